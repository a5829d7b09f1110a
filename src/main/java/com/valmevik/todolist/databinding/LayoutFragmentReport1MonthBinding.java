/*
 * Binds the month report layout to typed fields: a pie chart, a score animation view, image and
 * text views, and nested constraint layouts under a ConstraintLayout root. It has the same fields
 * and lookup order as LayoutFragmentReport1Binding and differs only in inflating
 * R.layout.layout_fragment_report_1_month. bind searches fifteen child IDs in sequence. It either
 * returns a complete binding or throws a NullPointerException naming the first ID it could not
 * find. The root is also exposed as clDataSta1. Callers get an instance from inflate, which
 * creates the layout, may attach it and then binds it, or from bind on an already inflated view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.statistics.ScoreAnimationView;
import com.github.mikephil.charting.charts.PieChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutFragmentReport1MonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart chart1;

  /**
   * Not a separate view: bind passes the root here, so clDataSta1 is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clDataSta1;

  @NonNull
  public final ConstraintLayout clPlan;

  @NonNull
  public final ScoreAnimationView dnv;

  @NonNull
  public final TextView dnv2;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivPlan;

  @NonNull
  public final ConstraintLayout rlContent01;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanMunber;

  @NonNull
  public final TextView tvPlanMunberNo;

  @NonNull
  public final TextView tvWcl;

  private LayoutFragmentReport1MonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull PieChart chart1,
      @NonNull ConstraintLayout clDataSta1,
      @NonNull ConstraintLayout clPlan,
      @NonNull ScoreAnimationView dnv, @NonNull TextView dnv2,
      @NonNull ImageView ivComplete, @NonNull ImageView ivImg1,
      @NonNull ImageView ivPlan,
      @NonNull ConstraintLayout rlContent01, @NonNull TextView title,
      @NonNull TextView tvComplete, @NonNull TextView tvDate,
      @NonNull TextView tvPlan, @NonNull TextView tvPlanMunber,
      @NonNull TextView tvPlanMunberNo, @NonNull TextView tvWcl) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.clDataSta1 = clDataSta1;
    this.clPlan = clPlan;
    this.dnv = dnv;
    this.dnv2 = dnv2;
    this.ivComplete = ivComplete;
    this.ivImg1 = ivImg1;
    this.ivPlan = ivPlan;
    this.rlContent01 = rlContent01;
    this.title = title;
    this.tvComplete = tvComplete;
    this.tvDate = tvDate;
    this.tvPlan = tvPlan;
    this.tvPlanMunber = tvPlanMunber;
    this.tvPlanMunberNo = tvPlanMunberNo;
    this.tvWcl = tvWcl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentReport1MonthBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup, so after a break it names the lookup that came back null.
    // No lookups run after that one.
    missingId: {
      id = R.id.chart1;
      PieChart chart1 = (PieChart) ViewBindings.findChildViewById(rootView, R.id.chart1);
      if (chart1 == null) {
        break missingId;
      }

      // findChildViewById only searches descendants, so the root cannot be found by ID and is used
      // directly. No null check is needed for it.
      ConstraintLayout clDataSta1 = (ConstraintLayout) rootView;

      id = R.id.cl_plan;
      ConstraintLayout clPlan = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.cl_plan);
      if (clPlan == null) {
        break missingId;
      }

      id = R.id.dnv;
      ScoreAnimationView dnv = (ScoreAnimationView) ViewBindings.findChildViewById(rootView, R.id.dnv);
      if (dnv == null) {
        break missingId;
      }

      id = R.id.dnv2;
      TextView dnv2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.dnv2);
      if (dnv2 == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      ImageView ivComplete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_complete);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_img1;
      ImageView ivImg1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_img1);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_plan;
      ImageView ivPlan = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_plan);
      if (ivPlan == null) {
        break missingId;
      }

      id = R.id.rlContent01;
      // A nested ConstraintLayout child, distinct from the root. A view of the wrong type under
      // rlContent01 fails at this cast rather than later.
      ConstraintLayout rlContent01 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rlContent01);
      if (rlContent01 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_complete);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plan);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_plan_munber;
      TextView tvPlanMunber = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plan_munber);
      if (tvPlanMunber == null) {
        break missingId;
      }

      id = R.id.tv_plan_munber_no;
      TextView tvPlanMunberNo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plan_munber_no);
      if (tvPlanMunberNo == null) {
        break missingId;
      }

      id = R.id.tv_wcl;
      TextView tvWcl = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_wcl);
      if (tvWcl == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root cast here repeats the one
      // made for clDataSta1, so it cannot fail once that one succeeded.
      return new LayoutFragmentReport1MonthBinding((ConstraintLayout) rootView, chart1, clDataSta1,
          clPlan, dnv, dnv2, ivComplete, ivImg1, ivPlan, rlContent01, title, tvComplete, tvDate,
          tvPlan, tvPlanMunber, tvPlanMunberNo, tvWcl);
    }
    // Example: a layout missing only tv_wcl passes fourteen lookups. The fifteenth sets id to
    // R.id.tv_wcl, and the thrown message gives that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFragmentReport1MonthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentReport1MonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here. A non-null parent only supplies layout parameters, and
    // the flag below decides whether to attach.
    View root = inflater.inflate(R.layout.layout_fragment_report_1_month, parent, false);
    // Passing true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
