/*
 * Wraps the view_capture_host layout, whose top view is itself an AppWidgetConfigView. No child
 * lookup takes place: bind casts the root and stores that same object as both rootView and
 * configView.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valmevik.todolist.R;
import com.valmevik.todolist.appwidget.config.AppWidgetConfigView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewCaptureHostBinding implements ViewBinding {
  @NonNull
  private final AppWidgetConfigView rootView;

  @NonNull
  public final AppWidgetConfigView configView;

  private ViewCaptureHostBinding(@NonNull AppWidgetConfigView rootView,
      @NonNull AppWidgetConfigView configView) {
    this.rootView = rootView;
    this.configView = configView;
  }

  @Override
  @NonNull
  public AppWidgetConfigView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCaptureHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCaptureHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the AppWidgetConfigView root because attachToRoot is false; attachment to
    // parent is a separate step.
    View root = inflater.inflate(R.layout.view_capture_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCaptureHostBinding bind(@NonNull View rootView) {
    // Since no child is searched, this is the only check before the casts, and a null rootView
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // configView is the root itself, so configView and getRoot() are the same object; a root of
      // another type throws ClassCastException.
      AppWidgetConfigView configView = (AppWidgetConfigView) rootView;

      return new ViewCaptureHostBinding((AppWidgetConfigView) rootView, configView);
  }
}
