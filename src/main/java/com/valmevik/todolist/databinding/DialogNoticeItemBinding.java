/*
 * Binds the dialog_notice_item layout: a ConstraintLayout holding action and date TextViews, a
 * cover ImageView and a plain dot View. Both inflate methods build the tree and always end in
 * bind, and bind can also be used alone on a root that is already inflated. After construction,
 * the root and the four child fields never change.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogNoticeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView date;

  @NonNull
  public final View dot;

  private DialogNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView action, @NonNull ImageView cover,
      @NonNull TextView date, @NonNull View dot) {
    this.rootView = rootView;
    this.action = action;
    this.cover = cover;
    this.date = date;
    this.dot = dot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut form that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and the add is done explicitly below.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order: action, cover, date, dot. The first missing view stops the
    // search, so if cover is absent the message names cover even when date is also absent.
    missingId: {
      id = R.id.action;
      // findChildViewById returns whatever type the local declares. If a view of an unrelated
      // class sits under this id, the assignment throws ClassCastException instead of yielding
      // null.
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if bind is given a root of another
      // type.
      return new DialogNoticeItemBinding((ConstraintLayout) rootView, action, cover, date, dot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/entry form, so a missing date view yields a
    // message ending in id/date.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
