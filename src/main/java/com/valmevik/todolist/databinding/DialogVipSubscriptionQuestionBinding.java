package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Holds button and card of the dialog_vip_subscription_question layout. Only bind builds an
 * instance, and only after both lookups succeed, so neither field is null.
 */
public final class DialogVipSubscriptionQuestionBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final AppCompatTextView button;

  @ExperimentalAnnotation
  public final CardView card;

  private DialogVipSubscriptionQuestionBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation AppCompatTextView button, @ExperimentalAnnotation CardView card) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogVipSubscriptionQuestionBinding inflate(
      @ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogVipSubscriptionQuestionBinding inflate(
      @ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params here; attaching happens after inflation, so bind still
    // receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_vip_subscription_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static DialogVipSubscriptionQuestionBinding bind(@ExperimentalAnnotation View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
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

      // The cast fails with ClassCastException if the layout root is some other view type.
      return new DialogVipSubscriptionQuestionBinding((ConstraintLayout) rootView, button, card);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
