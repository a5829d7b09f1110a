/*
 * Binds R.layout.view_tab_digit, a ConstraintLayout holding three LinearLayout groups and six
 * TabDigit views paired as high and low for hours, minutes and seconds. inflate creates the tree
 * and calls bind. bind searches the nine ids in a fixed order, containers first and then digits
 * from hour_high to second_low, and throws on the first absent one. The holder keeps the root
 * private and exposes it through getRoot, while the nine children are public final fields set once
 * in the private constructor.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.focus.view.digit.TabDigit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewTabDigitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerHour;

  @NonNull
  public final LinearLayout containerMinute;

  @NonNull
  public final LinearLayout containerSecond;

  @NonNull
  public final TabDigit hourHigh;

  @NonNull
  public final TabDigit hourLow;

  @NonNull
  public final TabDigit minuteHigh;

  @NonNull
  public final TabDigit minuteLow;

  @NonNull
  public final TabDigit secondHigh;

  @NonNull
  public final TabDigit secondLow;

  /**
   * Parameter order matches both the field order and the order in which bind resolves the ids.
   * bind passes them by position, so swapping two TabDigit arguments would still compile but wire
   * the wrong views.
   */
  private ViewTabDigitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerHour,
      @NonNull LinearLayout containerMinute,
      @NonNull LinearLayout containerSecond,
      @NonNull TabDigit hourHigh, @NonNull TabDigit hourLow,
      @NonNull TabDigit minuteHigh, @NonNull TabDigit minuteLow,
      @NonNull TabDigit secondHigh, @NonNull TabDigit secondLow) {
    this.rootView = rootView;
    this.containerHour = containerHour;
    this.containerMinute = containerMinute;
    this.containerSecond = containerSecond;
    this.hourHigh = hourHigh;
    this.hourLow = hourLow;
    this.minuteHigh = minuteHigh;
    this.minuteLow = minuteLow;
    this.secondHigh = secondHigh;
    this.secondLow = secondLow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the root is added through addView, and
    // bind still works on that same root view.
    View root = inflater.inflate(R.layout.view_tab_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabDigitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Containers are checked before digits, so a layout missing both container_hour and
      // hour_high reports container_hour.
      id = R.id.container_hour;
      LinearLayout containerHour = ViewBindings.findChildViewById(rootView, id);
      if (containerHour == null) {
        break missingId;
      }

      id = R.id.container_minute;
      LinearLayout containerMinute = ViewBindings.findChildViewById(rootView, id);
      if (containerMinute == null) {
        break missingId;
      }

      id = R.id.container_second;
      LinearLayout containerSecond = ViewBindings.findChildViewById(rootView, id);
      if (containerSecond == null) {
        break missingId;
      }

      id = R.id.hour_high;
      // Lookups search the whole subtree of the root, so a digit counts as found whether it sits
      // inside its container or directly under the root.
      TabDigit hourHigh = ViewBindings.findChildViewById(rootView, id);
      if (hourHigh == null) {
        break missingId;
      }

      id = R.id.hour_low;
      TabDigit hourLow = ViewBindings.findChildViewById(rootView, id);
      if (hourLow == null) {
        break missingId;
      }

      id = R.id.minute_high;
      TabDigit minuteHigh = ViewBindings.findChildViewById(rootView, id);
      if (minuteHigh == null) {
        break missingId;
      }

      id = R.id.minute_low;
      TabDigit minuteLow = ViewBindings.findChildViewById(rootView, id);
      if (minuteLow == null) {
        break missingId;
      }

      id = R.id.second_high;
      TabDigit secondHigh = ViewBindings.findChildViewById(rootView, id);
      if (secondHigh == null) {
        break missingId;
      }

      id = R.id.second_low;
      TabDigit secondLow = ViewBindings.findChildViewById(rootView, id);
      if (secondLow == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. All nine are non-null here because
      // every lookup above passed its null check.
      return new ViewTabDigitBinding((ConstraintLayout) rootView, containerHour, containerMinute,
          containerSecond, hourHigh, hourLow, minuteHigh, minuteLow, secondHigh, secondLow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
