/*
 * Binds the view_number_picker layout: a ConstraintLayout root that holds a FrameLayout, an
 * AppCompatTextView, a TextView and a WheelView. The inflate overloads inflate the layout and pass
 * its root to bind. bind checks the four ids in the order center, prefix, suffix, wheel and only
 * then builds the binding, so no public field is ever null. The first missing id ends in a
 * NullPointerException that names it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewNumberPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout center;

  /**
   * prefix is typed AppCompatTextView while suffix is a plain TextView. Each lookup's assignment
   * enforces its own type, so changing either view's class in the layout makes bind fail with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView prefix;

  @NonNull
  public final TextView suffix;

  @NonNull
  public final WheelView wheel;

  private ViewNumberPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout center,
      @NonNull AppCompatTextView prefix,
      @NonNull TextView suffix,
      @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.center = center;
    this.prefix = prefix;
    this.suffix = suffix;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching inside inflate keeps root as the layout's own ConstraintLayout; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_number_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberPickerBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.center;
      FrameLayout center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.prefix;
      AppCompatTextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.suffix;
      TextView suffix = ViewBindings.findChildViewById(rootView, id);
      if (suffix == null) {
        break missingId;
      }

      id = R.id.wheel;
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ViewNumberPickerBinding((ConstraintLayout) rootView, center, prefix, suffix,
          wheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
