package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Binding for R.layout.view_middle_week. It has 33 required children: two backgrounds, a count,
 * two month labels, and four groups of seven (day, head, ll, pb) indexed 0 to 6. A layout with
 * fewer than seven of any group fails bind at the first absent index.
 */
public final class ViewMiddleWeekBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final FrameLayout rootView;

  @ExperimentalAnnotation
  public final FrameLayout appwidgetBackgroundStyle0;

  @ExperimentalAnnotation
  public final FrameLayout appwidgetBackgroundStyle1;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekCount;

  /**
   * Day, head, ll and pb come as separate fields rather than arrays. Suffix n maps to
   * R.id.appwidget_week_item_<group>_n, so code that walks the days must pick each field by its
   * suffix, and index n in one group is tied to index n in another only by name.
   */
  @ExperimentalAnnotation
  public final TextView appwidgetWeekItemDay0;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekItemDay1;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekItemDay2;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekItemDay3;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekItemDay4;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekItemDay5;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekItemDay6;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekItemHead0;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekItemHead1;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekItemHead2;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekItemHead3;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekItemHead4;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekItemHead5;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekItemHead6;

  @ExperimentalAnnotation
  public final LinearLayout appwidgetWeekItemLl0;

  @ExperimentalAnnotation
  public final LinearLayout appwidgetWeekItemLl1;

  @ExperimentalAnnotation
  public final LinearLayout appwidgetWeekItemLl2;

  @ExperimentalAnnotation
  public final LinearLayout appwidgetWeekItemLl3;

  @ExperimentalAnnotation
  public final LinearLayout appwidgetWeekItemLl4;

  @ExperimentalAnnotation
  public final LinearLayout appwidgetWeekItemLl5;

  @ExperimentalAnnotation
  public final LinearLayout appwidgetWeekItemLl6;

  @ExperimentalAnnotation
  public final ProgressBar appwidgetWeekItemPb0;

  @ExperimentalAnnotation
  public final ProgressBar appwidgetWeekItemPb1;

  @ExperimentalAnnotation
  public final ProgressBar appwidgetWeekItemPb2;

  @ExperimentalAnnotation
  public final ProgressBar appwidgetWeekItemPb3;

  @ExperimentalAnnotation
  public final ProgressBar appwidgetWeekItemPb4;

  @ExperimentalAnnotation
  public final ProgressBar appwidgetWeekItemPb5;

  @ExperimentalAnnotation
  public final ProgressBar appwidgetWeekItemPb6;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekMonth;

  @ExperimentalAnnotation
  public final TextView appwidgetWeekMonthEnglish;

  /**
   * Argument order must match the field order exactly. Most parameters share a few types, so a
   * swapped pair of TextViews or ProgressBars still compiles and silently binds the wrong view.
   */
  private ViewMiddleWeekBinding(@ExperimentalAnnotation FrameLayout rootView,
      @ExperimentalAnnotation FrameLayout appwidgetBackgroundStyle0,
      @ExperimentalAnnotation FrameLayout appwidgetBackgroundStyle1,
      @ExperimentalAnnotation TextView appwidgetWeekCount,
      @ExperimentalAnnotation TextView appwidgetWeekItemDay0,
      @ExperimentalAnnotation TextView appwidgetWeekItemDay1,
      @ExperimentalAnnotation TextView appwidgetWeekItemDay2,
      @ExperimentalAnnotation TextView appwidgetWeekItemDay3,
      @ExperimentalAnnotation TextView appwidgetWeekItemDay4,
      @ExperimentalAnnotation TextView appwidgetWeekItemDay5,
      @ExperimentalAnnotation TextView appwidgetWeekItemDay6,
      @ExperimentalAnnotation TextView appwidgetWeekItemHead0,
      @ExperimentalAnnotation TextView appwidgetWeekItemHead1,
      @ExperimentalAnnotation TextView appwidgetWeekItemHead2,
      @ExperimentalAnnotation TextView appwidgetWeekItemHead3,
      @ExperimentalAnnotation TextView appwidgetWeekItemHead4,
      @ExperimentalAnnotation TextView appwidgetWeekItemHead5,
      @ExperimentalAnnotation TextView appwidgetWeekItemHead6,
      @ExperimentalAnnotation LinearLayout appwidgetWeekItemLl0,
      @ExperimentalAnnotation LinearLayout appwidgetWeekItemLl1,
      @ExperimentalAnnotation LinearLayout appwidgetWeekItemLl2,
      @ExperimentalAnnotation LinearLayout appwidgetWeekItemLl3,
      @ExperimentalAnnotation LinearLayout appwidgetWeekItemLl4,
      @ExperimentalAnnotation LinearLayout appwidgetWeekItemLl5,
      @ExperimentalAnnotation LinearLayout appwidgetWeekItemLl6,
      @ExperimentalAnnotation ProgressBar appwidgetWeekItemPb0,
      @ExperimentalAnnotation ProgressBar appwidgetWeekItemPb1,
      @ExperimentalAnnotation ProgressBar appwidgetWeekItemPb2,
      @ExperimentalAnnotation ProgressBar appwidgetWeekItemPb3,
      @ExperimentalAnnotation ProgressBar appwidgetWeekItemPb4,
      @ExperimentalAnnotation ProgressBar appwidgetWeekItemPb5,
      @ExperimentalAnnotation ProgressBar appwidgetWeekItemPb6,
      @ExperimentalAnnotation TextView appwidgetWeekMonth,
      @ExperimentalAnnotation TextView appwidgetWeekMonthEnglish) {
    this.rootView = rootView;
    this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
    this.appwidgetBackgroundStyle1 = appwidgetBackgroundStyle1;
    this.appwidgetWeekCount = appwidgetWeekCount;
    this.appwidgetWeekItemDay0 = appwidgetWeekItemDay0;
    this.appwidgetWeekItemDay1 = appwidgetWeekItemDay1;
    this.appwidgetWeekItemDay2 = appwidgetWeekItemDay2;
    this.appwidgetWeekItemDay3 = appwidgetWeekItemDay3;
    this.appwidgetWeekItemDay4 = appwidgetWeekItemDay4;
    this.appwidgetWeekItemDay5 = appwidgetWeekItemDay5;
    this.appwidgetWeekItemDay6 = appwidgetWeekItemDay6;
    this.appwidgetWeekItemHead0 = appwidgetWeekItemHead0;
    this.appwidgetWeekItemHead1 = appwidgetWeekItemHead1;
    this.appwidgetWeekItemHead2 = appwidgetWeekItemHead2;
    this.appwidgetWeekItemHead3 = appwidgetWeekItemHead3;
    this.appwidgetWeekItemHead4 = appwidgetWeekItemHead4;
    this.appwidgetWeekItemHead5 = appwidgetWeekItemHead5;
    this.appwidgetWeekItemHead6 = appwidgetWeekItemHead6;
    this.appwidgetWeekItemLl0 = appwidgetWeekItemLl0;
    this.appwidgetWeekItemLl1 = appwidgetWeekItemLl1;
    this.appwidgetWeekItemLl2 = appwidgetWeekItemLl2;
    this.appwidgetWeekItemLl3 = appwidgetWeekItemLl3;
    this.appwidgetWeekItemLl4 = appwidgetWeekItemLl4;
    this.appwidgetWeekItemLl5 = appwidgetWeekItemLl5;
    this.appwidgetWeekItemLl6 = appwidgetWeekItemLl6;
    this.appwidgetWeekItemPb0 = appwidgetWeekItemPb0;
    this.appwidgetWeekItemPb1 = appwidgetWeekItemPb1;
    this.appwidgetWeekItemPb2 = appwidgetWeekItemPb2;
    this.appwidgetWeekItemPb3 = appwidgetWeekItemPb3;
    this.appwidgetWeekItemPb4 = appwidgetWeekItemPb4;
    this.appwidgetWeekItemPb5 = appwidgetWeekItemPb5;
    this.appwidgetWeekItemPb6 = appwidgetWeekItemPb6;
    this.appwidgetWeekMonth = appwidgetWeekMonth;
    this.appwidgetWeekMonthEnglish = appwidgetWeekMonthEnglish;
  }

  @Override
  @ExperimentalAnnotation
  public FrameLayout getRoot() {
    // Always the same view that was passed to bind.
    return rootView;
  }

  @ExperimentalAnnotation
  public static ViewMiddleWeekBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no params from one, and the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static ViewMiddleWeekBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is left to the
    // step below, so it happens at most once.
    View root = inflater.inflate(R.layout.view_middle_week, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static ViewMiddleWeekBinding bind(@ExperimentalAnnotation View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order: backgrounds, count, days 0 to 6, heads 0 to 6, ll 0 to 6, pb 0
    // to 6, then the two month labels. When several ids are absent, only the earliest is reported.
    // Example: with both appwidget_week_item_pb_3 and appwidget_week_month gone, the message names
    // pb_3 and month is never looked up.
    missingId: {
      id = R.id.appwidget_background_style_0;
      FrameLayout appwidgetBackgroundStyle0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetBackgroundStyle0 == null) {
        break missingId;
      }

      id = R.id.appwidget_background_style_1;
      FrameLayout appwidgetBackgroundStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetBackgroundStyle1 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_count;
      TextView appwidgetWeekCount = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekCount == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_day_0;
      TextView appwidgetWeekItemDay0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemDay0 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_day_1;
      TextView appwidgetWeekItemDay1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemDay1 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_day_2;
      TextView appwidgetWeekItemDay2 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemDay2 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_day_3;
      TextView appwidgetWeekItemDay3 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemDay3 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_day_4;
      TextView appwidgetWeekItemDay4 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemDay4 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_day_5;
      TextView appwidgetWeekItemDay5 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemDay5 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_day_6;
      TextView appwidgetWeekItemDay6 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemDay6 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_head_0;
      TextView appwidgetWeekItemHead0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemHead0 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_head_1;
      TextView appwidgetWeekItemHead1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemHead1 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_head_2;
      TextView appwidgetWeekItemHead2 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemHead2 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_head_3;
      TextView appwidgetWeekItemHead3 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemHead3 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_head_4;
      TextView appwidgetWeekItemHead4 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemHead4 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_head_5;
      TextView appwidgetWeekItemHead5 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemHead5 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_head_6;
      TextView appwidgetWeekItemHead6 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemHead6 == null) {
        break missingId;
      }

      // The LinearLayout group uses the same 0-to-6 suffixes as day and head. Here a layout with
      // only six rows passes the day and head checks but still fails, naming whichever group's
      // index 6 comes first in this order.
      id = R.id.appwidget_week_item_ll_0;
      LinearLayout appwidgetWeekItemLl0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemLl0 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_ll_1;
      LinearLayout appwidgetWeekItemLl1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemLl1 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_ll_2;
      LinearLayout appwidgetWeekItemLl2 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemLl2 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_ll_3;
      LinearLayout appwidgetWeekItemLl3 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemLl3 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_ll_4;
      LinearLayout appwidgetWeekItemLl4 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemLl4 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_ll_5;
      LinearLayout appwidgetWeekItemLl5 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemLl5 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_ll_6;
      LinearLayout appwidgetWeekItemLl6 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemLl6 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_pb_0;
      ProgressBar appwidgetWeekItemPb0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemPb0 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_pb_1;
      ProgressBar appwidgetWeekItemPb1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemPb1 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_pb_2;
      ProgressBar appwidgetWeekItemPb2 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemPb2 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_pb_3;
      ProgressBar appwidgetWeekItemPb3 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemPb3 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_pb_4;
      ProgressBar appwidgetWeekItemPb4 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemPb4 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_pb_5;
      ProgressBar appwidgetWeekItemPb5 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemPb5 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_pb_6;
      ProgressBar appwidgetWeekItemPb6 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemPb6 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_month;
      TextView appwidgetWeekMonth = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekMonth == null) {
        break missingId;
      }

      // This is the last of 33 lookups, so a layout lacking only this label fails after every
      // other child was found.
      id = R.id.appwidget_week_month_english;
      TextView appwidgetWeekMonthEnglish = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekMonthEnglish == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here, not the missing-view exception below.
      return new ViewMiddleWeekBinding((FrameLayout) rootView, appwidgetBackgroundStyle0,
          appwidgetBackgroundStyle1, appwidgetWeekCount, appwidgetWeekItemDay0,
          appwidgetWeekItemDay1, appwidgetWeekItemDay2, appwidgetWeekItemDay3, appwidgetWeekItemDay4,
          appwidgetWeekItemDay5, appwidgetWeekItemDay6, appwidgetWeekItemHead0,
          appwidgetWeekItemHead1, appwidgetWeekItemHead2, appwidgetWeekItemHead3,
          appwidgetWeekItemHead4, appwidgetWeekItemHead5, appwidgetWeekItemHead6,
          appwidgetWeekItemLl0, appwidgetWeekItemLl1, appwidgetWeekItemLl2, appwidgetWeekItemLl3,
          appwidgetWeekItemLl4, appwidgetWeekItemLl5, appwidgetWeekItemLl6, appwidgetWeekItemPb0,
          appwidgetWeekItemPb1, appwidgetWeekItemPb2, appwidgetWeekItemPb3, appwidgetWeekItemPb4,
          appwidgetWeekItemPb5, appwidgetWeekItemPb6, appwidgetWeekMonth, appwidgetWeekMonthEnglish);
    }
    // Reached only through a break, with id set to the failing lookup. getResourceName yields the
    // "package:type/entry" form, e.g. ending in "id/appwidget_week_count" when the count view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as an exception instead of a null return, so a caller never holds
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
