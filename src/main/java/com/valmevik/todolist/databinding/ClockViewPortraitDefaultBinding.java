/*
 * Binds the clock_view_portrait_default layout to typed fields for three child views: two
 * TextViews and a LinearLayoutCompat. inflate reads the layout and hands the root to bind, which
 * finds focus_time, rest_layout and rest_time in that order. The binding is built only when all
 * three exist; otherwise bind throws a NullPointerException naming the first missing ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

public final class ClockViewPortraitDefaultBinding implements ViewBinding {
  /**
   * Root view, exposed through getRoot and cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three public fields are final, set once by the constructor, and non-null in any built
   * binding.
   */
  @NonNull
  public final TextView focusTime;

  @NonNull
  public final LinearLayoutCompat restLayout;

  @NonNull
  public final TextView restTime;

  private ClockViewPortraitDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView focusTime,
      @NonNull LinearLayoutCompat restLayout,
      @NonNull TextView restTime) {
    this.rootView = rootView;
    this.focusTime = focusTime;
    this.restLayout = restLayout;
    this.restTime = restTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockViewPortraitDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockViewPortraitDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent for layout params only. Attaching follows and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.clock_view_portrait_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockViewPortraitDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Example: if rest_layout is absent, focus_time is found, id becomes R.id.rest_layout and the
    // break fires, so rest_time is never searched.
    missingId: {
      id = R.id.focus_time;
      TextView focusTime = ViewBindings.findChildViewById(rootView, id);
      if (focusTime == null) {
        break missingId;
      }

      id = R.id.rest_layout;
      LinearLayoutCompat restLayout = ViewBindings.findChildViewById(rootView, id);
      if (restLayout == null) {
        break missingId;
      }

      id = R.id.rest_time;
      TextView restTime = ViewBindings.findChildViewById(rootView, id);
      if (restTime == null) {
        break missingId;
      }

      // Reached only when all three lookups return views. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new ClockViewPortraitDefaultBinding((ConstraintLayout) rootView, focusTime, restLayout,
          restTime);
    }
    // getResourceName turns the numeric ID into its resource name for the message, and throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
