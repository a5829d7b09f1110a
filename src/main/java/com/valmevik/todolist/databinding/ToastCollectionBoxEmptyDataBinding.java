package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * No child views are bound from this layout, so the binding holds only its FrameLayout root.
 */
public final class ToastCollectionBoxEmptyDataBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final FrameLayout rootView;

  private ToastCollectionBoxEmptyDataBinding(@ExperimentalAnnotation FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @ExperimentalAnnotation
  public FrameLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ToastCollectionBoxEmptyDataBinding inflate(
      @ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static ToastCollectionBoxEmptyDataBinding inflate(
      @ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_collection_box_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static ToastCollectionBoxEmptyDataBinding bind(@ExperimentalAnnotation View rootView) {
    // With no child lookups, a null root is the only check; it throws NullPointerException naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root other than a FrameLayout throws ClassCastException.
    return new ToastCollectionBoxEmptyDataBinding((FrameLayout) rootView);
  }
}
