/*
 * Binds the dialog_focus_time_select layout: a ConstraintLayout root with five required children,
 * two of them WheelView widgets from the gzuliyujiang wheelview library, plus a
 * SuperRadiusCardView and a plain View. Callers inflate through either inflate method or hand an
 * inflated tree to bind, which resolves every child by id before building the holder, so no field
 * of a returned holder is null. A missing id ends binding with a NullPointerException that names
 * it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogFocusTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperRadiusCardView content;

  /**
   * Typed as plain View, so only View methods can be reached through this field without a cast.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView minute;

  @NonNull
  public final TextView title;

  private DialogFocusTimeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperRadiusCardView content,
      @NonNull View cover, @NonNull WheelView hour,
      @NonNull WheelView minute, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.hour = hour;
    this.minute = minute;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFocusTimeSelectBinding inflate(@NonNull LayoutInflater inflater
      ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFocusTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root is the inflated view itself; parent, when given, only supplies
    // layout params, and addView below needs it non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_focus_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFocusTimeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order content, cover, hour, minute, title; if both hour and title are
    // absent, the message names hour, because the block exits at the first miss.
    missingId: {
      id = R.id.content;
      SuperRadiusCardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. hour
      // and minute share a type, so swapping them here would compile yet bind each field to the
      // other's view.
      return new DialogFocusTimeSelectBinding((ConstraintLayout) rootView, content, cover, hour,
          minute, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
