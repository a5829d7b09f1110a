/*
 * Inflates the rv_item_target_state layout and binds nine child views, one of them the app's own
 * AimMilepostProgressBar, to typed final fields. Control runs from inflate to bind to the private
 * constructor. bind checks the ids one at a time and exits at the first one missing. The root is
 * cast to ConstraintLayout only after every child is found. Callers get either a complete binding
 * or a NullPointerException that names the missing view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.aim.ui.list.AimMilepostProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemTargetStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed LinearLayout, so the view under constraint_target must be a LinearLayout; the field
   * type, not its name, decides the cast in bind.
   */
  @NonNull
  public final LinearLayout constraintTarget;

  @NonNull
  public final View dashLine;

  @NonNull
  public final AppCompatImageView ivAimCategory;

  @NonNull
  public final AppCompatImageView ivAimState;

  /**
   * Typed as the app's AimMilepostProgressBar, so the layout must use that class under
   * progress_milepost for bind to succeed.
   */
  @NonNull
  public final AimMilepostProgressBar progressMilepost;

  @NonNull
  public final AppCompatTextView tvAimRunningDay;

  @NonNull
  public final AppCompatTextView tvAimStateBuff;

  @NonNull
  public final AppCompatTextView tvAimTitle;

  /**
   * Held as an AppCompatImageView, so the view under tv_progress_label must be an image view or
   * the cast in bind throws.
   */
  @NonNull
  public final AppCompatImageView tvProgressLabel;

  /**
   * Private, so instances are created only by bind, which supplies all ten views already found and
   * cast.
   */
  private RvItemTargetStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout constraintTarget,
      @NonNull View dashLine,
      @NonNull AppCompatImageView ivAimCategory,
      @NonNull AppCompatImageView ivAimState,
      @NonNull AimMilepostProgressBar progressMilepost,
      @NonNull AppCompatTextView tvAimRunningDay,
      @NonNull AppCompatTextView tvAimStateBuff,
      @NonNull AppCompatTextView tvAimTitle,
      @NonNull AppCompatImageView tvProgressLabel) {
    this.rootView = rootView;
    this.constraintTarget = constraintTarget;
    this.dashLine = dashLine;
    this.ivAimCategory = ivAimCategory;
    this.ivAimState = ivAimState;
    this.progressMilepost = progressMilepost;
    this.tvAimRunningDay = tvAimRunningDay;
    this.tvAimStateBuff = tvAimStateBuff;
    this.tvAimTitle = tvAimTitle;
    this.tvProgressLabel = tvProgressLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemTargetStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root has no parent layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemTargetStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the parent's layout params while addView handles attaching, and
    // only when attachToParent is true. A null parent then makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_target_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemTargetStateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are missing the earliest one is reported;
      // with both dashLine and tv_aim_title absent, the message names dashLine.
      id = R.id.constraint_target;
      LinearLayout constraintTarget = ViewBindings.findChildViewById(rootView, id);
      if (constraintTarget == null) {
        break missingId;
      }

      id = R.id.dashLine;
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.iv_aim_category;
      AppCompatImageView ivAimCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivAimCategory == null) {
        break missingId;
      }

      id = R.id.iv_aim_state;
      AppCompatImageView ivAimState = ViewBindings.findChildViewById(rootView, id);
      if (ivAimState == null) {
        break missingId;
      }

      id = R.id.progress_milepost;
      // The generic lookup casts to AimMilepostProgressBar on assignment, so a view of another
      // class with this id throws ClassCastException instead of reporting a missing view.
      AimMilepostProgressBar progressMilepost = ViewBindings.findChildViewById(rootView, id);
      if (progressMilepost == null) {
        break missingId;
      }

      id = R.id.tv_aim_running_day;
      AppCompatTextView tvAimRunningDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAimRunningDay == null) {
        break missingId;
      }

      id = R.id.tv_aim_state_buff;
      AppCompatTextView tvAimStateBuff = ViewBindings.findChildViewById(rootView, id);
      if (tvAimStateBuff == null) {
        break missingId;
      }

      id = R.id.tv_aim_title;
      AppCompatTextView tvAimTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAimTitle == null) {
        break missingId;
      }

      id = R.id.tv_progress_label;
      AppCompatImageView tvProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast still throws if the layout's
      // root is not a ConstraintLayout.
      return new RvItemTargetStateBinding((ConstraintLayout) rootView, constraintTarget, dashLine,
          ivAimCategory, ivAimState, progressMilepost, tvAimRunningDay, tvAimStateBuff, tvAimTitle,
          tvProgressLabel);
    }
    // id was set just before the failed lookup, so the resource name in the message is that of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
