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
 * Holds a ConstraintLayout root and its required children; the container field refers to the root
 * rather than a child.
 */
public final class ViewSubPlanLayoutBinding implements b_2 {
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

  private ViewSubPlanLayoutBinding(@O_2 ConstraintLayout rootView,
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
  public static ViewSubPlanLayoutBinding inflate(
      @O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ViewSubPlanLayoutBinding inflate(
      @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so it, not the parent, is bound; parent only lends layout
    // params. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(2131559373, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ViewSubPlanLayoutBinding bind(@O_2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup must succeed before the next runs; the id named in the exception is the first
      // one in this sequence that comes back null.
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

      // No lookup for container: the root stands in for it, so it is never missing. A root of
      // another type throws ClassCastException here, ahead of the remaining lookups.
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

      // rootView and container are passed as the same object.
      return new ViewSubPlanLayoutBinding((ConstraintLayout) rootView, anchor, category, container,
          containerTitle, containerToggle, fireworks, title, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
