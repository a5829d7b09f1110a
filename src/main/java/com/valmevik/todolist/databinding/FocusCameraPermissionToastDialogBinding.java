/*
 * Gives typed access to the seven views of the focus_camera_permission_toast_dialog layout below a
 * LinearLayoutCompat root. Both inflate overloads lead into bind, which resolves every child by id
 * in a fixed order and builds the binding only when all seven are present. The fields are final,
 * so the references found at bind time are the ones callers use for the life of the binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class FocusCameraPermissionToastDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView textExp;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null.
   */
  private FocusCameraPermissionToastDialogBinding(@NonNull
      LinearLayoutCompat rootView, @NonNull TextView close,
      @NonNull LinearLayoutCompat content, @NonNull
      AppCompatTextView desc, @NonNull ImageView dialogClose,
      @NonNull ConstraintLayout layout, @NonNull TextView ok,
      @NonNull TextView textExp) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.desc = desc;
    this.dialogClose = dialogClose;
    this.layout = layout;
    this.ok = ok;
    this.textExp = textExp;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusCameraPermissionToastDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusCameraPermissionToastDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater receives parent only for layout params; attaching is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.focus_camera_permission_toast_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusCameraPermissionToastDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and the first missing view breaks out of the
    // labelled block with id still naming it. For example, if both desc and ok are absent, the
    // break happens at desc, so the message names desc and ok is never searched.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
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

      // The cast throws ClassCastException if the bound root is not a LinearLayoutCompat, so bind
      // must be given the root of this layout, not a child.
      return new FocusCameraPermissionToastDialogBinding((LinearLayoutCompat) rootView, close,
          content, desc, dialogClose, layout, ok, textExp);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
