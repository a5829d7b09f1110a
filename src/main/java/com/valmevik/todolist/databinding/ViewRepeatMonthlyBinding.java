/*
 * Binds the single WheelView of a layout to a typed field. The layout is inflated directly into a
 * caller-supplied parent, and that parent serves as the binding's root.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;

public final class ViewRepeatMonthlyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WheelView day;

  private ViewRepeatMonthlyBinding(@NonNull View rootView,
      @NonNull WheelView day) {
    this.rootView = rootView;
    this.day = day;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRepeatMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this check throws with the parameter
    // name before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_repeat_monthly, parent);
    // The inflated views now sit inside parent, so bind searches parent, and getRoot returns
    // parent rather than a separate inflated view.
    return bind(parent);
  }

  @NonNull
  public static ViewRepeatMonthlyBinding bind(@NonNull View rootView) {
    WheelView day = ViewBindings.findChildViewById(rootView, R.id.day);
    if (day == null) {
      String missingId = rootView.getResources().getResourceName(R.id.day);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewRepeatMonthlyBinding(rootView, day);
  }
}
