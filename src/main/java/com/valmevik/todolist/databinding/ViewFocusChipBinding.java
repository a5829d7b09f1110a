package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;
import com.valmevik.todolist.R;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Binds R.layout.view_focus_chip, whose root is a Chip with no bound children.
 */
public final class ViewFocusChipBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final Chip rootView;

  private ViewFocusChipBinding(@ExperimentalAnnotation Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @ExperimentalAnnotation
  public Chip getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ViewFocusChipBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it.
   */
  @ExperimentalAnnotation
  public static ViewFocusChipBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_focus_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static ViewFocusChipBinding bind(@ExperimentalAnnotation View rootView) {
    // With no child lookups, a null root is the only failure checked before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a Chip.
    return new ViewFocusChipBinding((Chip) rootView);
  }
}
