/*
 * Binds the dialog_aim_calendar layout, whose ConstraintLayout root holds fifteen required
 * children, including a CalendarView from the com.haibin.calendarview library along with text
 * views, image views, containers and a plain divider view. inflate parses the layout without
 * attaching it, adds it to a parent if asked, and passes the root to bind. bind checks the IDs one
 * by one in a fixed order and throws a NullPointerException for the first one absent. A returned
 * instance therefore has all fifteen fields populated.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.haibin.calendarview.CalendarView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogAimCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView close;

  /**
   * Typed as plain View, so the divider lookup accepts a view of any class that carries that ID.
   */
  @NonNull
  public final View divider;

  /**
   * A nested ConstraintLayout, distinct from the private root that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final HorizontalScrollView optionContainer;

  @NonNull
  public final AppCompatTextView optionNoLimit;

  @NonNull
  public final AppCompatTextView optionOneMonth;

  @NonNull
  public final AppCompatTextView optionOneYear;

  @NonNull
  public final AppCompatTextView optionThreeMonth;

  @NonNull
  public final TextView save;

  @NonNull
  public final AppCompatTextView toggle;

  @NonNull
  public final AppCompatImageView tvLeft;

  @NonNull
  public final AppCompatImageView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout weekBar;

  /**
   * Takes the root first and then the children in the same order bind looks them up; being private
   * leaves bind as the only way to obtain an instance.
   */
  private DialogAimCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView close,
      @NonNull View divider, @NonNull ConstraintLayout header,
      @NonNull HorizontalScrollView optionContainer,
      @NonNull AppCompatTextView optionNoLimit,
      @NonNull AppCompatTextView optionOneMonth,
      @NonNull AppCompatTextView optionOneYear,
      @NonNull AppCompatTextView optionThreeMonth,
      @NonNull TextView save, @NonNull AppCompatTextView toggle,
      @NonNull AppCompatImageView tvLeft,
      @NonNull AppCompatImageView tvRight,
      @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout weekBar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.close = close;
    this.divider = divider;
    this.header = header;
    this.optionContainer = optionContainer;
    this.optionNoLimit = optionNoLimit;
    this.optionOneMonth = optionOneMonth;
    this.optionOneYear = optionOneYear;
    this.optionThreeMonth = optionThreeMonth;
    this.save = save;
    this.toggle = toggle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.weekBar = weekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAimCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.calendar_view;
      // findChildViewById searches the root's descendants and yields null when none carries the
      // ID; a match of a different class fails with ClassCastException at this assignment instead
      // of returning null.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.option_container;
      HorizontalScrollView optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.option_no_limit;
      AppCompatTextView optionNoLimit = ViewBindings.findChildViewById(rootView, id);
      if (optionNoLimit == null) {
        break missingId;
      }

      id = R.id.option_one_month;
      AppCompatTextView optionOneMonth = ViewBindings.findChildViewById(rootView, id);
      if (optionOneMonth == null) {
        break missingId;
      }

      id = R.id.option_one_year;
      AppCompatTextView optionOneYear = ViewBindings.findChildViewById(rootView, id);
      if (optionOneYear == null) {
        break missingId;
      }

      id = R.id.option_three_month;
      AppCompatTextView optionThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (optionThreeMonth == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toggle;
      AppCompatTextView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatImageView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatImageView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.week_bar;
      LinearLayout weekBar = ViewBindings.findChildViewById(rootView, id);
      if (weekBar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast still requires the bound
      // view itself to be a ConstraintLayout.
      return new DialogAimCalendarBinding((ConstraintLayout) rootView, calendarView, close, divider,
          header, optionContainer, optionNoLimit, optionOneMonth, optionOneYear, optionThreeMonth,
          save, toggle, tvLeft, tvRight, tvTitle, weekBar);
    }
    // Reached only by a break, so id still holds the first ID in lookup order that had no view;
    // getResourceName turns the integer into a package:id/name string for the message, for example
    // one ending in id/week_bar when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogAimCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAimCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so attaching happens below, after inflation, and only
    // when requested.
    View root = inflater.inflate(R.layout.dialog_aim_calendar, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }
}
