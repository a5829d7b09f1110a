/*
 * Binds the dialog_subscription_confirm layout: its ConstraintLayout root plus five children, two
 * AppCompatTextViews among them, a CardView and a nested ConstraintLayout. inflate creates the
 * tree and calls bind, which finds each child by ID in declaration order. bind returns a fully
 * populated instance or throws, naming the first ID it could not find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSubscriptionConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView desc;

  private DialogSubscriptionConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull CardView card,
      @NonNull AppCompatTextView confirm,
      @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView desc) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.card = card;
    this.confirm = confirm;
    this.content = content;
    this.desc = desc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubscriptionConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout parameters. Attaching
    // follows only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subscription_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first. Example: if cancel and card exist but confirm does
    // not, the block is left with id equal to R.id.confirm.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // every child has been found.
      return new DialogSubscriptionConfirmBinding((ConstraintLayout) rootView, cancel, card,
          confirm, content, desc);
    }
    // The numeric ID is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
