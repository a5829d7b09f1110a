package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * checkbox is an ImageView, not a CheckBox, so no checked state is held by the view. It sits
 * beside a separate required checkboxRoot LinearLayout.
 */
public final class DialogStopRestTipsBinding implements b_2 {
  @O_2
  private final LinearLayout rootView;

  @O_2
  public final ImageView checkbox;

  @O_2
  public final LinearLayout checkboxRoot;

  @O_2
  public final ImageView close;

  @O_2
  public final TextView finish;

  @O_2
  public final TextView goon;

  private DialogStopRestTipsBinding(@O_2 LinearLayout rootView,
      @O_2 ImageView checkbox, @O_2 LinearLayout checkboxRoot,
      @O_2 ImageView close, @O_2 TextView finish,
      @O_2 TextView goon) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.checkboxRoot = checkboxRoot;
    this.close = close;
    this.finish = finish;
    this.goon = goon;
  }

  @Override
  @O_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @O_2
  public static DialogStopRestTipsBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. attachToParent may be true only with a non-null
   * parent.
   */
  @O_2
  public static DialogStopRestTipsBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_stop_rest_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static DialogStopRestTipsBinding bind(@O_2 View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in field order, and the first missing id is the one reported.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = c_2.a(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxRoot;
      LinearLayout checkboxRoot = c_2.a(rootView, id);
      if (checkboxRoot == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = c_2.a(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.finish;
      TextView finish = c_2.a(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.goon;
      TextView goon = c_2.a(rootView, id);
      if (goon == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogStopRestTipsBinding((LinearLayout) rootView, checkbox, checkboxRoot, close,
          finish, goon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
