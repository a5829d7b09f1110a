/*
 * Holds the root ConstraintLayout of the dialog_task_center_mood layout together with its
 * ComposeView and cover children, each found once by id when the binding is built. Both inflate
 * overloads build the view tree and pass it to bind, and code that already has an inflated tree
 * calls bind directly. bind checks compose_view first, then cover, and throws on the first one it
 * cannot find, so a returned binding always has both references set.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogTaskCenterMoodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View cover;

  private DialogTaskCenterMoodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull View cover) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCenterMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCenterMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own top view, which bind
    // expects. parent still supplies LayoutParams, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_task_center_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCenterMoodBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed and requires the layout's top view to be a
      // ConstraintLayout.
      return new DialogTaskCenterMoodBinding((ConstraintLayout) rootView, composeView, cover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
