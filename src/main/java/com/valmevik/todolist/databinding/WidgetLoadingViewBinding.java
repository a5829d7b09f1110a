package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Binding for widget_loading_view. Its LinearLayout root has no bound children.
 */
public final class WidgetLoadingViewBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final LinearLayout rootView;

  private WidgetLoadingViewBinding(@ExperimentalAnnotation LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @ExperimentalAnnotation
  public LinearLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static WidgetLoadingViewBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static WidgetLoadingViewBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static WidgetLoadingViewBinding bind(@ExperimentalAnnotation View rootView) {
    // With no lookups to fail, this check is the only thing that stops a null root from producing
    // a binding with a null getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WidgetLoadingViewBinding((LinearLayout) rootView);
  }
}
