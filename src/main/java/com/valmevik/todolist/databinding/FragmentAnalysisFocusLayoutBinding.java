package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Holds the 25 child views of fragment_analysis_focus_layout under a FrameLayout root. Each field
 * is non-null, since bind either finds every view or throws.
 */
public final class FragmentAnalysisFocusLayoutBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final FrameLayout rootView;

  @ExperimentalAnnotation
  public final LinearLayout capture;

  @ExperimentalAnnotation
  public final BarChart chartBar;

  @ExperimentalAnnotation
  public final LineChart chartLine;

  @ExperimentalAnnotation
  public final PieChart chartPie;

  @ExperimentalAnnotation
  public final ConstraintLayout focusRecord;

  @ExperimentalAnnotation
  public final AppCompatTextView labelDurationInDay;

  @ExperimentalAnnotation
  public final AppCompatTextView labelFocusDuration;

  @ExperimentalAnnotation
  public final AppCompatTextView labelFocusTimes;

  @ExperimentalAnnotation
  public final AppCompatTextView labelSummarization;

  @ExperimentalAnnotation
  public final View popup;

  @ExperimentalAnnotation
  public final Space recordSpace;

  @ExperimentalAnnotation
  public final RecyclerView rvPie;

  @ExperimentalAnnotation
  public final NestedScrollView scrollView;

  @ExperimentalAnnotation
  public final AppCompatImageView shareFocus;

  @ExperimentalAnnotation
  public final AppCompatTextView tvDateRange;

  @ExperimentalAnnotation
  public final AppCompatTextView tvDateSelector;

  @ExperimentalAnnotation
  public final AppCompatTextView tvDurationInDay;

  @ExperimentalAnnotation
  public final AppCompatTextView tvFocusDuration;

  @ExperimentalAnnotation
  public final AppCompatTextView tvFocusTimes;

  @ExperimentalAnnotation
  public final AppCompatTextView tvLabelAnalysisFocusDuration;

  @ExperimentalAnnotation
  public final AppCompatTextView tvLabelFocusDuration;

  @ExperimentalAnnotation
  public final AppCompatTextView tvLabelFocusDurationByClock;

  @ExperimentalAnnotation
  public final AppCompatTextView tvNoFocusData;

  @ExperimentalAnnotation
  public final AppCompatTextView tvSummarization;

  @ExperimentalAnnotation
  public final View viewBgHeader;

  private FragmentAnalysisFocusLayoutBinding(@ExperimentalAnnotation FrameLayout rootView,
      @ExperimentalAnnotation LinearLayout capture, @ExperimentalAnnotation BarChart chartBar,
      @ExperimentalAnnotation LineChart chartLine, @ExperimentalAnnotation PieChart chartPie,
      @ExperimentalAnnotation ConstraintLayout focusRecord,
      @ExperimentalAnnotation AppCompatTextView labelDurationInDay,
      @ExperimentalAnnotation AppCompatTextView labelFocusDuration,
      @ExperimentalAnnotation AppCompatTextView labelFocusTimes,
      @ExperimentalAnnotation AppCompatTextView labelSummarization, @ExperimentalAnnotation View popup,
      @ExperimentalAnnotation Space recordSpace, @ExperimentalAnnotation RecyclerView rvPie,
      @ExperimentalAnnotation NestedScrollView scrollView,
      @ExperimentalAnnotation AppCompatImageView shareFocus,
      @ExperimentalAnnotation AppCompatTextView tvDateRange,
      @ExperimentalAnnotation AppCompatTextView tvDateSelector,
      @ExperimentalAnnotation AppCompatTextView tvDurationInDay,
      @ExperimentalAnnotation AppCompatTextView tvFocusDuration,
      @ExperimentalAnnotation AppCompatTextView tvFocusTimes,
      @ExperimentalAnnotation AppCompatTextView tvLabelAnalysisFocusDuration,
      @ExperimentalAnnotation AppCompatTextView tvLabelFocusDuration,
      @ExperimentalAnnotation AppCompatTextView tvLabelFocusDurationByClock,
      @ExperimentalAnnotation AppCompatTextView tvNoFocusData,
      @ExperimentalAnnotation AppCompatTextView tvSummarization, @ExperimentalAnnotation View viewBgHeader) {
    this.rootView = rootView;
    this.capture = capture;
    this.chartBar = chartBar;
    this.chartLine = chartLine;
    this.chartPie = chartPie;
    this.focusRecord = focusRecord;
    this.labelDurationInDay = labelDurationInDay;
    this.labelFocusDuration = labelFocusDuration;
    this.labelFocusTimes = labelFocusTimes;
    this.labelSummarization = labelSummarization;
    this.popup = popup;
    this.recordSpace = recordSpace;
    this.rvPie = rvPie;
    this.scrollView = scrollView;
    this.shareFocus = shareFocus;
    this.tvDateRange = tvDateRange;
    this.tvDateSelector = tvDateSelector;
    this.tvDurationInDay = tvDurationInDay;
    this.tvFocusDuration = tvFocusDuration;
    this.tvFocusTimes = tvFocusTimes;
    this.tvLabelAnalysisFocusDuration = tvLabelAnalysisFocusDuration;
    this.tvLabelFocusDuration = tvLabelFocusDuration;
    this.tvLabelFocusDurationByClock = tvLabelFocusDurationByClock;
    this.tvNoFocusData = tvNoFocusData;
    this.tvSummarization = tvSummarization;
    this.viewBgHeader = viewBgHeader;
  }

  @Override
  @ExperimentalAnnotation
  public FrameLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static FragmentAnalysisFocusLayoutBinding inflate(
      @ExperimentalAnnotation LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static FragmentAnalysisFocusLayoutBinding inflate(
      @ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attaching later lets the root take its layout params from parent. When
    // attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_analysis_focus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static FragmentAnalysisFocusLayoutBinding bind(@ExperimentalAnnotation View rootView) {
    int id;
    // id is updated before every lookup so the failure path can name the view that was missing.
    // Only the first gap in field order is reported. For example, if both capture and chartBar are
    // absent, the message names capture.
    missingId: {
      id = R.id.capture;
      // If a view with this id exists but has a different type, the cast throws ClassCastException
      // instead of the NullPointerException below.
      LinearLayout capture = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.chartBar;
      // The chart fields use the MPAndroidChart classes. If the layout puts another chart class
      // under one of these ids, the cast fails.
      BarChart chartBar = (BarChart) ViewBindings.findChildViewById(rootView, id);
      if (chartBar == null) {
        break missingId;
      }

      id = R.id.chartLine;
      LineChart chartLine = (LineChart) ViewBindings.findChildViewById(rootView, id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.chartPie;
      PieChart chartPie = (PieChart) ViewBindings.findChildViewById(rootView, id);
      if (chartPie == null) {
        break missingId;
      }

      id = R.id.focusRecord;
      ConstraintLayout focusRecord = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (focusRecord == null) {
        break missingId;
      }

      id = R.id.labelDurationInDay;
      AppCompatTextView labelDurationInDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDurationInDay == null) {
        break missingId;
      }

      id = R.id.labelFocusDuration;
      AppCompatTextView labelFocusDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFocusDuration == null) {
        break missingId;
      }

      id = R.id.labelFocusTimes;
      AppCompatTextView labelFocusTimes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelFocusTimes == null) {
        break missingId;
      }

      id = R.id.labelSummarization;
      AppCompatTextView labelSummarization = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (labelSummarization == null) {
        break missingId;
      }

      id = R.id.popup;
      // popup is bound as a plain View without a cast, so any view type under this id is accepted.
      View popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.recordSpace;
      // The Space is required too, even though it draws nothing. Removing it from the layout makes
      // bind throw.
      Space recordSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (recordSpace == null) {
        break missingId;
      }

      id = R.id.rvPie;
      RecyclerView rvPie = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPie == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shareFocus;
      AppCompatImageView shareFocus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareFocus == null) {
        break missingId;
      }

      id = R.id.tvDateRange;
      AppCompatTextView tvDateRange = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tvDateSelector;
      AppCompatTextView tvDateSelector = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateSelector == null) {
        break missingId;
      }

      id = R.id.tvDurationInDay;
      AppCompatTextView tvDurationInDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDurationInDay == null) {
        break missingId;
      }

      id = R.id.tvFocusDuration;
      AppCompatTextView tvFocusDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFocusDuration == null) {
        break missingId;
      }

      id = R.id.tvFocusTimes;
      AppCompatTextView tvFocusTimes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFocusTimes == null) {
        break missingId;
      }

      id = R.id.tvLabelAnalysisFocusDuration;
      AppCompatTextView tvLabelAnalysisFocusDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelAnalysisFocusDuration == null) {
        break missingId;
      }

      id = R.id.tvLabelFocusDuration;
      AppCompatTextView tvLabelFocusDuration = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFocusDuration == null) {
        break missingId;
      }

      id = R.id.tvLabelFocusDurationByClock;
      AppCompatTextView tvLabelFocusDurationByClock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFocusDurationByClock == null) {
        break missingId;
      }

      id = R.id.tvNoFocusData;
      AppCompatTextView tvNoFocusData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoFocusData == null) {
        break missingId;
      }

      id = R.id.tvSummarization;
      AppCompatTextView tvSummarization = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSummarization == null) {
        break missingId;
      }

      id = R.id.viewBgHeader;
      // viewBgHeader is, like popup, a plain View with no type check beyond being present.
      View viewBgHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewBgHeader == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share the type
      // AppCompatTextView, so swapping two of them still compiles and silently binds the wrong
      // views to those fields.
      return new FragmentAnalysisFocusLayoutBinding((FrameLayout) rootView, capture, chartBar,
          chartLine, chartPie, focusRecord, labelDurationInDay, labelFocusDuration, labelFocusTimes,
          labelSummarization, popup, recordSpace, rvPie, scrollView, shareFocus, tvDateRange,
          tvDateSelector, tvDurationInDay, tvFocusDuration, tvFocusTimes, tvLabelAnalysisFocusDuration,
          tvLabelFocusDuration, tvLabelFocusDurationByClock, tvNoFocusData, tvSummarization,
          viewBgHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message carries the resource
    // name, not the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
