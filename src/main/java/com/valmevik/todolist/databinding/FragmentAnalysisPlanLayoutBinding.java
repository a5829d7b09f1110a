/*
 * Holds typed references to the views of the plan-analysis layout, so callers reach each widget
 * through a field instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_analysis_plan_layout and passes its root to bind. bind looks up each required
 * child by ID in a fixed order and hands them all to the private constructor. The first lookup
 * that comes back null ends the search with a NullPointerException naming that ID, so a binding
 * exists only when every field is filled.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout's root must be a FrameLayout, because bind casts the root to that type before storing
 * it.
 */
public final class FragmentAnalysisPlanLayoutBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; it is kept private so the root is reached only through
   * the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bg1;

  @NonNull
  public final ConstraintLayout bg2;

  @NonNull
  public final ConstraintLayout bg3;

  @NonNull
  public final LinearLayout capture;

  /**
   * The three chart fields use classes from the MPAndroidChart library, so they need that
   * library's data and styling calls rather than plain view setters.
   */
  @NonNull
  public final HorizontalBarChart chartHBar;

  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final PieChart chartPie;

  /**
   * Guidelines from ConstraintLayout are invisible anchors that other children are positioned
   * against; they are bound like any other view even though they draw nothing.
   */
  @NonNull
  public final Guideline guideLine1;

  @NonNull
  public final Guideline guideLine2;

  @NonNull
  public final AppCompatTextView headerLabel1;

  @NonNull
  public final AppCompatTextView headerLabel2;

  @NonNull
  public final AppCompatTextView headerLabel3;

  @NonNull
  public final AppCompatTextView labelSummarization;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under this ID without a cast
   * failure.
   */
  @NonNull
  public final View popup;

  @NonNull
  public final RecyclerView rvObreNex;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout shareBegin;

  @NonNull
  public final AppCompatImageView shareObreNex;

  @NonNull
  public final AppCompatTextView tvCompTimes;

  @NonNull
  public final AppCompatTextView tvDateRange;

  @NonNull
  public final AppCompatTextView tvDateSelector;

  @NonNull
  public final AppCompatTextView tvLabel1;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvLabel3;

  @NonNull
  public final AppCompatTextView tvNoFinishPlanData;

  @NonNull
  public final AppCompatTextView tvNotUrgentImportant;

  @NonNull
  public final AppCompatTextView tvNotUrgentNotImportant;

  @NonNull
  public final AppCompatTextView tvOneDay;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvSummarization;

  @NonNull
  public final AppCompatTextView tvTotalPlan;

  @NonNull
  public final AppCompatTextView tvUrgentImportant;

  @NonNull
  public final AppCompatTextView tvUrgentNotImportant;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null before calling here.
   */
  private FragmentAnalysisPlanLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bg1, @NonNull ConstraintLayout bg2,
      @NonNull ConstraintLayout bg3, @NonNull LinearLayout capture,
      @NonNull HorizontalBarChart chartHBar,
      @NonNull LineChart chartLine, @NonNull PieChart chartPie,
      @NonNull Guideline guideLine1, @NonNull Guideline guideLine2,
      @NonNull AppCompatTextView headerLabel1,
      @NonNull AppCompatTextView headerLabel2,
      @NonNull AppCompatTextView headerLabel3,
      @NonNull AppCompatTextView labelSummarization,
      @NonNull View popup, @NonNull RecyclerView rvObreNex,
      @NonNull NestedScrollView scrollView,
      @NonNull ConstraintLayout shareBegin,
      @NonNull AppCompatImageView shareObreNex,
      @NonNull AppCompatTextView tvCompTimes,
      @NonNull AppCompatTextView tvDateRange,
      @NonNull AppCompatTextView tvDateSelector,
      @NonNull AppCompatTextView tvLabel1,
      @NonNull AppCompatTextView tvLabel2,
      @NonNull AppCompatTextView tvLabel3,
      @NonNull AppCompatTextView tvNoFinishPlanData,
      @NonNull AppCompatTextView tvNotUrgentImportant,
      @NonNull AppCompatTextView tvNotUrgentNotImportant,
      @NonNull AppCompatTextView tvOneDay,
      @NonNull AppCompatTextView tvRate,
      @NonNull AppCompatTextView tvSummarization,
      @NonNull AppCompatTextView tvTotalPlan,
      @NonNull AppCompatTextView tvUrgentImportant,
      @NonNull AppCompatTextView tvUrgentNotImportant) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.bg3 = bg3;
    this.capture = capture;
    this.chartHBar = chartHBar;
    this.chartLine = chartLine;
    this.chartPie = chartPie;
    this.guideLine1 = guideLine1;
    this.guideLine2 = guideLine2;
    this.headerLabel1 = headerLabel1;
    this.headerLabel2 = headerLabel2;
    this.headerLabel3 = headerLabel3;
    this.labelSummarization = labelSummarization;
    this.popup = popup;
    this.rvObreNex = rvObreNex;
    this.scrollView = scrollView;
    this.shareBegin = shareBegin;
    this.shareObreNex = shareObreNex;
    this.tvCompTimes = tvCompTimes;
    this.tvDateRange = tvDateRange;
    this.tvDateSelector = tvDateSelector;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvNoFinishPlanData = tvNoFinishPlanData;
    this.tvNotUrgentImportant = tvNotUrgentImportant;
    this.tvNotUrgentNotImportant = tvNotUrgentNotImportant;
    this.tvOneDay = tvOneDay;
    this.tvRate = tvRate;
    this.tvSummarization = tvSummarization;
    this.tvTotalPlan = tvTotalPlan;
    this.tvUrgentImportant = tvUrgentImportant;
    this.tvUrgentNotImportant = tvUrgentNotImportant;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root without
   * casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the return value as the layout's own root rather than the parent,
    // which bind and its FrameLayout cast depend on; the parent, when given, only supplies layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_analysis_plan_layout, parent, false);
    // Attaching is a separate addView call, so a true flag needs a non-null parent because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisPlanLayoutBinding bind(@NonNull View rootView) {
    // Set to each resource ID just before its lookup, so after a break it still names the view
    // that was not found.
    int id;
    // Every successful path returns inside this labeled block, so control reaches the code after
    // it only through a break on a missing view.
    missingId: {
      id = R.id.bg1;
      // The lookup result is cast to the declared local type on assignment, so a view that has the
      // right ID but the wrong class throws ClassCastException instead of taking the missing-ID
      // path.
      ConstraintLayout bg1 = ViewBindings.findChildViewById(rootView, R.id.bg1);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      ConstraintLayout bg2 = ViewBindings.findChildViewById(rootView, R.id.bg2);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bg3;
      ConstraintLayout bg3 = ViewBindings.findChildViewById(rootView, R.id.bg3);
      if (bg3 == null) {
        break missingId;
      }

      id = R.id.capture;
      LinearLayout capture = ViewBindings.findChildViewById(rootView, R.id.capture);
      if (capture == null) {
        break missingId;
      }

      // Lookups run strictly in this order and stop at the first miss, so if both chartHBar and
      // tvRate were absent, the exception would name only chartHBar.
      id = R.id.chartHBar;
      HorizontalBarChart chartHBar = ViewBindings.findChildViewById(rootView, R.id.chartHBar);
      if (chartHBar == null) {
        break missingId;
      }

      id = R.id.chartLine;
      LineChart chartLine = ViewBindings.findChildViewById(rootView, R.id.chartLine);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.chartPie;
      PieChart chartPie = ViewBindings.findChildViewById(rootView, R.id.chartPie);
      if (chartPie == null) {
        break missingId;
      }

      id = R.id.guideLine1;
      Guideline guideLine1 = ViewBindings.findChildViewById(rootView, R.id.guideLine1);
      if (guideLine1 == null) {
        break missingId;
      }

      id = R.id.guideLine2;
      Guideline guideLine2 = ViewBindings.findChildViewById(rootView, R.id.guideLine2);
      if (guideLine2 == null) {
        break missingId;
      }

      id = R.id.headerLabel1;
      AppCompatTextView headerLabel1 = ViewBindings.findChildViewById(rootView, R.id.headerLabel1);
      if (headerLabel1 == null) {
        break missingId;
      }

      id = R.id.headerLabel2;
      AppCompatTextView headerLabel2 = ViewBindings.findChildViewById(rootView, R.id.headerLabel2);
      if (headerLabel2 == null) {
        break missingId;
      }

      id = R.id.headerLabel3;
      AppCompatTextView headerLabel3 = ViewBindings.findChildViewById(rootView, R.id.headerLabel3);
      if (headerLabel3 == null) {
        break missingId;
      }

      id = R.id.labelSummarization;
      AppCompatTextView labelSummarization = ViewBindings.findChildViewById(rootView, R.id.labelSummarization);
      if (labelSummarization == null) {
        break missingId;
      }

      id = R.id.popup;
      View popup = ViewBindings.findChildViewById(rootView, R.id.popup);
      if (popup == null) {
        break missingId;
      }

      id = R.id.rvObreNex;
      RecyclerView rvObreNex = ViewBindings.findChildViewById(rootView, R.id.rvObreNex);
      if (rvObreNex == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareBegin;
      ConstraintLayout shareBegin = ViewBindings.findChildViewById(rootView, R.id.shareBegin);
      if (shareBegin == null) {
        break missingId;
      }

      id = R.id.shareObreNex;
      AppCompatImageView shareObreNex = ViewBindings.findChildViewById(rootView, R.id.shareObreNex);
      if (shareObreNex == null) {
        break missingId;
      }

      id = R.id.tvCompTimes;
      AppCompatTextView tvCompTimes = ViewBindings.findChildViewById(rootView, R.id.tvCompTimes);
      if (tvCompTimes == null) {
        break missingId;
      }

      id = R.id.tvDateRange;
      AppCompatTextView tvDateRange = ViewBindings.findChildViewById(rootView, R.id.tvDateRange);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tvDateSelector;
      AppCompatTextView tvDateSelector = ViewBindings.findChildViewById(rootView, R.id.tvDateSelector);
      if (tvDateSelector == null) {
        break missingId;
      }

      id = R.id.tvLabel1;
      AppCompatTextView tvLabel1 = ViewBindings.findChildViewById(rootView, R.id.tvLabel1);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, R.id.tvLabel2);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      AppCompatTextView tvLabel3 = ViewBindings.findChildViewById(rootView, R.id.tvLabel3);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvNoFinishPlanData;
      AppCompatTextView tvNoFinishPlanData = ViewBindings.findChildViewById(rootView, R.id.tvNoFinishPlanData);
      if (tvNoFinishPlanData == null) {
        break missingId;
      }

      id = R.id.tvNotUrgentImportant;
      AppCompatTextView tvNotUrgentImportant = ViewBindings.findChildViewById(rootView, R.id.tvNotUrgentImportant);
      if (tvNotUrgentImportant == null) {
        break missingId;
      }

      id = R.id.tvNotUrgentNotImportant;
      AppCompatTextView tvNotUrgentNotImportant = ViewBindings.findChildViewById(rootView, R.id.tvNotUrgentNotImportant);
      if (tvNotUrgentNotImportant == null) {
        break missingId;
      }

      id = R.id.tvOneDay;
      AppCompatTextView tvOneDay = ViewBindings.findChildViewById(rootView, R.id.tvOneDay);
      if (tvOneDay == null) {
        break missingId;
      }

      id = R.id.tvRate;
      AppCompatTextView tvRate = ViewBindings.findChildViewById(rootView, R.id.tvRate);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvSummarization;
      AppCompatTextView tvSummarization = ViewBindings.findChildViewById(rootView, R.id.tvSummarization);
      if (tvSummarization == null) {
        break missingId;
      }

      id = R.id.tvTotalPlan;
      AppCompatTextView tvTotalPlan = ViewBindings.findChildViewById(rootView, R.id.tvTotalPlan);
      if (tvTotalPlan == null) {
        break missingId;
      }

      id = R.id.tvUrgentImportant;
      AppCompatTextView tvUrgentImportant = ViewBindings.findChildViewById(rootView, R.id.tvUrgentImportant);
      if (tvUrgentImportant == null) {
        break missingId;
      }

      id = R.id.tvUrgentNotImportant;
      AppCompatTextView tvUrgentNotImportant = ViewBindings.findChildViewById(rootView, R.id.tvUrgentNotImportant);
      if (tvUrgentNotImportant == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException when the layout's root is not a
      // FrameLayout, even after every child was found.
      return new FragmentAnalysisPlanLayoutBinding((FrameLayout) rootView, bg1, bg2, bg3, capture,
          chartHBar, chartLine, chartPie, guideLine1, guideLine2, headerLabel1, headerLabel2,
          headerLabel3, labelSummarization, popup, rvObreNex, scrollView, shareBegin,
          shareObreNex, tvCompTimes, tvDateRange, tvDateSelector, tvLabel1, tvLabel2, tvLabel3,
          tvNoFinishPlanData, tvNotUrgentImportant, tvNotUrgentNotImportant, tvOneDay, tvRate,
          tvSummarization, tvTotalPlan, tvUrgentImportant, tvUrgentNotImportant);
    }
    // getResourceName turns the numeric ID back into its full "package:type/entry" name, for
    // example ending in "id/bg1", so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
