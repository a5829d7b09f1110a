package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * This layout exposes no child views, so the binding holds only the root.
 */
public final class ActivityStandbyBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  private ActivityStandbyBinding(@ExperimentalAnnotation ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ActivityStandbyBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static ActivityStandbyBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_standby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static ActivityStandbyBinding bind(@ExperimentalAnnotation View rootView) {
    // With no child lookups, nothing else would reject a null root, so the check is explicit and
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a ConstraintLayout fails this cast with ClassCastException.
    return new ActivityStandbyBinding((ConstraintLayout) rootView);
  }
}
