/*
 * Wraps the dialog_feedback_record layout, whose root is itself a ComposeView. All its content
 * comes from Compose at runtime, so the binding holds only that root.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class DialogFeedbackRecordBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  private DialogFeedbackRecordBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogFeedbackRecordBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding from holding a null root;
    // a root of another type throws ClassCastException.
    if (rootView != null)
      return new DialogFeedbackRecordBinding((ComposeView)rootView); 
    throw new NullPointerException("rootView");
  }

  @NonNull
  public static DialogFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the ComposeView, then adds it to parent only
    // when asked; parent must then be non-null.
    View view = inflater.inflate(R.layout.dialog_feedback_record, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return this.rootView;
  }
}
