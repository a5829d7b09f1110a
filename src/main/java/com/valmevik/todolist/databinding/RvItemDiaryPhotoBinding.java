/*
 * Wraps the rv_item_diary_photo layout, exposing a delete image and a SquareRoundedImageView as
 * typed fields. The inflate overloads create the view tree and pass it to bind, which finds both
 * children by id, fails on the first one missing and otherwise returns an immutable binding whose
 * getRoot yields the ConstraintLayout root.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.common.view.SquareRoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemDiaryPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final SquareRoundedImageView imageview;

  private RvItemDiaryPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView delete,
      @NonNull SquareRoundedImageView imageview) {
    this.rootView = rootView;
    this.delete = delete;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDiaryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDiaryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens in the addView below and requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_diary_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDiaryPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // delete is looked up first, so if both views are absent the error names delete rather than
    // imageview.
    missingId: {
      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageview;
      // The result is assigned to a SquareRoundedImageView, so a view of another class under this
      // id throws a ClassCastException instead of reaching the missing-id path.
      SquareRoundedImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new RvItemDiaryPhotoBinding((ConstraintLayout) rootView, delete, imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
