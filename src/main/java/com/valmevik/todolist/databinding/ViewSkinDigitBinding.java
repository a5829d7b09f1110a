/*
 * Binds view_skin_digit: a ConstraintLayout root, three LinearLayout containers for hour, minute
 * and second, and six SkinTabDigit views named as a high and low pair for each of the three.
 * Either inflate overload produces the root and passes it to bind. bind resolves the three
 * containers first and then the six digits, throwing on the first missing id. Callers then reach
 * each digit directly through its own field rather than through its container.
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
import com.valmevik.todolist.focus.immersive.digit.SkinTabDigit;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSkinDigitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerHour;

  @NonNull
  public final LinearLayout containerMinute;

  @NonNull
  public final LinearLayout containerSecond;

  @NonNull
  public final SkinTabDigit hourHigh;

  @NonNull
  public final SkinTabDigit hourLow;

  @NonNull
  public final SkinTabDigit minuteHigh;

  @NonNull
  public final SkinTabDigit minuteLow;

  @NonNull
  public final SkinTabDigit secondHigh;

  @NonNull
  public final SkinTabDigit secondLow;

  private ViewSkinDigitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerHour,
      @NonNull LinearLayout containerMinute,
      @NonNull LinearLayout containerSecond,
      @NonNull SkinTabDigit hourHigh, @NonNull SkinTabDigit hourLow,
      @NonNull SkinTabDigit minuteHigh, @NonNull SkinTabDigit minuteLow,
      @NonNull SkinTabDigit secondHigh, @NonNull SkinTabDigit secondLow) {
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

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkinDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkinDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.view_skin_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkinDigitBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Lookups search the whole tree under rootView, so a digit is found even if it is not inside
    // the container its name suggests. If container_second and hour_high are both absent, the
    // error names container_second, because containers are checked first.
    missingId: {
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
      SkinTabDigit hourHigh = ViewBindings.findChildViewById(rootView, id);
      if (hourHigh == null) {
        break missingId;
      }

      id = R.id.hour_low;
      SkinTabDigit hourLow = ViewBindings.findChildViewById(rootView, id);
      if (hourLow == null) {
        break missingId;
      }

      id = R.id.minute_high;
      SkinTabDigit minuteHigh = ViewBindings.findChildViewById(rootView, id);
      if (minuteHigh == null) {
        break missingId;
      }

      id = R.id.minute_low;
      SkinTabDigit minuteLow = ViewBindings.findChildViewById(rootView, id);
      if (minuteLow == null) {
        break missingId;
      }

      id = R.id.second_high;
      SkinTabDigit secondHigh = ViewBindings.findChildViewById(rootView, id);
      if (secondHigh == null) {
        break missingId;
      }

      id = R.id.second_low;
      SkinTabDigit secondLow = ViewBindings.findChildViewById(rootView, id);
      if (secondLow == null) {
        break missingId;
      }

      // ClassCastException is thrown here if rootView is not a ConstraintLayout, after all nine
      // lookups have succeeded.
      return new ViewSkinDigitBinding((ConstraintLayout) rootView, containerHour, containerMinute,
          containerSecond, hourHigh, hourLow, minuteHigh, minuteLow, secondHigh, secondLow);
    }
    // Builds the message from the resource name so the failing entry in the layout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
