/*
 * Binds the mood delete dialog layout: a ConstraintLayout root holding close and ok TextViews and
 * an explanation TextView. Each inflate method passes the layout root to bind, which searches for
 * close, ok and text_exp in that order and builds the binding only if all are found. The first
 * absent id ends the search with a NullPointerException naming it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MoodDeleteDialogBinding implements ViewBinding {
  /**
   * Root of the dialog layout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView textExp;

  /**
   * Callable only from bind, which passes views it has already checked for null.
   */
  private MoodDeleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView close, @NonNull TextView ok,
      @NonNull TextView textExp) {
    this.rootView = rootView;
    this.close = close;
    this.ok = ok;
    this.textExp = textExp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is this layout's root; attaching afterwards requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.mood_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodDeleteDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    // A break carries the failing id in id to the error path below.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ok;
      // A view with id ok of a type other than TextView throws ClassCastException here rather than
      // counting as missing.
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.text_exp;
      TextView textExp = ViewBindings.findChildViewById(rootView, id);
      if (textExp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new MoodDeleteDialogBinding((ConstraintLayout) rootView, close, ok, textExp);
    }
    // With close present but ok and text_exp both absent, the name reported ends in id/ok, the
    // first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
