package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Binds R.layout.view_countdown_simplest, which has no bound child views, so only the root is
 * held.
 */
public final class ViewCountdownSimplestBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final FrameLayout rootView;

  private ViewCountdownSimplestBinding(@ExperimentalAnnotation FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @ExperimentalAnnotation
  public FrameLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ViewCountdownSimplestBinding inflate(
      @ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @ExperimentalAnnotation
  public static ViewCountdownSimplestBinding inflate(
      @ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_countdown_simplest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static ViewCountdownSimplestBinding bind(@ExperimentalAnnotation View rootView) {
    // With no child lookups to fail, a null root is the only case checked. The message names the
    // argument rather than a view id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than FrameLayout throws ClassCastException here.
    return new ViewCountdownSimplestBinding((FrameLayout) rootView);
  }
}
