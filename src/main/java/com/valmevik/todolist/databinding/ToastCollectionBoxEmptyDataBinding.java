/*
 * Wraps an inflated layout whose root is a FrameLayout and that has no bound children, so the
 * binding holds only its root view. Both inflate overloads inflate the layout resource and pass
 * the root to bind. bind does no child lookups; it only rejects a null root and casts it.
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

public final class ToastCollectionBoxEmptyDataBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ToastCollectionBoxEmptyDataBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCollectionBoxEmptyDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCollectionBoxEmptyDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached, and attaches below only when attachToParent is true. A null parent in
    // that case throws NullPointerException.
    View root = inflater.inflate(R.layout.toast_collection_box_empty_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCollectionBoxEmptyDataBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would dereference rootView before the cast. A null cast
    // succeeds in Java, so this explicit check is what stops a binding being built with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a FrameLayout.
    return new ToastCollectionBoxEmptyDataBinding((FrameLayout) rootView);
  }
}
