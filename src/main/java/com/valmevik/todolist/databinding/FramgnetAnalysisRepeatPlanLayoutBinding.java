/*
 * Wraps the inflated framgnet_analysis_repeat_plan_layout resource, whose root is a
 * CoordinatorLayout, and holds typed final references to sixteen of its descendant views. Both
 * inflate overloads end in bind. bind looks up each required id in a fixed order and calls the
 * private constructor only after every lookup has returned a view, so every instance holds
 * non-null views. A failed lookup makes bind throw a NullPointerException naming the first missing
 * id instead of returning a partial binding. The object keeps no other state: callers reach the
 * views through the public fields and the root through getRoot.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FramgnetAnalysisRepeatPlanLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed only through getRoot, which returns it
   * typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout alpha;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View bgFinished;

  @NonNull
  public final View bgProcess;

  @NonNull
  public final ConstraintLayout containerFinishNoData;

  @NonNull
  public final ConstraintLayout containerProcessNoData;

  @NonNull
  public final View icMark;

  @NonNull
  public final AppCompatTextView labelFinishedAmount;

  @NonNull
  public final AppCompatTextView labelProcessAmount;

  @NonNull
  public final RecyclerView rvFinished;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final AppCompatTextView tvFinishNoData;

  @NonNull
  public final AppCompatTextView tvFinishedAmount;

  @NonNull
  public final AppCompatTextView tvMark;

  @NonNull
  public final AppCompatTextView tvProcessAmount;

  @NonNull
  public final AppCompatTextView tvProcessNoData;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private FramgnetAnalysisRepeatPlanLayoutBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout alpha,
      @NonNull AppBarLayout appBar,
      @NonNull View bgFinished,
      @NonNull View bgProcess,
      @NonNull ConstraintLayout containerFinishNoData,
      @NonNull ConstraintLayout containerProcessNoData,
      @NonNull View icMark,
      @NonNull AppCompatTextView labelFinishedAmount,
      @NonNull AppCompatTextView labelProcessAmount,
      @NonNull RecyclerView rvFinished,
      @NonNull RecyclerView rvProcess,
      @NonNull AppCompatTextView tvFinishNoData,
      @NonNull AppCompatTextView tvFinishedAmount,
      @NonNull AppCompatTextView tvMark,
      @NonNull AppCompatTextView tvProcessAmount,
      @NonNull AppCompatTextView tvProcessNoData) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.appBar = appBar;
    this.bgFinished = bgFinished;
    this.bgProcess = bgProcess;
    this.containerFinishNoData = containerFinishNoData;
    this.containerProcessNoData = containerProcessNoData;
    this.icMark = icMark;
    this.labelFinishedAmount = labelFinishedAmount;
    this.labelProcessAmount = labelProcessAmount;
    this.rvFinished = rvFinished;
    this.rvProcess = rvProcess;
    this.tvFinishNoData = tvFinishNoData;
    this.tvFinishedAmount = tvFinishedAmount;
    this.tvMark = tvMark;
    this.tvProcessAmount = tvProcessAmount;
    this.tvProcessNoData = tvProcessNoData;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramgnetAnalysisRepeatPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no LayoutParams are generated for the root and
    // it comes back detached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramgnetAnalysisRepeatPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent with attachToRoot false, so parent can supply LayoutParams while the
    // call still returns the new root rather than parent; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.framgnet_analysis_repeat_plan_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; with a null parent this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the root is already attached
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Can also be called on a root inflated elsewhere. The root must be a CoordinatorLayout, or the
   * cast in the final constructor call throws ClassCastException, and that cast runs only after
   * all sixteen lookups succeed.
   */
  @NonNull
  public static FramgnetAnalysisRepeatPlanLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, and the order decides which id the exception reports: if
      // both app_bar and rv_process are absent, the message names app_bar because the block is
      // left at the first failure.
      id = R.id.alpha;
      // If a view found under this id is of another type, this cast throws ClassCastException
      // instead of the missing-view NullPointerException.
      ConstraintLayout alpha = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bg_finished;
      // Typed only as View, so any widget class with this id is accepted without a cast.
      View bgFinished = ViewBindings.findChildViewById(rootView, id);
      if (bgFinished == null) {
        break missingId;
      }

      id = R.id.bg_process;
      View bgProcess = ViewBindings.findChildViewById(rootView, id);
      if (bgProcess == null) {
        break missingId;
      }

      id = R.id.container_finish_no_data;
      ConstraintLayout containerFinishNoData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerFinishNoData == null) {
        break missingId;
      }

      id = R.id.container_process_no_data;
      ConstraintLayout containerProcessNoData = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerProcessNoData == null) {
        break missingId;
      }

      id = R.id.ic_mark;
      View icMark = ViewBindings.findChildViewById(rootView, id);
      if (icMark == null) {
        break missingId;
      }

      id = R.id.label_finished_amount;
      AppCompatTextView labelFinishedAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFinishedAmount == null) {
        break missingId;
      }

      id = R.id.label_process_amount;
      AppCompatTextView labelProcessAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelProcessAmount == null) {
        break missingId;
      }

      id = R.id.rv_finished;
      RecyclerView rvFinished = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFinished == null) {
        break missingId;
      }

      id = R.id.rv_process;
      RecyclerView rvProcess = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.tv_finish_no_data;
      AppCompatTextView tvFinishNoData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishNoData == null) {
        break missingId;
      }

      id = R.id.tv_finished_amount;
      AppCompatTextView tvFinishedAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFinishedAmount == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      AppCompatTextView tvMark = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_process_amount;
      AppCompatTextView tvProcessAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProcessAmount == null) {
        break missingId;
      }

      id = R.id.tv_process_no_data;
      AppCompatTextView tvProcessNoData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProcessNoData == null) {
        break missingId;
      }

      return new FramgnetAnalysisRepeatPlanLayoutBinding((CoordinatorLayout) rootView, alpha,
          appBar, bgFinished, bgProcess, containerFinishNoData, containerProcessNoData, icMark,
          labelFinishedAmount, labelProcessAmount, rvFinished, rvProcess, tvFinishNoData,
          tvFinishedAmount, tvMark, tvProcessAmount, tvProcessNoData);
    }
    // id still holds the last id tried, which is the one that came back null. getResourceName
    // turns it into its full package:id/entry name, so the message ends in, for example,
    // id/app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
