/*
 * Wraps the dialog_year_calendar layout: inflate creates the hierarchy, and bind pulls the eight
 * required views, among them a YearCalendar and a ViewPager2, into final fields. Lookups follow a
 * fixed order, and the first missing id aborts binding with an exception that names that id. Every
 * field of a returned instance is therefore non-null.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.valmevik.todolist.R;
import com.valmevik.todolist.analysis.ui.calendar.YearCalendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogYearCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final YearCalendar calendarView;

  @NonNull
  public final TextView close;

  @NonNull
  public final RelativeLayout rl01;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Only bind calls this, after all of its lookups have succeeded.
   */
  private DialogYearCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull YearCalendar calendarView, @NonNull TextView close,
      @NonNull RelativeLayout rl01, @NonNull TextView save,
      @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.close = close;
    this.rl01 = rl01;
    this.save = save;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYearCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation, and attaching is a separate addView
   * call. A true attachToParent therefore requires a non-null parent.
   */
  @NonNull
  public static DialogYearCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_year_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be a ConstraintLayout, because the constructor call casts it. Any other
   * type fails with ClassCastException, but only after all lookups have passed.
   */
  @NonNull
  public static DialogYearCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.calendarView;
      YearCalendar calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rl01;
      RelativeLayout rl01 = ViewBindings.findChildViewById(rootView, id);
      if (rl01 == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The layout ids tv_left, tv_right and tv_title are stored in the camel-case fields tvLeft,
      // tvRight and tvTitle.
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so none of the constructor arguments is
      // null.
      return new DialogYearCalendarBinding((ConstraintLayout) rootView, calendarView, close, rl01,
          save, tvLeft, tvRight, tvTitle, vp);
    }
    // Runs only after a break, turning the stored numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
