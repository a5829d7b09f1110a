/*
 * Binds a layout of a CalendarView, a ClickWrapperLayout, three WheelViews, two text views, a
 * plain view and two LinearLayouts to typed fields. Both inflate methods build the layout and hand
 * its root to bind. bind looks up ten children in a fixed order and constructs the binding only
 * once every one is found. A missing child ends the lookups at once with a NullPointerException
 * that gives its resource name, so a binding that is returned holds non-null references to all ten
 * views.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.haibin.calendarview.CalendarView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.views.repeat.ClickWrapperLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewRepeatMonthlyRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ClickWrapperLayout click;

  @NonNull
  public final LinearLayout containerWheel;

  @NonNull
  public final View dash;

  @NonNull
  public final WheelView interval;

  @NonNull
  public final LinearLayout selector;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final WheelView wheelIndex;

  @NonNull
  public final WheelView wheelWeek;

  private ViewRepeatMonthlyRangeBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView,
      @NonNull ClickWrapperLayout click,
      @NonNull LinearLayout containerWheel, @NonNull View dash,
      @NonNull WheelView interval, @NonNull LinearLayout selector,
      @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvWeek,
      @NonNull WheelView wheelIndex,
      @NonNull WheelView wheelWeek) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.click = click;
    this.containerWheel = containerWheel;
    this.dash = dash;
    this.interval = interval;
    this.selector = selector;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.wheelIndex = wheelIndex;
    this.wheelWeek = wheelWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepeatMonthlyRangeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so placing the returned root is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepeatMonthlyRangeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is given only so the root's layout params match its type; attach stays false and
    // attachment happens below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_repeat_monthly_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepeatMonthlyRangeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id still set to that view's
    // identifier. For example, if calendarView and click are found but container_wheel is not, the
    // exception names container_wheel and the remaining seven are never searched.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.click;
      ClickWrapperLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.container_wheel;
      LinearLayout containerWheel = ViewBindings.findChildViewById(rootView, id);
      if (containerWheel == null) {
        break missingId;
      }

      id = R.id.dash;
      // dash is held as a plain View, so a view of any type with this id satisfies the lookup.
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.interval;
      WheelView interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.selector;
      LinearLayout selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.wheel_index;
      WheelView wheelIndex = ViewBindings.findChildViewById(rootView, id);
      if (wheelIndex == null) {
        break missingId;
      }

      id = R.id.wheel_week;
      WheelView wheelWeek = ViewBindings.findChildViewById(rootView, id);
      if (wheelWeek == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ViewRepeatMonthlyRangeBinding((LinearLayout) rootView, calendarView, click,
          containerWheel, dash, interval, selector, tvMonth, tvWeek, wheelIndex, wheelWeek);
    }
    // Only a break reaches this line, so id is the identifier that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
