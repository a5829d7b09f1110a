package com.valmevik.todolist.databinding;

import com.valmevik.todolist.R;

import updateHealthProgress.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import k.ExperimentalAnnotation;

/**
 * Holds no child fields. The root is a plain View because it is whatever parent the layout was
 * merged into.
 */
public final class CvWeekBarBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final View rootView;

  private CvWeekBarBinding(@ExperimentalAnnotation View rootView) {
    this.rootView = rootView;
  }

  @Override
  @ExperimentalAnnotation
  public View getRoot() {
    return rootView;
  }

  // The layout is merged into the parent, which then serves as the root.
  @ExperimentalAnnotation
  public static CvWeekBarBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @ExperimentalAnnotation ViewGroup parent) {
    // Checked before inflating, so nothing is added when parent is null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so calling this twice on one parent adds the
    // contents twice.
    inflater.inflate(R.layout.cv_week_bar, parent);
    return bind(parent);
  }

  @ExperimentalAnnotation
  public static CvWeekBarBinding bind(@ExperimentalAnnotation View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CvWeekBarBinding(rootView);
  }
}
