/*
 * Inflates the fragment_analysis_focus_layout layout, whose root is a FrameLayout, and exposes 25
 * of its children as typed public final fields. These include a bar, a line and a pie chart from
 * the com.github.mikephil.charting library, a RecyclerView, a NestedScrollView, a LinearLayout, a
 * share image and a set of label and value text views. An instance comes from inflate, which
 * delegates to bind, or from bind directly on an already inflated view. bind resolves every child
 * once and hands them all to the private constructor. A missing child aborts the whole binding, so
 * an instance never has a null field.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentAnalysisFocusLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. It is typed as FrameLayout, so bind's cast requires
   * the layout's top element to be a FrameLayout or a subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout capture;

  @NonNull
  public final BarChart chartBar;

  @NonNull
  public final LineChart chartLine;

  @NonNull
  public final PieChart chartPie;

  @NonNull
  public final ConstraintLayout focusRecord;

  @NonNull
  public final AppCompatTextView labelDurationInDay;

  @NonNull
  public final AppCompatTextView labelFocusDuration;

  @NonNull
  public final AppCompatTextView labelFocusTimes;

  @NonNull
  public final AppCompatTextView labelSummarization;

  /**
   * Declared as a plain View, so bind accepts any view class under the popup id without a cast;
   * the same holds for viewBgHeader.
   */
  @NonNull
  public final View popup;

  /**
   * A Space child, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space recordSpace;

  @NonNull
  public final RecyclerView rvPie;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView shareFocus;

  @NonNull
  public final AppCompatTextView tvDateRange;

  @NonNull
  public final AppCompatTextView tvDateSelector;

  @NonNull
  public final AppCompatTextView tvDurationInDay;

  @NonNull
  public final AppCompatTextView tvFocusDuration;

  @NonNull
  public final AppCompatTextView tvFocusTimes;

  @NonNull
  public final AppCompatTextView tvLabelAnalysisFocusDuration;

  @NonNull
  public final AppCompatTextView tvLabelFocusDuration;

  @NonNull
  public final AppCompatTextView tvLabelFocusDurationByClock;

  @NonNull
  public final AppCompatTextView tvNoFocusData;

  @NonNull
  public final AppCompatTextView tvSummarization;

  @NonNull
  public final View viewBgHeader;

  private FragmentAnalysisFocusLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout capture, @NonNull BarChart chartBar,
      @NonNull LineChart chartLine, @NonNull PieChart chartPie,
      @NonNull ConstraintLayout focusRecord,
      @NonNull AppCompatTextView labelDurationInDay,
      @NonNull AppCompatTextView labelFocusDuration,
      @NonNull AppCompatTextView labelFocusTimes,
      @NonNull AppCompatTextView labelSummarization, @NonNull View popup,
      @NonNull Space recordSpace, @NonNull RecyclerView rvPie,
      @NonNull NestedScrollView scrollView,
      @NonNull AppCompatImageView shareFocus,
      @NonNull AppCompatTextView tvDateRange,
      @NonNull AppCompatTextView tvDateSelector,
      @NonNull AppCompatTextView tvDurationInDay,
      @NonNull AppCompatTextView tvFocusDuration,
      @NonNull AppCompatTextView tvFocusTimes,
      @NonNull AppCompatTextView tvLabelAnalysisFocusDuration,
      @NonNull AppCompatTextView tvLabelFocusDuration,
      @NonNull AppCompatTextView tvLabelFocusDurationByClock,
      @NonNull AppCompatTextView tvNoFocusData,
      @NonNull AppCompatTextView tvSummarization, @NonNull View viewBgHeader) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisFocusLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment; the caller then adds getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisFocusLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params.
    // Attachment, when requested, is done by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_analysis_focus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs against the freshly inflated root whether or not it was attached, so the ids are
    // looked up beneath this root.
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisFocusLayoutBinding bind(@NonNull View rootView) {
    // id always holds the most recently attempted resource id. That lets the code after the
    // labeled block report which lookup failed without a separate variable for each child.
    int id;
    // The labeled block acts as a single exit. Any null lookup breaks out past the return,
    // skipping the remaining searches, and control falls through to the throw.
    missingId: {
      id = R.id.capture;
      // This and every other typed lookup casts the found view. A view that exists but has a
      // different class throws ClassCastException here instead of the missing-id error.
      LinearLayout capture = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.chartBar;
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
      // Any view class satisfies this lookup; only absence fails it.
      View popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.recordSpace;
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

      // Last of the 25 lookups. A failure here means all 24 earlier ids were found, and the
      // message will name viewBgHeader.
      id = R.id.viewBgHeader;
      View viewBgHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewBgHeader == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Many neighbours share the
      // AppCompatTextView type, so swapping two of them would compile and silently bind the wrong
      // views.
      return new FragmentAnalysisFocusLayoutBinding((FrameLayout) rootView, capture, chartBar,
          chartLine, chartPie, focusRecord, labelDurationInDay, labelFocusDuration, labelFocusTimes,
          labelSummarization, popup, recordSpace, rvPie, scrollView, shareFocus, tvDateRange,
          tvDateSelector, tvDurationInDay, tvFocusDuration, tvFocusTimes, tvLabelAnalysisFocusDuration,
          tvLabelFocusDuration, tvLabelFocusDurationByClock, tvNoFocusData, tvSummarization,
          viewBgHeader);
    }
    // Example: if the layout lacks tvNoFocusData, id still equals R.id.tvNoFocusData here. The
    // message then reads "Missing required view with ID: " followed by the
    // "package:id/tvNoFocusData" name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so code that catches it by type must use
    // that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
