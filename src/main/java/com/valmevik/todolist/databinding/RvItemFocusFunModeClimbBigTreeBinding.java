/*
 * Wraps the rv_item_focus_fun_mode_climb_big_tree layout, whose root is a single
 * AppCompatImageView with no child views to look up. The inflate overloads create that view and
 * pass it to bind, which rejects null and casts the view to form the binding returned through
 * getRoot.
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

public final class RvItemFocusFunModeClimbBigTreeBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private RvItemFocusFunModeClimbBigTreeBinding(@NonNull AppCompatImageView rootView
      ) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFocusFunModeClimbBigTreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no container-derived layout params on the image view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFocusFunModeClimbBigTreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params; attachment happens in addView below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_focus_fun_mode_climb_big_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFocusFunModeClimbBigTreeBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against null, since casting
    // null would otherwise succeed and store a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView throws a ClassCastException here.
    return new RvItemFocusFunModeClimbBigTreeBinding((AppCompatImageView) rootView);
  }
}
