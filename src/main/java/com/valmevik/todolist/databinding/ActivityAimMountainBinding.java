/*
 * Binds the activity_aim_mountain layout, whose only required child is an AimMountainBackground
 * under the ID aim_mountain. bind checks for that view and either builds the binding with the
 * ConstraintLayout root or throws a NullPointerException naming the missing ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.aim.ui.mountain.AimMountainBackground;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAimMountainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AimMountainBackground aimMountain;

  private ActivityAimMountainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AimMountainBackground aimMountain) {
    this.rootView = rootView;
    this.aimMountain = aimMountain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAimMountainBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAimMountainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aim_mountain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAimMountainBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the error after the block can name it. With one lookup, it is
    // always aim_mountain when the error is reached.
    int id;
    missingId: {
      id = R.id.aim_mountain;
      AimMountainBackground aimMountain =
          (AimMountainBackground) ViewBindings.findChildViewById(rootView, id);
      if (aimMountain == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAimMountainBinding((ConstraintLayout) rootView, aimMountain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
