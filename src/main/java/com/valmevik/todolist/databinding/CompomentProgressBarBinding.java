package com.valmevik.todolist.databinding;

import com.valmevik.todolist.R;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Binds compoment_progress_bar, whose ConstraintLayout root holds four required child views.
 */
public final class CompomentProgressBarBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final View progressBarBackground;

  @ExperimentalAnnotation
  public final ConstraintLayout progressBarRoot;

  @ExperimentalAnnotation
  public final View progressMain;

  @ExperimentalAnnotation
  public final View progressSub;

  @ExperimentalAnnotation
  public final TextView tvText;

  private CompomentProgressBarBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation View progressBarBackground,
      @ExperimentalAnnotation ConstraintLayout progressBarRoot,
      @ExperimentalAnnotation View progressMain, @ExperimentalAnnotation View progressSub,
      @ExperimentalAnnotation TextView tvText) {
    this.rootView = rootView;
    this.progressBarBackground = progressBarBackground;
    this.progressBarRoot = progressBarRoot;
    this.progressMain = progressMain;
    this.progressSub = progressSub;
    this.tvText = tvText;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static CompomentProgressBarBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static CompomentProgressBarBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching happens
    // separately below. With attachToParent true, a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.compoment_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static CompomentProgressBarBinding bind(@ExperimentalAnnotation View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressBarBackground;
      View progressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBackground == null) {
        break missingId;
      }

      // The root is exposed again as progressBarRoot, so both fields refer to the same view. A
      // root of any other type throws ClassCastException here.
      ConstraintLayout progressBarRoot = (ConstraintLayout) rootView;

      id = R.id.progressMain;
      View progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.progressSub;
      View progressSub = ViewBindings.findChildViewById(rootView, id);
      if (progressSub == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new CompomentProgressBarBinding((ConstraintLayout) rootView, progressBarBackground,
          progressBarRoot, progressMain, progressSub, tvText);
    }
    // Only the first missing id in lookup order is reported, because each break skips all later
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
