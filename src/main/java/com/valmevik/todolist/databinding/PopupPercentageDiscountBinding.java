/*
 * Binds the popup_percentage_discount layout, whose FrameLayout root has no children bound by ID.
 * inflate builds the tree and bind wraps the root, so getRoot is the only view this binding
 * exposes.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupPercentageDiscountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopupPercentageDiscountBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPercentageDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPercentageDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the FrameLayout rather than the parent; attaching by hand needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_percentage_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPercentageDiscountBinding bind(@NonNull View rootView) {
    // Child lookups would fail on a null root, but with none here the root is checked explicitly
    // and reported with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new PopupPercentageDiscountBinding((FrameLayout) rootView);
  }
}
