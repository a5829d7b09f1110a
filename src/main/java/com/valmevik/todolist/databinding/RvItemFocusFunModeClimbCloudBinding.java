/*
 * Wraps the rv_item_focus_fun_mode_climb_cloud layout, whose root is a single AppCompatImageView
 * with no children to look up. Either inflate overload creates that view and passes it to bind,
 * which rejects null and casts the view before storing it as the root that getRoot returns.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemFocusFunModeClimbCloudBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private RvItemFocusFunModeClimbCloudBinding(@NonNull AppCompatImageView rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFocusFunModeClimbCloudBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the image view is left detached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFocusFunModeClimbCloudBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from the parent, while attachment is left to the addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.rv_item_focus_fun_mode_climb_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFocusFunModeClimbCloudBinding bind(@NonNull View rootView) {
    // No child lookups exist here, so this check is what stops a null root from being cast and
    // stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view must be an AppCompatImageView or the cast throws a ClassCastException.
    return new RvItemFocusFunModeClimbCloudBinding((AppCompatImageView) rootView);
  }
}
