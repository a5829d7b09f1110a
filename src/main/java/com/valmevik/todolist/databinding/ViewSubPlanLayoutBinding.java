/*
 * Holds typed references into R.layout.view_sub_plan_layout, a ConstraintLayout tree with the same
 * eight child fields as ViewSubPlan4LayoutBinding. Callers get an instance from inflate or bind.
 * bind walks the ids anchor, category, container_title, container_toggle, fireworks, title and
 * toggle, and the first null result ends the walk with a NullPointerException carrying that id's
 * resource name. Because only bind calls the private constructor, every field of a returned holder
 * is non-null.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSubPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anchor;

  @NonNull
  public final ImageView category;

  /**
   * Refers to the root itself, not a descendant, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerTitle;

  @NonNull
  public final FrameLayout containerToggle;

  @NonNull
  public final LottieAnimationView fireworks;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toggle;

  private ViewSubPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anchor, @NonNull ImageView category,
      @NonNull ConstraintLayout container,
      @NonNull LinearLayout containerTitle,
      @NonNull FrameLayout containerToggle,
      @NonNull LottieAnimationView fireworks,
      @NonNull TextView title, @NonNull ImageView toggle) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root starts without them until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sub_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubPlanLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anchor;
      // Each lookup overwrites id before searching, which lets the code after the block report
      // exactly the id that failed.
      TextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.category;
      ImageView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // Assigned before the remaining lookups and without a null check, because the root is the
      // container and findChildViewById would not search the root itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_title;
      LinearLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.container_toggle;
      FrameLayout containerToggle = ViewBindings.findChildViewById(rootView, id);
      if (containerToggle == null) {
        break missingId;
      }

      id = R.id.fireworks;
      LottieAnimationView fireworks = ViewBindings.findChildViewById(rootView, id);
      if (fireworks == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // This second cast of rootView to ConstraintLayout repeats the one made for container, so a
      // root of another type has already failed with ClassCastException above.
      return new ViewSubPlanLayoutBinding((ConstraintLayout) rootView, anchor, category, container,
          containerTitle, containerToggle, fireworks, title, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
