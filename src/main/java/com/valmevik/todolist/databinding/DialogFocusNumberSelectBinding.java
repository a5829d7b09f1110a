/*
 * Provides typed references to the views of the dialog_focus_number_select layout: a
 * SuperRadiusCardView, a plain cover view, three text views and a WheelView. The inflate overloads
 * and bind share one path, so a root built either way is checked the same way. Each view is found
 * by id in bind, and the first one absent aborts with its resource name.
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
import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogFocusNumberSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperRadiusCardView content;

  @NonNull
  public final View cover;

  @NonNull
  public final TextView rollback;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  @NonNull
  public final WheelView wheel;

  /**
   * Private, so only bind, after its null checks, can supply these six children together with the
   * root.
   */
  private DialogFocusNumberSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperRadiusCardView content, @NonNull View cover,
      @NonNull TextView rollback, @NonNull TextView title,
      @NonNull TextView unit, @NonNull WheelView wheel) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.rollback = rollback;
    this.title = title;
    this.unit = unit;
    this.wheel = wheel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFocusNumberSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFocusNumberSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself; the parent argument only shapes layout params, and
    // addView runs when attachToParent is true, needing a non-null parent.
    View root = inflater.inflate(R.layout.dialog_focus_number_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFocusNumberSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Checked in order content, cover, rollback, title, unit, wheel; with title and wheel both
    // absent, title is the one reported.
    missingId: {
      id = R.id.content;
      SuperRadiusCardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      // Typed as plain View, so any view class carrying the cover id will bind.
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.rollback;
      TextView rollback = ViewBindings.findChildViewById(rootView, id);
      if (rollback == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.wheel;
      // WheelView comes from the gzuliyujiang wheelview library; nothing here fills it with items.
      WheelView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // Assumes a ConstraintLayout root; another root type fails here with ClassCastException
      // rather than a missing-view message.
      return new DialogFocusNumberSelectBinding((ConstraintLayout) rootView, content, cover,
          rollback, title, unit, wheel);
    }
    // Only a break reaches this line, so id names the single lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
