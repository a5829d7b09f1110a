/*
 * Ties the view_repeat_yearly layout to typed references: three ClickWrapperLayout children and
 * three WheelView children, held in final fields under a LinearLayoutCompat root. Both inflate
 * overloads build the layout and pass its root to bind. bind looks up each child by ID and throws
 * if any one is absent, so every field of a returned binding refers to a real view. The
 * constructor is private and is reached only through bind.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.views.repeat.ClickWrapperLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewRepeatYearlyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayoutCompat, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ClickWrapperLayout click;

  @NonNull
  public final ClickWrapperLayout clickDay;

  @NonNull
  public final ClickWrapperLayout clickMonth;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView interval;

  @NonNull
  public final WheelView month;

  private ViewRepeatYearlyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ClickWrapperLayout click,
      @NonNull ClickWrapperLayout clickDay,
      @NonNull ClickWrapperLayout clickMonth, @NonNull WheelView day,
      @NonNull WheelView interval, @NonNull WheelView month) {
    this.rootView = rootView;
    this.click = click;
    this.clickDay = clickDay;
    this.clickMonth = clickMonth;
    this.day = day;
    this.interval = interval;
    this.month = month;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepeatYearlyBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // Example: if click and clickDay are found but clickMonth is not, id still holds
    // R.id.clickMonth when the block is left. The message then ends with that resource name, and
    // the lookups for day, interval and month never run.
    missingId: {
      id = R.id.click;
      ClickWrapperLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.clickDay;
      ClickWrapperLayout clickDay = ViewBindings.findChildViewById(rootView, id);
      if (clickDay == null) {
        break missingId;
      }

      id = R.id.clickMonth;
      ClickWrapperLayout clickMonth = ViewBindings.findChildViewById(rootView, id);
      if (clickMonth == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.interval;
      WheelView interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      return new ViewRepeatYearlyBinding((LinearLayoutCompat) rootView, click, clickDay, clickMonth,
          day, interval, month);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewRepeatYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the layout_
    // attributes on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepeatYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent, and bind needs that root; parent still supplies layout params. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_repeat_yearly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
