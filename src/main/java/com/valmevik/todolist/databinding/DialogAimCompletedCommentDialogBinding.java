/*
 * Binds the dialog_aim_completed_comment_dialog layout, a ConstraintLayout root with ten required
 * children, including two animation views from the com.airbnb.lottie library and an editable text
 * field. The inflate overloads create the view tree and defer to bind, which resolves each child
 * by ID before any instance exists. A child that cannot be found stops bind with a
 * NullPointerException whose message carries that ID's resource name, so the layout and this
 * binding must stay in step.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogAimCompletedCommentDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ID name as the close views bound as TextView in the calendar and sticker dialog bindings,
   * but typed here as an image view; R.id values are shared across layouts, so the expected class
   * is fixed per layout, not per ID.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout content;

  /**
   * A plain View field, so any view class with the cover ID satisfies the lookup.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatEditText edit;

  /**
   * Two separate LottieAnimationView fields, each bound through its own ID, so the layout must
   * define both lottie and lottie_target_done.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieTargetDone;

  @NonNull
  public final AppCompatTextView sentence;

  @NonNull
  public final AppCompatTextView title;

  private DialogAimCompletedCommentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView confirm,
      @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout content, @NonNull View cover,
      @NonNull AppCompatEditText edit,
      @NonNull LottieAnimationView lottie,
      @NonNull LottieAnimationView lottieTargetDone,
      @NonNull AppCompatTextView sentence,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.confirm = confirm;
    this.container = container;
    this.content = content;
    this.cover = cover;
    this.edit = edit;
    this.lottie = lottie;
    this.lottieTargetDone = lottieTargetDone;
    this.sentence = sentence;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAimCompletedCommentDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from close to title; id is updated before each one so the failure path below
      // can report which view was absent.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lottie_target_done;
      LottieAnimationView lottieTargetDone = ViewBindings.findChildViewById(rootView, id);
      if (lottieTargetDone == null) {
        break missingId;
      }

      id = R.id.sentence;
      AppCompatTextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout, even when all ten children were found.
      return new DialogAimCompletedCommentDialogBinding((ConstraintLayout) rootView, close, confirm,
          container, content, cover, edit, lottie, lottieTargetDone, sentence, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogAimCompletedCommentDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAimCompletedCommentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent is used here only to build layout parameters for the root; adding the root to
    // it is a separate step.
    View root = inflater.inflate(R.layout.dialog_aim_completed_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
