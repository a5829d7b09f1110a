package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Holds the views of the framgnet_analysis_repeat_plan_layout layout. Every field is set once by
 * bind and never changes afterwards.
 */
public final class FramgnetAnalysisRepeatPlanLayoutBinding implements b_2 {
  @O_2
  private final CoordinatorLayout rootView;

  @O_2
  public final ConstraintLayout alpha;

  @O_2
  public final AppBarLayout appBar;

  @O_2
  public final View bgFinished;

  @O_2
  public final View bgProcess;

  @O_2
  public final ConstraintLayout containerFinishNoData;

  @O_2
  public final ConstraintLayout containerProcessNoData;

  @O_2
  public final View icMark;

  @O_2
  public final AppCompatTextView labelFinishedAmount;

  @O_2
  public final AppCompatTextView labelProcessAmount;

  @O_2
  public final RecyclerView rvFinished;

  @O_2
  public final RecyclerView rvProcess;

  @O_2
  public final AppCompatTextView tvFinishNoData;

  @O_2
  public final AppCompatTextView tvFinishedAmount;

  @O_2
  public final AppCompatTextView tvMark;

  @O_2
  public final AppCompatTextView tvProcessAmount;

  @O_2
  public final AppCompatTextView tvProcessNoData;

  /**
   * Private, so instances come only from bind, which has already rejected a null result for every
   * child.
   */
  private FramgnetAnalysisRepeatPlanLayoutBinding(
      @O_2 CoordinatorLayout rootView,
      @O_2 ConstraintLayout alpha,
      @O_2 AppBarLayout appBar,
      @O_2 View bgFinished,
      @O_2 View bgProcess,
      @O_2 ConstraintLayout containerFinishNoData,
      @O_2 ConstraintLayout containerProcessNoData,
      @O_2 View icMark,
      @O_2 AppCompatTextView labelFinishedAmount,
      @O_2 AppCompatTextView labelProcessAmount,
      @O_2 RecyclerView rvFinished,
      @O_2 RecyclerView rvProcess,
      @O_2 AppCompatTextView tvFinishNoData,
      @O_2 AppCompatTextView tvFinishedAmount,
      @O_2 AppCompatTextView tvMark,
      @O_2 AppCompatTextView tvProcessAmount,
      @O_2 AppCompatTextView tvProcessNoData) {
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
  @O_2
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @O_2
  public static FramgnetAnalysisRepeatPlanLayoutBinding inflate(
      @O_2 LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root's layout_ attributes, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @O_2
  public static FramgnetAnalysisRepeatPlanLayoutBinding inflate(
      @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // The flag is always false here. With true, inflate would return the parent instead of the
    // inflated root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.framgnet_analysis_repeat_plan_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, and each id must give a view of the declared type. A
   * wrong type throws ClassCastException. A null result throws NullPointerException naming the id.
   */
  @O_2
  public static FramgnetAnalysisRepeatPlanLayoutBinding bind(@O_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent, only the first one reached here
      // is reported.
      id = R.id.alpha;
      ConstraintLayout alpha = (ConstraintLayout) c_2.a(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) c_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bg_finished;
      // bgFinished, bgProcess and icMark are kept as plain View, so a view of any class under
      // these ids passes without a cast.
      View bgFinished = c_2.a(rootView, id);
      if (bgFinished == null) {
        break missingId;
      }

      id = R.id.bg_process;
      View bgProcess = c_2.a(rootView, id);
      if (bgProcess == null) {
        break missingId;
      }

      id = R.id.container_finish_no_data;
      ConstraintLayout containerFinishNoData = (ConstraintLayout) c_2.a(rootView, id);
      if (containerFinishNoData == null) {
        break missingId;
      }

      id = R.id.container_process_no_data;
      ConstraintLayout containerProcessNoData = (ConstraintLayout) c_2.a(rootView, id);
      if (containerProcessNoData == null) {
        break missingId;
      }

      id = R.id.ic_mark;
      View icMark = c_2.a(rootView, id);
      if (icMark == null) {
        break missingId;
      }

      id = R.id.label_finished_amount;
      AppCompatTextView labelFinishedAmount = (AppCompatTextView) c_2.a(rootView, id);
      if (labelFinishedAmount == null) {
        break missingId;
      }

      id = R.id.label_process_amount;
      AppCompatTextView labelProcessAmount = (AppCompatTextView) c_2.a(rootView, id);
      if (labelProcessAmount == null) {
        break missingId;
      }

      id = R.id.rv_finished;
      RecyclerView rvFinished = (RecyclerView) c_2.a(rootView, id);
      if (rvFinished == null) {
        break missingId;
      }

      id = R.id.rv_process;
      RecyclerView rvProcess = (RecyclerView) c_2.a(rootView, id);
      if (rvProcess == null) {
        break missingId;
      }

      id = R.id.tv_finish_no_data;
      AppCompatTextView tvFinishNoData = (AppCompatTextView) c_2.a(rootView, id);
      if (tvFinishNoData == null) {
        break missingId;
      }

      id = R.id.tv_finished_amount;
      AppCompatTextView tvFinishedAmount = (AppCompatTextView) c_2.a(rootView, id);
      if (tvFinishedAmount == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      AppCompatTextView tvMark = (AppCompatTextView) c_2.a(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_process_amount;
      AppCompatTextView tvProcessAmount = (AppCompatTextView) c_2.a(rootView, id);
      if (tvProcessAmount == null) {
        break missingId;
      }

      id = R.id.tv_process_no_data;
      AppCompatTextView tvProcessNoData = (AppCompatTextView) c_2.a(rootView, id);
      if (tvProcessNoData == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a missing child is reported before
      // a wrong root type.
      return new FramgnetAnalysisRepeatPlanLayoutBinding((CoordinatorLayout) rootView, alpha,
          appBar, bgFinished, bgProcess, containerFinishNoData, containerProcessNoData, icMark,
          labelFinishedAmount, labelProcessAmount, rvFinished, rvProcess, tvFinishNoData,
          tvFinishedAmount, tvMark, tvProcessAmount, tvProcessNoData);
    }
    // id still holds the lookup that broke out. Its resource name, of the form package:id/entry,
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
