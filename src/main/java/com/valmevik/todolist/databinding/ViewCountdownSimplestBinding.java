/*
 * Wraps a layout that has no children to bind, only a FrameLayout root; inflate builds it and
 * passes it to bind, which checks for null and casts.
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

public final class ViewCountdownSimplestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewCountdownSimplestBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownSimplestBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownSimplestBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_countdown_simplest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownSimplestBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this runtime null check is the only validation,
    // enforcing the @NonNull contract with a plain NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new ViewCountdownSimplestBinding((FrameLayout) rootView);
  }
}
