/*
 * Wraps the dialog_feedback_create_success layout, whose binding exposes only its ConstraintLayout
 * root. No child views are looked up, so bind just checks the root and casts it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class DialogFeedbackCreateSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogFeedbackCreateSuccessBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogFeedbackCreateSuccessBinding bind(@NonNull View rootView) {
    // The explicit test keeps a null root out of the binding, because casting null succeeds. A
    // non-null root that is not a ConstraintLayout fails with ClassCastException.
    if (rootView != null)
      return new DialogFeedbackCreateSuccessBinding((ConstraintLayout)rootView); 
    throw new NullPointerException("rootView");
  }

  @NonNull
  public static DialogFeedbackCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackCreateSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; parent must be non-null if
    // attachToParent is true.
    View view = inflater.inflate(R.layout.dialog_feedback_create_success, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
