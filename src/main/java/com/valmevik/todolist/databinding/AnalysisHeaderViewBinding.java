/*
 * Gathers the nineteen children of layout analysis_header_view, among them a Space, two plain
 * Views and two ConstraintLayout containers, into final fields of one object alongside its
 * ConstraintLayout root. The inflate overloads only create the view tree and, if asked, add it to
 * a parent. bind does every lookup and either returns an instance with all fields set or throws,
 * naming the first absent id. Because the fields are public and final, callers read the views
 * directly from the instance and cannot replace them.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this type.
 */
public final class AnalysisHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerCategory;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final AppCompatTextView labelCompTimes;

  @NonNull
  public final AppCompatTextView labelDays;

  @NonNull
  public final AppCompatTextView labelProgress;

  @NonNull
  public final View line;

  /**
   * Declared as Space, so the view under the space id must be a Space or a subclass; otherwise the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvCompTimes;

  @NonNull
  public final AppCompatTextView tvDays;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvMonthYear;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Private, so bind is the only way to create an instance, which means every reference is checked
   * for null before it is stored.
   */
  private AnalysisHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerCategory,
      @NonNull ConstraintLayout containerContent,
      @NonNull View divider,
      @NonNull AppCompatImageView ivCategory,
      @NonNull AppCompatTextView labelCompTimes,
      @NonNull AppCompatTextView labelDays,
      @NonNull AppCompatTextView labelProgress, @NonNull View line,
      @NonNull Space space, @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvCompTimes,
      @NonNull AppCompatTextView tvDays,
      @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvMonthYear,
      @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.containerCategory = containerCategory;
    this.containerContent = containerContent;
    this.divider = divider;
    this.ivCategory = ivCategory;
    this.labelCompTimes = labelCompTimes;
    this.labelDays = labelDays;
    this.labelProgress = labelProgress;
    this.line = line;
    this.space = space;
    this.tv = tv;
    this.tvCategory = tvCategory;
    this.tvCompTimes = tvCompTimes;
    this.tvDays = tvDays;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvMonthYear = tvMonthYear;
    this.tvNoData = tvNoData;
    this.tvProgress = tvProgress;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, already cast to ConstraintLayout, so callers can
    // use ConstraintLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static AnalysisHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and attachToParent
    // false, so the returned root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisHeaderViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches on its own; the parent, if any, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.analysis_header_view, parent, false);
    // A true flag with a null parent fails in addView with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisHeaderViewBinding bind(@NonNull View rootView) {
    // Starts unassigned and is written before each lookup, so the code after the labeled block
    // reads it only on the failure path.
    int id;
    // The labeled block replaces nineteen separate throw statements: any break skips the return
    // and lands on the single error path below.
    missingId: {
      id = R.id.container_category;
      ConstraintLayout containerCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerCategory == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      // divider, tv_comp_times and tv_no_data are searched only within this root, so sharing those
      // id names with other layouts does not make these lookups pick up views from those layouts.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_category;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.label_comp_times;
      AppCompatTextView labelCompTimes = ViewBindings.findChildViewById(rootView, id);
      if (labelCompTimes == null) {
        break missingId;
      }

      id = R.id.label_days;
      AppCompatTextView labelDays = ViewBindings.findChildViewById(rootView, id);
      if (labelDays == null) {
        break missingId;
      }

      id = R.id.label_progress;
      AppCompatTextView labelProgress = ViewBindings.findChildViewById(rootView, id);
      if (labelProgress == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_comp_times;
      AppCompatTextView tvCompTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCompTimes == null) {
        break missingId;
      }

      id = R.id.tv_days;
      AppCompatTextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_year;
      AppCompatTextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The arguments follow the lookup order, container_category first and tv_year last; the root
      // cast to ConstraintLayout throws for any other root class.
      return new AnalysisHeaderViewBinding((ConstraintLayout) rootView, containerCategory,
          containerContent, divider, ivCategory, labelCompTimes, labelDays, labelProgress, line,
          space, tv, tvCategory, tvCompTimes, tvDays, tvDesc, tvMonth, tvMonthYear, tvNoData,
          tvProgress, tvYear);
    }
    // For instance, with every view present except tv_month_year, id holds the id of
    // tv_month_year, getResourceName turns it into a full name such as package:id/tv_month_year,
    // and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
