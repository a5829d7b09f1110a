package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Holds a ConstraintLayout root and its required children; container is the root itself, not a
 * separate child.
 */
public final class ViewSubPlan4LayoutBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final TextView anchor;

  @O_2
  public final ImageView category;

  @O_2
  public final ConstraintLayout container;

  @O_2
  public final LinearLayout containerTitle;

  @O_2
  public final FrameLayout containerToggle;

  @O_2
  public final LottieAnimationView fireworks;

  @O_2
  public final TextView title;

  @O_2
  public final ImageView toggle;

  private ViewSubPlan4LayoutBinding(@O_2 ConstraintLayout rootView,
      @O_2 TextView anchor, @O_2 ImageView category,
      @O_2 ConstraintLayout container,
      @O_2 LinearLayout containerTitle,
      @O_2 FrameLayout containerToggle,
      @O_2 LottieAnimationView fireworks,
      @O_2 TextView title, @O_2 ImageView toggle) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.category = category;
    this.container = container;
    this.containerTitle = containerTitle;
    this.containerToggle = containerToggle;
    this.fireworks = fireworks;
    this.title = title;
    this.toggle = toggle;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ViewSubPlan4LayoutBinding inflate(
      @O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ViewSubPlan4LayoutBinding inflate(
      @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the binding wraps the layout root; a non-null parent only supplies
    // layout params. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(2131559372, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ViewSubPlan4LayoutBinding bind(@O_2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null ends the chain, so the exception names
      // only the earliest missing id.
      id = R.id.anchor;
      TextView anchor = c_2.a(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.category;
      ImageView category = c_2.a(rootView, id);
      if (category == null) {
        break missingId;
      }

      // container is the root cast directly, so it can never be reported missing; a root that is
      // not a ConstraintLayout throws ClassCastException here, before the later lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_title;
      LinearLayout containerTitle = c_2.a(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.container_toggle;
      FrameLayout containerToggle = c_2.a(rootView, id);
      if (containerToggle == null) {
        break missingId;
      }

      id = R.id.fireworks;
      LottieAnimationView fireworks = c_2.a(rootView, id);
      if (fireworks == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = c_2.a(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // container and rootView are the same object.
      return new ViewSubPlan4LayoutBinding((ConstraintLayout) rootView, anchor, category,
          container, containerTitle, containerToggle, fireworks, title, toggle);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
