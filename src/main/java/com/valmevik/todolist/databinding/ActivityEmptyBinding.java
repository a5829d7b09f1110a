/*
 * Wraps the inflated activity_empty layout, whose root must be a ConstraintLayout and which
 * exposes no child views. Its inflate and bind methods only check the root view and keep it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEmptyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmptyBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would reject a null argument, and casting null would
    // succeed and store it. This check stops that.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new ActivityEmptyBinding((ConstraintLayout) rootView);
  }
}
