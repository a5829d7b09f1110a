/*
 * Binds the view_middle_nock layout, whose FrameLayout root holds a single RoundCornerImageView.
 * Both inflate overloads inflate the layout and hand its root to bind. bind looks up that one
 * child and either returns a binding or throws a NullPointerException that names the missing id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewMiddleNockBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundCornerImageView appwidgetFrameLayer;

  private ViewMiddleNockBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerImageView appwidgetFrameLayer) {
    this.rootView = rootView;
    this.appwidgetFrameLayer = appwidgetFrameLayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiddleNockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiddleNockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps root as the layout's own view
    // rather than parent; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_middle_nock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiddleNockBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // There is only one lookup, so a failure here always reports appwidget_frame_layer.
    missingId: {
      id = R.id.appwidget_frame_layer;
      RoundCornerImageView appwidgetFrameLayer = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetFrameLayer == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws a ClassCastException.
      return new ViewMiddleNockBinding((FrameLayout) rootView, appwidgetFrameLayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
