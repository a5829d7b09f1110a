/*
 * Binds a layout with a ClickWrapperLayout, a LinearLayoutCompat container and an interval
 * WheelView to typed fields. Both inflate methods build the layout and pass its root to bind. bind
 * finds the three children in order and either returns the binding or throws, naming the first one
 * missing.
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

public final class ViewRepeatWeeklyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ClickWrapperLayout click;

  @NonNull
  public final LinearLayoutCompat containerTextview;

  @NonNull
  public final WheelView interval;

  private ViewRepeatWeeklyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ClickWrapperLayout click,
      @NonNull LinearLayoutCompat containerTextview,
      @NonNull WheelView interval) {
    this.rootView = rootView;
    this.click = click;
    this.containerTextview = containerTextview;
    this.interval = interval;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepeatWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepeatWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned value as the inflated root rather than
    // parent. Parent, if given, only supplies layout params, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_repeat_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepeatWeeklyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // If click and container_textview are found but interval is not, id equals R.id.interval when
    // the break runs, and that name appears in the exception.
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

      // The cast requires the root to be a LinearLayoutCompat.
      return new ViewRepeatWeeklyBinding((LinearLayoutCompat) rootView, click, containerTextview,
          interval);
    }
    // Only the break path reaches this line; when every lookup succeeds, the method returns from
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
