/*
 * Binds the activity_focus_set layout: inflate and bind produce an object holding the root
 * ConstraintLayout plus its back ImageView and its RecyclerView, both found by id. bind checks
 * back first, then recyclerview, and throws on the first one that is absent.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class ActivityFocusSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Private; only bind calls it, after both lookups have returned non-null views.
   */
  private ActivityFocusSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.back = back;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFocusSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFocusSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, then attaches it by
    // hand if asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_focus_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFocusSetBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one missing.
    int id;
    missingId: {
      // If both views are absent, only back is reported, because it is checked first.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ActivityFocusSetBinding((ConstraintLayout) rootView, back, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
