/*
 * Provides a typed binding for a row layout that is just one AppCompatImageView. bind wraps an
 * existing view, and the inflate overloads create one first.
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

public final class RvItemFocusModeClimbStoneBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private RvItemFocusModeClimbStoneBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFocusModeClimbStoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFocusModeClimbStoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself. A given parent only supplies layout params, and a null
    // parent is fine while attachToParent is false.
    View root = inflater.inflate(R.layout.rv_item_focus_mode_climb_stone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFocusModeClimbStoneBinding bind(@NonNull View rootView) {
    // This explicit null check exists because the cast below lets null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A mismatched root type surfaces here as ClassCastException.
    return new RvItemFocusModeClimbStoneBinding((AppCompatImageView) rootView);
  }
}
