/*
 * Binds the view_select_range_calendar_layout layout: a RelativeLayout root holding a CalendarView
 * from the app's statistics calendarview package, a LinearLayout named rl01 and three TextViews.
 * inflate builds the layout unattached and passes its root to bind. bind resolves the five
 * children by ID and fails with a NullPointerException naming the first absent one. Only a
 * complete set of views reaches the private constructor, so each public field is non-null.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.statistics.calendarview.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSelectRangeCalendarLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the app's own CalendarView class, not the platform widget of that name. If the layout
   * puts a different class under this ID, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout rl01;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private ViewSelectRangeCalendarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout rl01,
      @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.rl01 = rl01;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectRangeCalendarLayoutBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // Example: with calendarView and rl01 present but tvLeft absent, id equals R.id.tvLeft at the
    // break, and tvRight and tvTitle are never checked.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.rl01;
      LinearLayout rl01 = ViewBindings.findChildViewById(rootView, id);
      if (rl01 == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all five children are found.
      return new ViewSelectRangeCalendarLayoutBinding((RelativeLayout) rootView, calendarView, rl01,
          tvLeft, tvRight, tvTitle);
    }
    // id holds the ID of the lookup that returned null, and its resource name becomes the end of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSelectRangeCalendarLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectRangeCalendarLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated detached so that bind receives its own RelativeLayout root;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_select_range_calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
