package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Binding for dialog_confirm_to_exit. Here close is a TextView and dialogClose is the ImageView,
 * whereas DialogCommentLimitTipsBinding.close is an ImageView, so the same field name does not
 * mean the same view type across these bindings.
 */
public final class DialogConfirmToExitBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final TextView close;

  @ExperimentalAnnotation
  public final LinearLayoutCompat content;

  @ExperimentalAnnotation
  public final ImageView dialogClose;

  /**
   * A ConstraintLayout nested under the root. It is a separate view from rootView, which only
   * getRoot exposes.
   */
  @ExperimentalAnnotation
  public final ConstraintLayout layout;

  @ExperimentalAnnotation
  public final TextView ok;

  @ExperimentalAnnotation
  public final TextView textExp;

  private DialogConfirmToExitBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation TextView close, @ExperimentalAnnotation LinearLayoutCompat content,
      @ExperimentalAnnotation ImageView dialogClose, @ExperimentalAnnotation ConstraintLayout layout,
      @ExperimentalAnnotation TextView ok, @ExperimentalAnnotation TextView textExp) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.dialogClose = dialogClose;
    this.layout = layout;
    this.ok = ok;
    this.textExp = textExp;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogConfirmToExitBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogConfirmToExitBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root itself. parent is used only for layout
    // params unless attachToParent is true, in which case a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_confirm_to_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static DialogConfirmToExitBinding bind(@ExperimentalAnnotation View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Checks the six children in field order. The first null lookup jumps out with id still set to
    // it.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // six children were found.
      return new DialogConfirmToExitBinding((ConstraintLayout) rootView, close, content, dialogClose,
          layout, ok, textExp);
    }
    // Runs only after a break, so id is always one of the six ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
