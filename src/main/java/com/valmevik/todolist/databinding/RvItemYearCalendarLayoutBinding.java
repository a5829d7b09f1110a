/*
 * Binds the year calendar row layout, giving callers its YearCalendar child as a field under a
 * ConstraintLayout root. Instances come only from inflate or bind, and bind throws rather than
 * return a binding without the calendar.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.analysis.ui.calendar.YearCalendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemYearCalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final, so it always points to the calendar found when this binding was made, even if the tree
   * changes later.
   */
  @NonNull
  public final YearCalendar calendarView;

  private RvItemYearCalendarLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull YearCalendar calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemYearCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_year_calendar_layout, parent, false);
    // addView comes after inflation, so with attachToParent true the root joins the parent after
    // its existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemYearCalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemYearCalendarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the calendar is missing, the break skips construction and the code below reports this
      // id's name.
      id = R.id.calendarView;
      YearCalendar calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      return new RvItemYearCalendarLayoutBinding((ConstraintLayout) rootView, calendarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
