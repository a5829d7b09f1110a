/*
 * Holds typed references to the views of the dialog_review_edit_title layout, so callers need no
 * repeated findViewById calls. Either inflate method builds the view tree and hands its root to
 * bind. bind looks up five children by id and passes them, with the root, to the private
 * constructor. The object keeps only these final references, and getRoot returns the same root
 * that bind received.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogReviewEditTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final CardView content;

  @NonNull
  public final AppCompatEditText desc;

  @NonNull
  public final AppCompatTextView title;

  private DialogReviewEditTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView confirm, @NonNull CardView content,
      @NonNull AppCompatEditText desc,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.content = content;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewEditTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout params while the inflater
    // still returns the inflated root, which bind needs. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_review_edit_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewEditTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewEditTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatEditText desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // five children were found.
      return new DialogReviewEditTitleBinding((ConstraintLayout) rootView, cancel, confirm,
          content, desc, title);
    }
    // Example: if cancel and confirm are found but content is not, id still holds R.id.content, so
    // the message names that resource and not a later one such as desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
