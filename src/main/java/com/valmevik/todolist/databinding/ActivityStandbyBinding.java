/*
 * Wraps the activity_standby layout, whose only exposed view is its ConstraintLayout root; inflate
 * loads the layout, and bind casts the root without any child lookups.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityStandbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityStandbyBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view is added only by the explicit addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_standby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandbyBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null argument, and it reports
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityStandbyBinding((ConstraintLayout) rootView);
  }
}
