/*
 * Binds the dialog_vip_trial layout, which has no required named children, so the binding holds
 * only the root. inflate builds the tree, and bind checks the argument for null and casts it to
 * ConstraintLayout.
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

public final class DialogVipTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogVipTrialBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipTrialBinding bind(@NonNull View rootView) {
    // @NonNull is an annotation only and is not enforced at runtime. This explicit check turns a
    // null argument into a NullPointerException naming rootView instead of a failure later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups happen, so any root that is a ConstraintLayout binds; any other view type
    // throws ClassCastException here.
    return new DialogVipTrialBinding((ConstraintLayout) rootView);
  }
}
