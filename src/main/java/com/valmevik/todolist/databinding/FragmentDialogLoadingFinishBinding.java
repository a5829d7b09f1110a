/*
 * Binds a small layout, rooted at a ShapeConstraintLayout, to one image view and one title
 * TextView. Both inflate overloads finish in bind. bind finds both children by ID and throws if
 * either is absent.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.cyberia.douying.common.widget.shapeview.ShapeConstraintLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDialogLoadingFinishBinding implements ViewBinding {
  /**
   * The root is exposed through getRoot with its concrete ShapeConstraintLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView logoIv;

  @NonNull
  public final TextView titleTv;

  private FragmentDialogLoadingFinishBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull AppCompatImageView logoIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.logoIv = logoIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLoadingFinishBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLoadingFinishBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is not asked to attach the view; the addView below does that, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_dialog_loading_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLoadingFinishBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends the lookups at the first null, leaving id set to that view's ID.
    missingId: {
      id = R.id.logo_iv;
      AppCompatImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout, so bind only accepts a view of that type as its
      // argument.
      return new FragmentDialogLoadingFinishBinding((ShapeConstraintLayout) rootView, logoIv,
          titleTv);
    }
    // For example, if logo_iv is found but title_tv is not, id is R.id.title_tv and the exception
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
