/*
 * Binds the clock_view_landscape_default layout, whose ConstraintLayout root holds one DigitView,
 * to a typed object. inflate reads the layout, and bind looks up the single digitView child. If
 * that child is absent, bind throws a NullPointerException naming the ID instead of returning a
 * binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.focus.immersive.digit.DigitView;

public final class ClockViewLandscapeDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DigitView digitView;

  private ClockViewLandscapeDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull DigitView digitView) {
    this.rootView = rootView;
    this.digitView = digitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockViewLandscapeDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockViewLandscapeDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated against parent for layout params but not attached. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.clock_view_landscape_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockViewLandscapeDefaultBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // With a single lookup, the break can only carry R.id.digitView, so the error always names
    // that ID.
    missingId: {
      id = R.id.digitView;
      DigitView digitView = ViewBindings.findChildViewById(rootView, id);
      if (digitView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. The root is the view passed
      // in, not the DigitView.
      return new ClockViewLandscapeDefaultBinding((ConstraintLayout) rootView, digitView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
