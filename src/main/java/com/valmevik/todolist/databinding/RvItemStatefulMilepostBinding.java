/*
 * Inflates the rv_item_stateful_milepost layout and binds its six child views, five text views and
 * one image view, to typed final fields. Either inflate overload passes the new root to bind. bind
 * looks up each id in turn, stops at the first one not found, and otherwise wraps the root, cast
 * to ConstraintLayout, with the six views.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemStatefulMilepostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView days;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView flag;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView tvFinish;

  /**
   * Private, so instances come only from bind, after every view has been found and cast to its
   * field type.
   */
  private RvItemStatefulMilepostBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView days, @NonNull AppCompatTextView desc,
      @NonNull AppCompatImageView flag,
      @NonNull AppCompatTextView number,
      @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView tvFinish) {
    this.rootView = rootView;
    this.days = days;
    this.desc = desc;
    this.flag = flag;
    this.number = number;
    this.text = text;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemStatefulMilepostBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root is built without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemStatefulMilepostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; it is added by addView, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_stateful_milepost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemStatefulMilepostBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each lookup sets id first, so after a break id names the exact view that was missing.
      id = R.id.days;
      AppCompatTextView days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.flag;
      // The declared AppCompatImageView type drives the generic cast, so a view with this id of
      // another class throws ClassCastException.
      AppCompatImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.number;
      AppCompatTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though all
      // six children were found.
      return new RvItemStatefulMilepostBinding((ConstraintLayout) rootView, days, desc, flag,
          number, text, tvFinish);
    }
    // Turns the failed numeric id into its resource name, so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
