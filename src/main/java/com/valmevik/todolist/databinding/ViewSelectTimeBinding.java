/*
 * Holds the root LinearLayout of view_select_time with two WheelView fields, hour and minute, and
 * two text views. Inflation and binding share one path: either inflate overload builds the tree,
 * and bind looks up the four children in order, failing on the first that is absent.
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
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSelectTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final AppCompatTextView tvTipRepeat;

  @NonNull
  public final AppCompatTextView tvTipRepeatDesc;

  private ViewSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView hour, @NonNull WheelView minute,
      @NonNull AppCompatTextView tvTipRepeat,
      @NonNull AppCompatTextView tvTipRepeatDesc) {
    this.rootView = rootView;
    this.hour = hour;
    this.minute = minute;
    this.tvTipRepeat = tvTipRepeat;
    this.tvTipRepeatDesc = tvTipRepeatDesc;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.view_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectTimeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Breaking out leaves id at the failed lookup. For example, if tv_tip_repeat and
    // tv_tip_repeat_desc are both absent, the message names tv_tip_repeat, the earlier one.
    missingId: {
      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.minute;
      WheelView minute = ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.tv_tip_repeat;
      AppCompatTextView tvTipRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTipRepeat == null) {
        break missingId;
      }

      id = R.id.tv_tip_repeat_desc;
      AppCompatTextView tvTipRepeatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipRepeatDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ViewSelectTimeBinding((LinearLayout) rootView, hour, minute, tvTipRepeat,
          tvTipRepeatDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
