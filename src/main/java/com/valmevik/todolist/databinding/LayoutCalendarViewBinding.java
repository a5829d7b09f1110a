/*
 * Binds the calendar layout's views to typed final fields, so callers can reach the frame, the
 * line and the year, month and week pagers without repeated lookups. bind checks each required
 * child in a fixed order. It builds the object only when all five are found; otherwise it throws
 * with the resource name of the first missing ID. inflate adds the inflated content straight into
 * the given parent and then binds the parent itself, so the parent becomes the root.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.statistics.calendarview.MonthViewPager;
import com.valmevik.todolist.activity.widget.statistics.calendarview.WeekViewPager;
import com.valmevik.todolist.activity.widget.statistics.calendarview.YearViewPager;

import androidx.annotation.NonNull;

public final class LayoutCalendarViewBinding implements ViewBinding {
  /**
   * Kept as a plain View because getRoot returns whatever view bind received; after inflate, that
   * is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final View line;

  @NonNull
  public final YearViewPager selectLayout;

  @NonNull
  public final MonthViewPager vpMonth;

  @NonNull
  public final WeekViewPager vpWeek;

  private LayoutCalendarViewBinding(@NonNull View rootView,
      @NonNull FrameLayout frameContent, @NonNull View line,
      @NonNull YearViewPager selectLayout, @NonNull MonthViewPager vpMonth,
      @NonNull WeekViewPager vpWeek) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.line = line;
    this.selectLayout = selectLayout;
    this.vpMonth = vpMonth;
    this.vpWeek = vpWeek;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup skip the constructor call. id is set before each
    // lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.frameContent;
      FrameLayout frameContent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frameContent);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      YearViewPager selectLayout = (YearViewPager) ViewBindings.findChildViewById(rootView, R.id.selectLayout);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.vpMonth;
      MonthViewPager vpMonth = (MonthViewPager) ViewBindings.findChildViewById(rootView, R.id.vpMonth);
      if (vpMonth == null) {
        break missingId;
      }

      id = R.id.vpWeek;
      WeekViewPager vpWeek = (WeekViewPager) ViewBindings.findChildViewById(rootView, R.id.vpWeek);
      if (vpWeek == null) {
        break missingId;
      }

      return new LayoutCalendarViewBinding(rootView, frameContent, line, selectLayout, vpMonth,
          vpWeek);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the parameter name, rather than later inside bind, which would
    // dereference the null parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the new content to parent,
    // so bind then searches the parent for the five IDs.
    inflater.inflate(R.layout.layout_calendar_view, parent);
    return bind(parent);
  }
}
