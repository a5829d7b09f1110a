package com.valmevik.todolist.databinding;

import com.valmevik.todolist.R;

import updateHealthProgress.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Binds compose_dialog. Its ComposeView root is the only view, so there are no ids to look up.
 */
public final class ComposeDialogBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ComposeView rootView;

  private ComposeDialogBinding(@ExperimentalAnnotation ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @ExperimentalAnnotation
  public ComposeView getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ComposeDialogBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static ComposeDialogBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.compose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static ComposeDialogBinding bind(@ExperimentalAnnotation View rootView) {
    // Casting null succeeds silently, so without this check the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComposeDialogBinding((ComposeView) rootView);
  }
}
