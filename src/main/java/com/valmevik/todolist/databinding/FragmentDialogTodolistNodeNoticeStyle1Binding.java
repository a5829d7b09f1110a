/*
 * Binds the views of the fragment_dialog_todolist_node_notice_style_1 layout to typed final
 * fields. It requires the same eight ids and view types as the node notice binding, plus cardView
 * and finishLogo, so a layout lacking either of those two fails here even if it suits the plain
 * notice binding. The inflate overloads create the tree and feed its root to bind. bind either
 * returns a holder with ten non-null views or throws for the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDialogTodolistNodeNoticeStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView finishLogo;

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
   * Ten views in a fixed positional order; same-typed arguments such as finishLogo and iv, or the
   * three AppCompatTextView ones, can be swapped without a compile error.
   */
  private FragmentDialogTodolistNodeNoticeStyle1Binding(
      @NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatImageView finishLogo,
      @NonNull AppCompatTextView finishTitle,
      @NonNull AppCompatImageView iv, @NonNull ProgressBar progressbar,
      @NonNull FrameLayout progressbarLayout,
      @NonNull FrameLayout taskPropsList,
      @NonNull AppCompatTextView taskTitle,
      @NonNull AppCompatTextView tvProgress) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.contentLayout = contentLayout;
    this.finishLogo = finishLogo;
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
  public static FragmentDialogTodolistNodeNoticeStyle1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup calls findViewById on one direct child after another, so a duplicated id
    // resolves to the match under the earliest child, and the root's own id is not checked.
    missingId: {
      // cardView is checked first, so a layout with none of these views reports id/cardView.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.finish_logo;
      AppCompatImageView finishLogo = ViewBindings.findChildViewById(rootView, id);
      if (finishLogo == null) {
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

      // Reached only with all ten references non-null, which is what lets the fields carry
      // @NonNull; the cast of rootView throws ClassCastException if the root is some other view
      // type.
      return new FragmentDialogTodolistNodeNoticeStyle1Binding((ConstraintLayout) rootView, cardView,
          contentLayout, finishLogo, finishTitle, iv, progressbar, progressbarLayout, taskPropsList,
          taskTitle, tvProgress);
    }
    // Example: if cardView and content_layout exist but finish_logo does not, id is
    // R.id.finish_logo and the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDialogTodolistNodeNoticeStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller owns the returned root and decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTodolistNodeNoticeStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root bind needs; with true,
    // LayoutInflater would return the parent.
    View root = inflater.inflate(R.layout.fragment_dialog_todolist_node_notice_style_1, parent, false);
    // addView needs a non-null parent, so calling with attachToParent true and parent null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
