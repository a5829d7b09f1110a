/*
 * Binds the dialog_sync_toast layout, holding its ConstraintLayout root, a nested ConstraintLayout
 * and four text views, one of them with ID ok. inflate produces the tree and passes it to bind,
 * which looks up each child by ID in a fixed order. bind creates the instance only if every lookup
 * succeeds.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSyncToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView textExp;

  private DialogSyncToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView close, @NonNull AppCompatTextView desc,
      @NonNull ConstraintLayout layout, @NonNull TextView ok,
      @NonNull TextView textExp) {
    this.rootView = rootView;
    this.close = close;
    this.desc = desc;
    this.layout = layout;
    this.ok = ok;
    this.textExp = textExp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching so parent only sets layout parameters. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_sync_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncToastBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the first missing ID in it. Example: if
    // close and desc exist but layout does not, id ends as R.id.layout.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.text_exp;
      TextView textExp = ViewBindings.findChildViewById(rootView, id);
      if (textExp == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must also be a ConstraintLayout, or
      // the cast throws ClassCastException.
      return new DialogSyncToastBinding((ConstraintLayout) rootView, close, desc, layout, ok,
          textExp);
    }
    // The resource name replaces the raw number so the thrown message states which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
