/*
 * Holds typed references to the views of the reminder sub-plan item layout. inflate builds that
 * layout and hands its root to bind. bind finds seven required children in a fixed order and
 * throws a NullPointerException naming the first id it cannot find. As in the quadrant item
 * binding, container is the root view itself rather than a looked-up child.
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

public final class ReminderSubPlanItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView anchor;

  @NonNull
  public final ImageView category;

  /**
   * Same object as rootView, since bind assigns the root here without a lookup.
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

  private ReminderSubPlanItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView anchor, @NonNull ImageView category,
      @NonNull ConstraintLayout container,
      @NonNull LinearLayout containerTitle,
      @NonNull FrameLayout containerToggle,
      @NonNull LottieAnimationView fireworks, @NonNull TextView title,
      @NonNull ImageView toggle) {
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
  public static ReminderSubPlanItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the returned root
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderSubPlanItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is attached by the addView call below
    // instead, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.reminder_sub_plan_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderSubPlanItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every lookup, a break exits with id holding the missing view's id.
    // A tree without fireworks, for instance, gets an exception naming fireworks, and title and
    // toggle are not searched.
    missingId: {
      id = R.id.anchor;
      TextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.category;
      ImageView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // The root is used directly as container, so this step sets no id and cannot break.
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

      return new ReminderSubPlanItemLayoutBinding((ConstraintLayout) rootView, anchor, category,
          container, containerTitle, containerToggle, fireworks, title, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
