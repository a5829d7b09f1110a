package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.views.repeat.ClickWrapperLayout;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Binds R.layout.view_repeat_weekly: a LinearLayoutCompat root holding the click wrapper,
 * containerTextview and the interval wheel.
 */
public final class ViewRepeatWeeklyBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final LinearLayoutCompat rootView;

  @ExperimentalAnnotation
  public final ClickWrapperLayout click;

  @ExperimentalAnnotation
  public final LinearLayoutCompat containerTextview;

  @ExperimentalAnnotation
  public final WheelView interval;

  private ViewRepeatWeeklyBinding(@ExperimentalAnnotation LinearLayoutCompat rootView,
      @ExperimentalAnnotation ClickWrapperLayout click,
      @ExperimentalAnnotation LinearLayoutCompat containerTextview,
      @ExperimentalAnnotation WheelView interval) {
    this.rootView = rootView;
    this.click = click;
    this.containerTextview = containerTextview;
    this.interval = interval;
  }

  @Override
  @ExperimentalAnnotation
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ViewRepeatWeeklyBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static ViewRepeatWeeklyBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off so bind receives the new root; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.view_repeat_weekly, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static ViewRepeatWeeklyBinding bind(@ExperimentalAnnotation View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // The order is click, containerTextview, interval; only the first absent view reaches the
    // message.
    missingId: {
      id = R.id.click;
      ClickWrapperLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.container_textview;
      LinearLayoutCompat containerTextview = ViewBindings.findChildViewById(rootView, id);
      if (containerTextview == null) {
        break missingId;
      }

      id = R.id.interval;
      WheelView interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      // Fails with ClassCastException unless rootView is a LinearLayoutCompat.
      return new ViewRepeatWeeklyBinding((LinearLayoutCompat) rootView, click, containerTextview,
          interval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
