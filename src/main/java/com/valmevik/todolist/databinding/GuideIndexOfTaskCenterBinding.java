/*
 * Holds typed references to the three views of the guide_index_of_task_center layout. Both inflate
 * overloads inflate that layout and call bind, which looks up the three IDs in order, throws a
 * NullPointerException naming the first one that is missing, and otherwise builds the object
 * around the root cast to ConstraintLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideIndexOfTaskCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView guideBtnOk;

  @NonNull
  public final AppCompatImageView guideDuck;

  @NonNull
  public final AppCompatImageView guidePop;

  private GuideIndexOfTaskCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView guideBtnOk,
      @NonNull AppCompatImageView guideDuck,
      @NonNull AppCompatImageView guidePop) {
    this.rootView = rootView;
    this.guideBtnOk = guideBtnOk;
    this.guideDuck = guideDuck;
    this.guidePop = guidePop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideIndexOfTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideIndexOfTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately below so the root
    // returned is always the inflated layout itself.
    View root = inflater.inflate(R.layout.guide_index_of_task_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is guide_btn_ok, guide_duck, guide_pop. For example, if only guide_pop is absent,
   * the first two lookups succeed and the error names guide_pop. A root that is not a
   * ConstraintLayout throws a ClassCastException at the final cast.
   */
  @NonNull
  public static GuideIndexOfTaskCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_btn_ok;
      AppCompatTextView guideBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (guideBtnOk == null) {
        break missingId;
      }

      id = R.id.guide_duck;
      AppCompatImageView guideDuck = ViewBindings.findChildViewById(rootView, id);
      if (guideDuck == null) {
        break missingId;
      }

      id = R.id.guide_pop;
      AppCompatImageView guidePop = ViewBindings.findChildViewById(rootView, id);
      if (guidePop == null) {
        break missingId;
      }

      return new GuideIndexOfTaskCenterBinding((ConstraintLayout) rootView, guideBtnOk, guideDuck,
          guidePop);
    }
    // Runs only after a break, when id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
