/*
 * Wraps a layout whose root is a single Material Chip with no children to look up. inflate builds
 * the chip from its layout resource and passes it to bind, which rejects null and casts.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewFocusChipBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ViewFocusChipBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFocusChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFocusChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the chip itself; attaching follows and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_focus_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFocusChipBinding bind(@NonNull View rootView) {
    // The only check before the cast, turning a null argument into a NullPointerException whose
    // message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a Chip throws ClassCastException here.
    return new ViewFocusChipBinding((Chip) rootView);
  }
}
