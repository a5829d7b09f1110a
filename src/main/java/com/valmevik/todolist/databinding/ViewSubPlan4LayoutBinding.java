/*
 * Binds R.layout.view_sub_plan_4_layout, whose root is a ConstraintLayout, to a holder with eight
 * public child references plus the private root. inflate creates the tree without letting the
 * inflater attach it, optionally adds it to parent, then calls bind. bind resolves each id in
 * turn, stops at the first absent one and throws with that id's resource name. The container field
 * and getRoot both refer to the root object itself.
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

public final class ViewSubPlan4LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anchor;

  @NonNull
  public final ImageView category;

  /**
   * Same object as rootView: bind assigns it from the root instead of searching for it.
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

  private ViewSubPlan4LayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewSubPlan4LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubPlan4LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from parent without being
    // attached. Attaching happens below only on request, and a null parent with attachToParent
    // true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_sub_plan_4_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubPlan4LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.anchor;
      // findChildViewById infers its return type from the variable, so a view with the right id
      // but a different class fails here with ClassCastException, not with the missing-view
      // message.
      TextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.category;
      ImageView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // Taken straight from the root, because findChildViewById searches only the root's
      // descendants. A lookup by the root's own id would come back null and the bind would fail.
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

      return new ViewSubPlan4LayoutBinding((ConstraintLayout) rootView, anchor, category,
          container, containerTitle, containerToggle, fireworks, title, toggle);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so a missing title,
    // for example, gives a message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
