/*
 * Binds the dialog_repeat_settings tree, whose root is a LinearLayout holding a TabLayout, four
 * WheelView pickers, five LinearLayout sections, three text views and an image view. inflate
 * produces the tree and passes it to bind. bind looks up each required child by id, in the order
 * the fields are declared, and constructs the binding only when all are present; otherwise it
 * throws NullPointerException with the resource name of the first missing one. Fields are final
 * and assigned once, and getRoot hands back the LinearLayout root for the caller to attach.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.tabs.TabLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogRepeatSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout day;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout function;

  @NonNull
  public final LinearLayout month;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final LinearLayout week;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYearDay;

  @NonNull
  public final WheelView wheelYearMonth;

  @NonNull
  public final LinearLayout year;

  /**
   * Private; values arrive from bind already null-checked, and no view is configured here, so the
   * tab, wheels and text views keep whatever state the layout gave them.
   */
  private DialogRepeatSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow, @NonNull LinearLayout day,
      @NonNull TextView endTime,
      @NonNull LinearLayout function, @NonNull LinearLayout month,
      @NonNull TextView no, @NonNull TextView ok,
      @NonNull TabLayout tab, @NonNull LinearLayout week,
      @NonNull WheelView wheelDay, @NonNull WheelView wheelMonth,
      @NonNull WheelView wheelYearDay,
      @NonNull WheelView wheelYearMonth, @NonNull LinearLayout year) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.day = day;
    this.endTime = endTime;
    this.function = function;
    this.month = month;
    this.no = no;
    this.ok = ok;
    this.tab = tab;
    this.week = week;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYearDay = wheelYearDay;
    this.wheelYearMonth = wheelYearMonth;
    this.year = year;
  }

  /**
   * Returns a LinearLayout rather than a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRepeatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRepeatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; attaching is done below so that root stays the
    // layout's own root and bind casts the right view.
    View root = inflater.inflate(R.layout.dialog_repeat_settings, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRepeatSettingsBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // Lookup order fixes which id is reported: if tab and wheel_day are both missing, id is
    // R.id.tab when the break runs, since wheel_day is never checked.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.day;
      LinearLayout day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.function;
      LinearLayout function = ViewBindings.findChildViewById(rootView, id);
      if (function == null) {
        break missingId;
      }

      id = R.id.month;
      LinearLayout month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.week;
      LinearLayout week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      id = R.id.wheel_day;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year_day;
      WheelView wheelYearDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelYearDay == null) {
        break missingId;
      }

      id = R.id.wheel_year_month;
      WheelView wheelYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelYearMonth == null) {
        break missingId;
      }

      id = R.id.year;
      LinearLayout year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the bound view to be that type; calling bind on another
      // root type fails here with ClassCastException.
      return new DialogRepeatSettingsBinding((LinearLayout) rootView, arrow, day, endTime, function,
          month, no, ok, tab, week, wheelDay, wheelMonth, wheelYearDay, wheelYearMonth, year);
    }
    // Converts the leftover id to its full resource name, e.g. package:id/wheel_year_month, before
    // the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
