/*
 * Binds the view_appwidget_config layout, a FrameLayout root holding background, content,
 * fallback, foreground and others. Inflation and binding share one path: both inflate overloads
 * end in bind, which resolves the five children by id and fails on the first one it cannot find.
 * The fields are final and set only through the private constructor, so a binding exists only when
 * every listed view was found. Callers reach the layout's top view through getRoot.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewAppwidgetConfigBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView fallback;

  @NonNull
  public final FrameLayout foreground;

  @NonNull
  public final FrameLayout others;

  private ViewAppwidgetConfigBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout background, @NonNull FrameLayout content,
      @NonNull ImageView fallback, @NonNull FrameLayout foreground,
      @NonNull FrameLayout others) {
    this.rootView = rootView;
    this.background = background;
    this.content = content;
    this.fallback = fallback;
    this.foreground = foreground;
    this.others = others;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppwidgetConfigBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no container for layout params; the returned root is not in any view
    // tree until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppwidgetConfigBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's FrameLayout rather than the
    // parent; attaching, when asked for, is a separate addView below.
    View root = inflater.inflate(R.layout.view_appwidget_config, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent makes addView throw a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppwidgetConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order matters for the error. A layout that has background and content but lacks fallback
    // breaks with id equal to R.id.fallback, so foreground and others are not looked up.
    missingId: {
      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fallback;
      ImageView fallback = ViewBindings.findChildViewById(rootView, id);
      if (fallback == null) {
        break missingId;
      }

      id = R.id.foreground;
      FrameLayout foreground = ViewBindings.findChildViewById(rootView, id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.others;
      FrameLayout others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other type throws ClassCastException here after
      // all five lookups succeed.
      return new ViewAppwidgetConfigBinding((FrameLayout) rootView, background, content, fallback,
          foreground, others);
    }
    // The resource name of the id held at the break goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
