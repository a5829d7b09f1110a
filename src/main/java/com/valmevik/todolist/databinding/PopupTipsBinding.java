package com.valmevik.todolist.databinding;

import binding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Binding for popup_tips. It exposes only its RelativeLayout root and has no child lookups.
 */
public final class PopupTipsBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final RelativeLayout rootView;

  private PopupTipsBinding(@ExperimentalAnnotation RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @ExperimentalAnnotation
  public RelativeLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static PopupTipsBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static PopupTipsBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. parent supplies layout
    // params only.
    View root = inflater.inflate(R.layout.popup_tips, parent, false);
    // When true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static PopupTipsBinding bind(@ExperimentalAnnotation View rootView) {
    // This is the only validation, since no child views are required.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException.
    return new PopupTipsBinding((RelativeLayout) rootView);
  }
}
