/*
 * Gives typed access to the five views of the dialog_delete_class layout. inflate builds the
 * layout and passes its root to bind, which looks the views up by id in a fixed order. It returns
 * one holder or throws a NullPointerException naming the first id not found, and getRoot returns
 * the root cast to ConstraintLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances come only from bind via the private constructor and never change which views they
 * hold.
 */
public final class DialogDeleteClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cb;

  @NonNull
  public final TextView close;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final LinearLayoutCompat ctnConfirm;

  @NonNull
  public final TextView text;

  private DialogDeleteClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cb, @NonNull TextView close,
      @NonNull AppCompatTextView confirm,
      @NonNull LinearLayoutCompat ctnConfirm,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.cb = cb;
    this.close = close;
    this.confirm = confirm;
    this.ctnConfirm = ctnConfirm;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller places the returned root itself.
   */
  @NonNull
  public static DialogDeleteClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as the return value; the parent only supplies layout params, and
    // attaching is done below with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out past the return with id naming it, so only the first absent id is
    // reported.
    missingId: {
      id = R.id.cb;
      AppCompatTextView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.ctn_confirm;
      LinearLayoutCompat ctnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ctnConfirm == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogDeleteClassBinding((ConstraintLayout) rootView, cb, close, confirm, ctnConfirm,
          text);
    }
    // Example: with cb, close and confirm found but ctn_confirm absent, id is R.id.ctn_confirm and
    // the message ends with its name, of the form package:id/ctn_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
