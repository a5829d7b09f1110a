package com.valmevik.todolist.databinding;

import com.valmevik.todolist.R;

import updateHealthProgress.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Binds config_view_border, whose whole layout is a single ImageView root.
 */
public final class ConfigViewBorderBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ImageView rootView;

  private ConfigViewBorderBinding(@ExperimentalAnnotation ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @ExperimentalAnnotation
  public ImageView getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ConfigViewBorderBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static ConfigViewBorderBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.config_view_border, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static ConfigViewBorderBinding bind(@ExperimentalAnnotation View rootView) {
    // A null view would cast without error, so this check is what keeps getRoot non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView throws ClassCastException here.
    return new ConfigViewBorderBinding((ImageView) rootView);
  }
}
