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
 * The root here is a LinearLayout, so getRoot returns that type and bind casts to it.
 */
public final class DialogStopFocusTipsBinding implements b_2 {
  @O_2
  private final LinearLayout rootView;

  @O_2
  public final ImageView close;

  @O_2
  public final TextView desc;

  @O_2
  public final TextView desc2;

  @O_2
  public final TextView finish;

  @O_2
  public final TextView goon;

  /**
   * roomWarning is a LinearLayout container, not a text view, and it is required like every other
   * field.
   */
  @O_2
  public final LinearLayout roomWarning;

  @O_2
  public final TextView title;

  private DialogStopFocusTipsBinding(@O_2 LinearLayout rootView,
      @O_2 ImageView close, @O_2 TextView desc,
      @O_2 TextView desc2, @O_2 TextView finish,
      @O_2 TextView goon, @O_2 LinearLayout roomWarning,
      @O_2 TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.desc2 = desc2;
    this.finish = finish;
    this.goon = goon;
    this.roomWarning = roomWarning;
    this.title = title;
  }

  @Override
  @O_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @O_2
  public static DialogStopFocusTipsBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater. attachToParent may be true only when
   * parent is non-null.
   */
  @O_2
  public static DialogStopFocusTipsBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_stop_focus_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static DialogStopFocusTipsBinding bind(@O_2 View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in field order: close, desc, desc2, finish, goon, roomWarning, title. The first
    // missing one is reported.
    missingId: {
      id = R.id.close;
      ImageView close = c_2.a(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = c_2.a(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = c_2.a(rootView, id);
      if (desc2 == null) {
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

      id = R.id.roomWarning;
      LinearLayout roomWarning = c_2.a(rootView, id);
      if (roomWarning == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DialogStopFocusTipsBinding((LinearLayout) rootView, close, desc, desc2, finish,
          goon, roomWarning, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
