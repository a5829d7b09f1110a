/*
 * Binds the views of the fragment_dialog_todolist_node_notice layout to typed final fields. Either
 * inflate overload builds the tree from that layout and passes its root to bind. bind looks up
 * eight required descendants in a fixed order, then either throws for the first missing one or
 * returns a holder whose references never change. getRoot gives back the ConstraintLayout at the
 * top of the tree.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDialogTodolistNodeNoticeBinding implements ViewBinding {
  /**
   * Private so callers go through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView finishTitle;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final FrameLayout progressbarLayout;

  @NonNull
  public final FrameLayout taskPropsList;

  @NonNull
  public final AppCompatTextView taskTitle;

  @NonNull
  public final AppCompatTextView tvProgress;

  /**
   * Argument order must match the field it fills: finishTitle, taskTitle and tvProgress are all
   * AppCompatTextView, and progressbarLayout and taskPropsList are both FrameLayout, so a swap
   * compiles silently.
   */
  private FragmentDialogTodolistNodeNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView finishTitle,
      @NonNull AppCompatImageView iv, @NonNull ProgressBar progressbar,
      @NonNull FrameLayout progressbarLayout,
      @NonNull FrameLayout taskPropsList,
      @NonNull AppCompatTextView taskTitle,
      @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.finishTitle = finishTitle;
    this.iv = iv;
    this.progressbar = progressbar;
    this.progressbarLayout = progressbarLayout;
    this.taskPropsList = taskPropsList;
    this.taskTitle = taskTitle;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTodolistNodeNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookups stop at the first null, so if two views are missing only the earlier one in this
    // order is reported.
    missingId: {
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.finish_title;
      AppCompatTextView finishTitle = ViewBindings.findChildViewById(rootView, id);
      if (finishTitle == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.progressbar_layout;
      FrameLayout progressbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLayout == null) {
        break missingId;
      }

      id = R.id.task_props_list;
      FrameLayout taskPropsList = ViewBindings.findChildViewById(rootView, id);
      if (taskPropsList == null) {
        break missingId;
      }

      id = R.id.task_title;
      AppCompatTextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root type surfaces as ClassCastException
      // only when every child was found.
      return new FragmentDialogTodolistNodeNoticeBinding((ConstraintLayout) rootView, contentLayout,
          finishTitle, iv, progressbar, progressbarLayout, taskPropsList, taskTitle, tvProgress);
    }
    // Example: with content_layout, finish_title and iv present but progressbar missing, id is
    // R.id.progressbar and getResourceName yields its package:type/entry name, ending in
    // id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDialogTodolistNodeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without parent-specific LayoutParams
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTodolistNodeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dialog_todolist_node_notice, parent, false);
    // attachToParent true requires a non-null parent; addView puts the root after the parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
