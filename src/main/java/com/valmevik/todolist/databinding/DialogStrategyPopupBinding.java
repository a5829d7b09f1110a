package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.strategypopup.AnimatedViewWrapper;

import k.O_2;
import k.Q_2;

/**
 * Binding with two required children. animatedView is typed as the app's AnimatedViewWrapper.
 */
public final class DialogStrategyPopupBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final AnimatedViewWrapper animatedView;

  @O_2
  public final ImageView close;

  private DialogStrategyPopupBinding(@O_2 ConstraintLayout rootView,
      @O_2 AnimatedViewWrapper animatedView, @O_2 ImageView close) {
    this.rootView = rootView;
    this.animatedView = animatedView;
    this.close = close;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static DialogStrategyPopupBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. attachToParent may be true only when parent is
   * non-null.
   */
  @O_2
  public static DialogStrategyPopupBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_strategy_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static DialogStrategyPopupBinding bind(@O_2 View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // animatedView is checked first. If both ids are absent, only animatedView is named in the
    // exception.
    missingId: {
      id = R.id.animatedView;
      AnimatedViewWrapper animatedView = c_2.a(rootView, id);
      if (animatedView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = c_2.a(rootView, id);
      if (close == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogStrategyPopupBinding((ConstraintLayout) rootView, animatedView, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
