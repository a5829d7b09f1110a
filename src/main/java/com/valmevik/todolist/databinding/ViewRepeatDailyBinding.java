/*
 * Binds a layout holding a ClickWrapperLayout and a WheelView to typed fields. Both inflate
 * methods build the layout and hand its root to bind, which looks up both children and then either
 * builds the binding or throws.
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

public final class ViewRepeatDailyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ClickWrapperLayout click;

  @NonNull
  public final WheelView interval;

  private ViewRepeatDailyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ClickWrapperLayout click,
      @NonNull WheelView interval) {
    this.rootView = rootView;
    this.click = click;
    this.interval = interval;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepeatDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRepeatDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built unattached and added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_repeat_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRepeatDailyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // If click is missing, id still holds R.id.click when the block is left, so that name is
    // reported even when interval is missing too.
    missingId: {
      id = R.id.click;
      ClickWrapperLayout click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.interval;
      WheelView interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ViewRepeatDailyBinding((LinearLayoutCompat) rootView, click, interval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
