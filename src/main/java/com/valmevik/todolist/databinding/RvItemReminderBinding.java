/*
 * Wraps the reminder row layout in a holder with typed fields for its check view, label and time
 * text. inflate builds the row and passes its top view to bind, which finds the three children by
 * id in a fixed order and either returns the holder or throws naming the first id it could not
 * find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class RvItemReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cb;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView time;

  private RvItemReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cb, @NonNull TextView label,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.cb = cb;
    this.label = label;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_item_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row gets no parent layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run cb, label, time; if label is missing, id already holds R.id.label when the
      // block is left, so the error names it and time is never searched.
      id = R.id.cb;
      View cb = ViewBindings.findChildViewById(rootView, R.id.cb);
      if (cb == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
      if (label == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        break missingId;
      }

      return new RvItemReminderBinding((ConstraintLayout) rootView, cb, label, time);
    }
    // getResourceName turns the int id into package:type/entry form, so the message ends in
    // something like id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
