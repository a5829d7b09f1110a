/*
 * Binds the activity_immersive_modei layout, whose root is a FrameLayout holding a FrameLayout and
 * a FocusImmersiveSeekView from this app's focus.immersive package. Both children are looked up by
 * id, clock_holder before seek_view. If one is missing, bind throws an exception naming it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.focus.immersive.FocusImmersiveSeekView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class ActivityImmersiveModeiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout clockHolder;

  /**
   * A custom view class. The cast at lookup makes sure the view with id seek_view is a
   * FocusImmersiveSeekView; otherwise a ClassCastException is thrown.
   */
  @NonNull
  public final FocusImmersiveSeekView seekView;

  private ActivityImmersiveModeiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clockHolder,
      @NonNull FocusImmersiveSeekView seekView) {
    this.rootView = rootView;
    this.clockHolder = clockHolder;
    this.seekView = seekView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImmersiveModeiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImmersiveModeiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root comes back unattached, so bind receives the FrameLayout itself. Attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_immersive_modei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImmersiveModeiBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one missing.
    int id;
    missingId: {
      id = R.id.clock_holder;
      FrameLayout clockHolder = ViewBindings.findChildViewById(rootView, id);
      if (clockHolder == null) {
        break missingId;
      }

      id = R.id.seek_view;
      FocusImmersiveSeekView seekView = ViewBindings.findChildViewById(rootView, id);
      if (seekView == null) {
        break missingId;
      }

      // Reached only when both children exist, and the root must be a FrameLayout for this cast to
      // pass.
      return new ActivityImmersiveModeiBinding((FrameLayout) rootView, clockHolder, seekView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
