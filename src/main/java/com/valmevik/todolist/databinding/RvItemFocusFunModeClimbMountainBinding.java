/*
 * Binds a row layout whose root is itself an AppCompatImageView, so no child lookups are needed.
 * Both inflate overloads delegate to bind.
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

public final class RvItemFocusFunModeClimbMountainBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private RvItemFocusFunModeClimbMountainBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFocusFunModeClimbMountainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFocusFunModeClimbMountainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false flag keeps the inflater from attaching. The parent still supplies layout params,
    // and the explicit addView below is the only attach step.
    View root = inflater.inflate(R.layout.rv_item_focus_fun_mode_climb_mountain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFocusFunModeClimbMountainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an image view throws ClassCastException here. A null root was already
    // rejected above with the message rootView.
    return new RvItemFocusFunModeClimbMountainBinding((AppCompatImageView) rootView);
  }
}
