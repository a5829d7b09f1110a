/*
 * Gathers the root and seven child views of the dialog_subscription_retention layout into one
 * object with final fields. One of them is a ComposeView, so this layout mixes classic views with
 * Jetpack Compose content. inflate builds the tree and passes it to bind, which checks each child
 * in a fixed order. bind stops at the first one it cannot find and reports it by resource name.
 * Callers therefore either get every reference non-null or get an exception.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSubscriptionRetentionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Looked up and stored like any other child; bind does not set any composable content on it.
   */
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout ctn;

  @NonNull
  public final AppCompatTextView divider;

  private DialogSubscriptionRetentionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button,
      @NonNull AppCompatTextView cancel,
      @NonNull AppCompatImageView close,
      @NonNull ComposeView composeView,
      @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout ctn,
      @NonNull AppCompatTextView divider) {
    this.rootView = rootView;
    this.button = button;
    this.cancel = cancel;
    this.close = close;
    this.composeView = composeView;
    this.content = content;
    this.ctn = ctn;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionRetentionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionRetentionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the step below rather than to the inflater, so parent contributes only
    // layout parameters unless attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subscription_retention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionRetentionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block via break skips construction; id, set just before each search,
    // then holds the ID that failed.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Example: if button, cancel and close are present but this view is missing, the error
      // message names the compose_view resource.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctn;
      ConstraintLayout ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.divider;
      AppCompatTextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast still needs the root to be a ConstraintLayout or
      // a ClassCastException is thrown.
      return new DialogSubscriptionRetentionBinding((ConstraintLayout) rootView, button, cancel,
          close, composeView, content, ctn, divider);
    }
    // Resolves the failing numeric ID to its resource name, so the message identifies the missing
    // view without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
