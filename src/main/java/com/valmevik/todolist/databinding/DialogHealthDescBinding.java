/*
 * Binds the dialog_health_desc layout, whose root is a ConstraintLayout, to an ImageView and a
 * TextView found by id. Either inflate overload leads to bind, which returns the binding or throws
 * with the name of the first missing id.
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

public final class DialogHealthDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final TextView tvOk;

  /**
   * Private, so instances come only from bind after both lookups have been checked for null.
   */
  private DialogHealthDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExit, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivExit = ivExit;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHealthDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHealthDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The view is added below only when attachToParent is true, and
    // that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_health_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHealthDescBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup: R.id.iv_exit first, then R.id.tv_ok. After a break it
    // identifies which of the two was absent.
    int id;
    missingId: {
      id = R.id.iv_exit;
      ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
      if (ivExit == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when both views exist; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new DialogHealthDescBinding((ConstraintLayout) rootView, ivExit, tvOk);
    }
    // Converts the missing id into its resource name so the exception message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
