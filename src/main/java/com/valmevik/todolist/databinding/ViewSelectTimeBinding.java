package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Typed references to the hour and minute wheels and the two repeat tip texts of view_select_time.
 */
public final class ViewSelectTimeBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final LinearLayout rootView;

  @ExperimentalAnnotation
  public final WheelView hour;

  @ExperimentalAnnotation
  public final WheelView minute;

  @ExperimentalAnnotation
  public final AppCompatTextView tvTipRepeat;

  @ExperimentalAnnotation
  public final AppCompatTextView tvTipRepeatDesc;

  private ViewSelectTimeBinding(@ExperimentalAnnotation LinearLayout rootView,
      @ExperimentalAnnotation WheelView hour, @ExperimentalAnnotation WheelView minute,
      @ExperimentalAnnotation AppCompatTextView tvTipRepeat,
      @ExperimentalAnnotation AppCompatTextView tvTipRepeatDesc) {
    this.rootView = rootView;
    this.hour = hour;
    this.minute = minute;
    this.tvTipRepeat = tvTipRepeat;
    this.tvTipRepeatDesc = tvTipRepeatDesc;
  }

  @ExperimentalAnnotation
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ViewSelectTimeBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so parent only supplies layout params. The root is added only when
   * attachToParent is true, and a null parent at that point fails at addView.
   */
  @ExperimentalAnnotation
  public static ViewSelectTimeBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @ExperimentalAnnotation
    View root = inflater.inflate(R.layout.view_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is hour, minute, then the two texts, and the first one missing is the one named in
   * the exception. A WheelView id bound to another view class fails with ClassCastException
   * instead.
   */
  @ExperimentalAnnotation
  public static ViewSelectTimeBinding bind(@ExperimentalAnnotation View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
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

      // Throws ClassCastException when the layout root is not a LinearLayout.
      return new ViewSelectTimeBinding((LinearLayout) rootView, hour, minute, tvTipRepeat,
          tvTipRepeatDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
