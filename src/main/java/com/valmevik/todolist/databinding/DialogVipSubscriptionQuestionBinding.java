/*
 * Binds the dialog_vip_subscription_question layout and exposes its root plus two required
 * children as typed fields. inflate builds the view tree and delegates to bind. bind looks up
 * button first and card second, and calls the private constructor only when both exist.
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

public final class DialogVipSubscriptionQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final CardView card;

  private DialogVipSubscriptionQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button, @NonNull CardView card) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipSubscriptionQuestionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipSubscriptionQuestionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The root is inflated unattached and
    // then added, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.dialog_vip_subscription_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipSubscriptionQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // If button is missing, card is never searched and the message names button, because id still
    // holds R.id.button when the block is left.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the root of whatever tree is passed in is that type.
      return new DialogVipSubscriptionQuestionBinding((ConstraintLayout) rootView, button, card);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
