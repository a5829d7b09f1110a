/*
 * Binds the dialog_confirm_to_exit layout, a ConstraintLayout root with six required children.
 * Among them are the TextViews close and ok, an ImageView dialogClose, a LinearLayoutCompat
 * content and an inner ConstraintLayout layout. inflate produces the tree and calls bind, which
 * resolves the children by id in a fixed order and builds the binding only if none are missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogConfirmToExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * close is a TextView while dialogClose is an ImageView. They are separate views found by the
   * ids close and dialog_close.
   */
  @NonNull
  public final TextView close;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final ImageView dialogClose;

  /**
   * A ConstraintLayout child distinct from rootView, which is also a ConstraintLayout. bind finds
   * it by R.id.layout below the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView textExp;

  private DialogConfirmToExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView close, @NonNull LinearLayoutCompat content,
      @NonNull ImageView dialogClose, @NonNull ConstraintLayout layout,
      @NonNull TextView ok, @NonNull TextView textExp) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.dialogClose = dialogClose;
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
  public static DialogConfirmToExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmToExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching happens through addView below, so bind receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_confirm_to_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmToExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // If, for example, content and text_exp are both absent, the block exits at content, since
    // close is checked first and content second.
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

      return new DialogConfirmToExitBinding((ConstraintLayout) rootView, close, content, dialogClose,
          layout, ok, textExp);
    }
    // Resolves the name of the id that stopped the block so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
