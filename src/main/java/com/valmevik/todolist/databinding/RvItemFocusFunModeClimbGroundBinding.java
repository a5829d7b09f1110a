/*
 * Gives typed access to a row layout whose root is a single AppCompatImageView. Both inflate
 * overloads end in bind, which null-checks that root and casts it.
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

public final class RvItemFocusFunModeClimbGroundBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private RvItemFocusFunModeClimbGroundBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFocusFunModeClimbGroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFocusFunModeClimbGroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rv_item_focus_fun_mode_climb_ground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFocusFunModeClimbGroundBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and produce a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvItemFocusFunModeClimbGroundBinding((AppCompatImageView) rootView);
  }
}
