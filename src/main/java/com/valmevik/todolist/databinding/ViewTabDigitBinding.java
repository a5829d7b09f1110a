package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.focus.view.digit.TabDigit;

import k.O_2;
import k.Q_2;

/**
 * Holds a ConstraintLayout root with three LinearLayout containers and six TabDigit views, a high
 * and a low one for each of hour, minute and second.
 */
public final class ViewTabDigitBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final LinearLayout containerHour;

  @O_2
  public final LinearLayout containerMinute;

  @O_2
  public final LinearLayout containerSecond;

  @O_2
  public final TabDigit hourHigh;

  @O_2
  public final TabDigit hourLow;

  @O_2
  public final TabDigit minuteHigh;

  @O_2
  public final TabDigit minuteLow;

  @O_2
  public final TabDigit secondHigh;

  @O_2
  public final TabDigit secondLow;

  private ViewTabDigitBinding(@O_2 ConstraintLayout rootView,
      @O_2 LinearLayout containerHour,
      @O_2 LinearLayout containerMinute,
      @O_2 LinearLayout containerSecond,
      @O_2 TabDigit hourHigh, @O_2 TabDigit hourLow,
      @O_2 TabDigit minuteHigh, @O_2 TabDigit minuteLow,
      @O_2 TabDigit secondHigh, @O_2 TabDigit secondLow) {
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
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ViewTabDigitBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ViewTabDigitBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root; a non-null parent only supplies layout
    // params. attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(2131559375, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ViewTabDigitBinding bind(@O_2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Containers are checked before any digit, so a missing container is reported even when
      // digit views are also absent.
      id = R.id.container_hour;
      LinearLayout containerHour = c_2.a(rootView, id);
      if (containerHour == null) {
        break missingId;
      }

      id = R.id.container_minute;
      LinearLayout containerMinute = c_2.a(rootView, id);
      if (containerMinute == null) {
        break missingId;
      }

      id = R.id.container_second;
      LinearLayout containerSecond = c_2.a(rootView, id);
      if (containerSecond == null) {
        break missingId;
      }

      // Within each pair high is checked before low; the first null in this sequence is the only
      // id the exception names.
      id = R.id.hour_high;
      TabDigit hourHigh = c_2.a(rootView, id);
      if (hourHigh == null) {
        break missingId;
      }

      id = R.id.hour_low;
      TabDigit hourLow = c_2.a(rootView, id);
      if (hourLow == null) {
        break missingId;
      }

      id = R.id.minute_high;
      TabDigit minuteHigh = c_2.a(rootView, id);
      if (minuteHigh == null) {
        break missingId;
      }

      id = R.id.minute_low;
      TabDigit minuteLow = c_2.a(rootView, id);
      if (minuteLow == null) {
        break missingId;
      }

      id = R.id.second_high;
      TabDigit secondHigh = c_2.a(rootView, id);
      if (secondHigh == null) {
        break missingId;
      }

      id = R.id.second_low;
      TabDigit secondLow = c_2.a(rootView, id);
      if (secondLow == null) {
        break missingId;
      }

      // The root cast comes only after all nine lookups succeed; a root that is not a
      // ConstraintLayout then throws ClassCastException.
      return new ViewTabDigitBinding((ConstraintLayout) rootView, containerHour, containerMinute,
          containerSecond, hourHigh, hourLow, minuteHigh, minuteLow, secondHigh, secondLow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
