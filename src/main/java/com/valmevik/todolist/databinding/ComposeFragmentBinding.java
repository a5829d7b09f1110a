package com.valmevik.todolist.databinding;

import com.valmevik.todolist.R;

import updateHealthProgress.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Binds compose_fragment. The root FrameLayout doubles as fragmentContainer, so no child lookup is
 * done.
 */
public final class ComposeFragmentBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final FrameLayout rootView;

  @ExperimentalAnnotation
  public final FrameLayout fragmentContainer;

  private ComposeFragmentBinding(@ExperimentalAnnotation FrameLayout rootView,
      @ExperimentalAnnotation FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @ExperimentalAnnotation
  public FrameLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ComposeFragmentBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static ComposeFragmentBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.compose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static ComposeFragmentBinding bind(@ExperimentalAnnotation View rootView) {
    // A null view would pass the cast, so this check is what keeps both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root, so changing fragmentContainer's children changes the
    // root's.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ComposeFragmentBinding((FrameLayout) rootView, fragmentContainer);
  }
}
