/*
 * Binds R.layout.view_time_limied_task_countdown, a FrameLayout holding six AppCompatTextViews,
 * two each for hours, minutes and seconds, suffixed 0 and 1. bind looks them up from hour_0
 * through second_1 and throws with the resource name of the first one not found. inflate only
 * builds the tree and defers to bind.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewTimeLimiedTaskCountdownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView hour0;

  @NonNull
  public final AppCompatTextView hour1;

  @NonNull
  public final AppCompatTextView minute0;

  @NonNull
  public final AppCompatTextView minute1;

  @NonNull
  public final AppCompatTextView second0;

  @NonNull
  public final AppCompatTextView second1;

  /**
   * Private, and called only from bind after all six lookups succeed, so a holder never has a null
   * text view.
   */
  private ViewTimeLimiedTaskCountdownBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView hour0,
      @NonNull AppCompatTextView hour1,
      @NonNull AppCompatTextView minute0,
      @NonNull AppCompatTextView minute1,
      @NonNull AppCompatTextView second0,
      @NonNull AppCompatTextView second1) {
    this.rootView = rootView;
    this.hour0 = hour0;
    this.hour1 = hour1;
    this.minute0 = minute0;
    this.minute1 = minute1;
    this.second0 = second0;
    this.second1 = second1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeLimiedTaskCountdownBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeLimiedTaskCountdownBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Because the inflater attaches nothing, the returned root has no parent unless attachToParent
    // requests addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_time_limied_task_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeLimiedTaskCountdownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Worked case: with hour_0 present and minute_0 absent, id is R.id.minute_0 at the break,
      // and the thrown message ends in id/minute_0 even if the seconds views are missing too.
      id = R.id.hour_0;
      AppCompatTextView hour0 = ViewBindings.findChildViewById(rootView, id);
      if (hour0 == null) {
        break missingId;
      }

      id = R.id.hour_1;
      AppCompatTextView hour1 = ViewBindings.findChildViewById(rootView, id);
      if (hour1 == null) {
        break missingId;
      }

      id = R.id.minute_0;
      AppCompatTextView minute0 = ViewBindings.findChildViewById(rootView, id);
      if (minute0 == null) {
        break missingId;
      }

      id = R.id.minute_1;
      AppCompatTextView minute1 = ViewBindings.findChildViewById(rootView, id);
      if (minute1 == null) {
        break missingId;
      }

      id = R.id.second_0;
      AppCompatTextView second0 = ViewBindings.findChildViewById(rootView, id);
      if (second0 == null) {
        break missingId;
      }

      id = R.id.second_1;
      AppCompatTextView second1 = ViewBindings.findChildViewById(rootView, id);
      if (second1 == null) {
        break missingId;
      }

      // The FrameLayout cast is made only here, after every child was found. A root of the wrong
      // type with all children present therefore fails with ClassCastException instead of the
      // missing-view message.
      return new ViewTimeLimiedTaskCountdownBinding((FrameLayout) rootView, hour0, hour1, minute0,
          minute1, second0, second1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
