/*
 * Binds the log-out dialog layout: a ConstraintLayout root holding close and logout TextViews and
 * an explanation TextView. Inflating runs through bind, which finds close, logout and text_exp in
 * that order and builds the object only if all three are present. Otherwise it throws a
 * NullPointerException naming the first one missing.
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

public final class LogOutDialogBinding implements ViewBinding {
  /**
   * The dialog's root view, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView textExp;

  /**
   * Private constructor; bind has already ensured each argument is non-null before calling it.
   */
  private LogOutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView close, @NonNull TextView logout,
      @NonNull TextView textExp) {
    this.rootView = rootView;
    this.close = close;
    this.logout = logout;
    this.textExp = textExp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogOutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogOutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent; attaching, if asked for,
    // is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.log_out_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogOutDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    // On any break, id holds the id whose lookup returned null.
    missingId: {
      id = R.id.close;
      // A view with id close that is not a TextView throws ClassCastException at this assignment
      // instead of yielding null.
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.text_exp;
      TextView textExp = ViewBindings.findChildViewById(rootView, id);
      if (textExp == null) {
        break missingId;
      }

      // Reached only with all three views found; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new LogOutDialogBinding((ConstraintLayout) rootView, close, logout, textExp);
    }
    // The numeric id becomes its resource name, e.g. one ending in id/logout when only that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
