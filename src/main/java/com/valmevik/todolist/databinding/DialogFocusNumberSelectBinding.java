package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Holds the number-select dialog's views. Only bind creates instances, and it checks all six views
 * first, so no field is null.
 */
public final class DialogFocusNumberSelectBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final SuperRadiusCardView content;

  @ExperimentalAnnotation
  public final View cover;

  @ExperimentalAnnotation
  public final TextView rollback;

  @ExperimentalAnnotation
  public final TextView title;

  @ExperimentalAnnotation
  public final TextView unit;

  @ExperimentalAnnotation
  public final WheelView wheel;

  /**
   * Order must match bind's call. rollback, title and unit are all TextView, so swapping two of
   * them still compiles and binds the wrong view.
   */
  private DialogFocusNumberSelectBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation SuperRadiusCardView content, @ExperimentalAnnotation View cover,
      @ExperimentalAnnotation TextView rollback, @ExperimentalAnnotation TextView title,
      @ExperimentalAnnotation TextView unit, @ExperimentalAnnotation WheelView wheel) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.rollback = rollback;
    this.title = title;
    this.unit = unit;
    this.wheel = wheel;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogFocusNumberSelectBinding inflate(
      @ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogFocusNumberSelectBinding inflate(
      @ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand so bind gets the inflated root, not the parent. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(2131558703, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static DialogFocusNumberSelectBinding bind(@ExperimentalAnnotation View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.content;
      SuperRadiusCardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.rollback;
      TextView rollback = ViewBindings.findChildViewById(rootView, id);
      if (rollback == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; anything else throws ClassCastException.
      return new DialogFocusNumberSelectBinding((ConstraintLayout) rootView, content, cover,
          rollback, title, unit, wheel);
    }
    // id is the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
