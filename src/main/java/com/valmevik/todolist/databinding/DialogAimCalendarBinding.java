package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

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

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Binding for R.layout.dialog_aim_calendar. The private constructor is reached only after all
 * fifteen lookups succeed, so no field is ever null.
 */
public final class DialogAimCalendarBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final CalendarView calendarView;

  @ExperimentalAnnotation
  public final TextView close;

  @ExperimentalAnnotation
  public final View divider;

  @ExperimentalAnnotation
  public final ConstraintLayout header;

  @ExperimentalAnnotation
  public final HorizontalScrollView optionContainer;

  @ExperimentalAnnotation
  public final AppCompatTextView optionNoLimit;

  @ExperimentalAnnotation
  public final AppCompatTextView optionOneMonth;

  @ExperimentalAnnotation
  public final AppCompatTextView optionOneYear;

  @ExperimentalAnnotation
  public final AppCompatTextView optionThreeMonth;

  @ExperimentalAnnotation
  public final TextView save;

  @ExperimentalAnnotation
  public final AppCompatTextView toggle;

  @ExperimentalAnnotation
  public final AppCompatImageView tvLeft;

  @ExperimentalAnnotation
  public final AppCompatImageView tvRight;

  @ExperimentalAnnotation
  public final AppCompatTextView tvTitle;

  @ExperimentalAnnotation
  public final LinearLayout weekBar;

  /**
   * Arguments follow the order bind passes them. Several share a type, such as tvLeft and tvRight
   * or the four option views, so a swap still compiles but wires the wrong view.
   */
  private DialogAimCalendarBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation CalendarView calendarView, @ExperimentalAnnotation TextView close,
      @ExperimentalAnnotation View divider, @ExperimentalAnnotation ConstraintLayout header,
      @ExperimentalAnnotation HorizontalScrollView optionContainer,
      @ExperimentalAnnotation AppCompatTextView optionNoLimit,
      @ExperimentalAnnotation AppCompatTextView optionOneMonth,
      @ExperimentalAnnotation AppCompatTextView optionOneYear,
      @ExperimentalAnnotation AppCompatTextView optionThreeMonth,
      @ExperimentalAnnotation TextView save, @ExperimentalAnnotation AppCompatTextView toggle,
      @ExperimentalAnnotation AppCompatImageView tvLeft,
      @ExperimentalAnnotation AppCompatImageView tvRight,
      @ExperimentalAnnotation AppCompatTextView tvTitle,
      @ExperimentalAnnotation LinearLayout weekBar) {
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
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogAimCalendarBinding bind(@ExperimentalAnnotation View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. id is set before each lookup, so the
    // error reports exactly that view.
    missingId: {
      id = R.id.calendar_view;
      // The found view is cast to the declared type on assignment. If the layout tag is not a
      // CalendarView or a subclass, this throws ClassCastException instead of reaching the null
      // check.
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
      // Declared as a plain View, so any widget type with this id satisfies the lookup.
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

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new DialogAimCalendarBinding((ConstraintLayout) rootView, calendarView, close, divider,
          header, optionContainer, optionNoLimit, optionOneMonth, optionOneYear, optionThreeMonth,
          save, toggle, tvLeft, tvRight, tvTitle, weekBar);
    }
    // Reached only by a break. The name has the package:id/entry form, for example ending in
    // id/week_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same as inflating with no parent. The root gets no layout params from a parent and is not
   * attached.
   */
  @ExperimentalAnnotation
  public static DialogAimCalendarBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogAimCalendarBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching layout params while still
    // returning the root. addView below attaches it separately.
    View root = inflater.inflate(R.layout.dialog_aim_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
