package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Holds a FrameLayout root and six required AppCompatTextView children, two each for hours,
 * minutes and seconds.
 */
public final class ViewTimeLimiedTaskCountdownBinding implements b_2 {
  @O_2
  private final FrameLayout rootView;

  @O_2
  public final AppCompatTextView hour0;

  @O_2
  public final AppCompatTextView hour1;

  @O_2
  public final AppCompatTextView minute0;

  @O_2
  public final AppCompatTextView minute1;

  @O_2
  public final AppCompatTextView second0;

  @O_2
  public final AppCompatTextView second1;

  private ViewTimeLimiedTaskCountdownBinding(@O_2 FrameLayout rootView,
      @O_2 AppCompatTextView hour0,
      @O_2 AppCompatTextView hour1,
      @O_2 AppCompatTextView minute0,
      @O_2 AppCompatTextView minute1,
      @O_2 AppCompatTextView second0,
      @O_2 AppCompatTextView second1) {
    this.rootView = rootView;
    this.hour0 = hour0;
    this.hour1 = hour1;
    this.minute0 = minute0;
    this.minute1 = minute1;
    this.second0 = second0;
    this.second1 = second1;
  }

  @Override
  @O_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ViewTimeLimiedTaskCountdownBinding inflate(
      @O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ViewTimeLimiedTaskCountdownBinding inflate(
      @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the layout root is bound; parent only lends layout params.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(2131559376, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ViewTimeLimiedTaskCountdownBinding bind(@O_2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run hours, minutes, seconds, with index 0 before 1 in each; the first null ends
      // the chain and only its id is reported.
      id = R.id.hour_0;
      AppCompatTextView hour0 = c_2.a(rootView, id);
      if (hour0 == null) {
        break missingId;
      }

      id = R.id.hour_1;
      AppCompatTextView hour1 = c_2.a(rootView, id);
      if (hour1 == null) {
        break missingId;
      }

      id = R.id.minute_0;
      AppCompatTextView minute0 = c_2.a(rootView, id);
      if (minute0 == null) {
        break missingId;
      }

      id = R.id.minute_1;
      AppCompatTextView minute1 = c_2.a(rootView, id);
      if (minute1 == null) {
        break missingId;
      }

      id = R.id.second_0;
      AppCompatTextView second0 = c_2.a(rootView, id);
      if (second0 == null) {
        break missingId;
      }

      id = R.id.second_1;
      AppCompatTextView second1 = c_2.a(rootView, id);
      if (second1 == null) {
        break missingId;
      }

      // The root cast is last; a non-FrameLayout root throws ClassCastException after every child
      // was found.
      return new ViewTimeLimiedTaskCountdownBinding((FrameLayout) rootView, hour0, hour1, minute0,
          minute1, second0, second1);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
