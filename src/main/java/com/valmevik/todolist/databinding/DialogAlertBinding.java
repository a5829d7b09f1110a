/*
 * Gives typed access to the six child views of the dialog_alert layout under its ConstraintLayout
 * root. Inflating goes through inflate, which always ends in bind. bind looks up the children in a
 * fixed order and reports the first absent one by resource name in a NullPointerException.
 * Otherwise it returns a binding whose fields never change.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnEnsure;

  @NonNull
  public final CardView card;

  /**
   * A ConstraintLayout found beneath the root, and a separate object from the root
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tv;

  /**
   * Reached only from bind, after all six lookups have succeeded.
   */
  private DialogAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnEnsure, @NonNull CardView card,
      @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnEnsure = btnEnsure;
    this.card = card;
    this.content = content;
    this.ivClose = ivClose;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root rather than the parent. parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_alert, parent, false);
    // Attaching here needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break exits to the error path with id set to the lookup that came back null.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ensure;
      AppCompatButton btnEnsure = ViewBindings.findChildViewById(rootView, id);
      if (btnEnsure == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Example: with btn_cancel, btn_ensure, card and content found but iv_close absent, control
      // breaks here and tv is never looked up.
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root of another class fails with a
      // ClassCastException, not the missing-view error.
      return new DialogAlertBinding((ConstraintLayout) rootView, btnCancel, btnEnsure, card,
          content, ivClose, tv);
    }
    // getResourceName gives the id's package:type/entry name, so the message reads as the view's
    // id, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
