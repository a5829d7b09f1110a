package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

/**
 * Binding for dialog_use_sign_in_patch. All eight fields are final and set once in the private
 * constructor, which bind calls only after every child was found.
 */
public final class DialogUseSignInPatchBinding implements b_2 {
  @k.O_2
  private final ConstraintLayout rootView;

  @k.O_2
  public final CardView card;

  @k.O_2
  public final AppCompatImageView close;

  @k.O_2
  public final ConstraintLayout content;

  /**
   * dash is kept as a plain View, so any view type with that id satisfies bind.
   */
  @k.O_2
  public final View dash;

  @k.O_2
  public final AppCompatTextView title;

  @k.O_2
  public final AppCompatTextView tvConfirm;

  @k.O_2
  public final AppCompatTextView tvRemain;

  @k.O_2
  public final AppCompatTextView tvSignInDays;

  private DialogUseSignInPatchBinding(@k.O_2 ConstraintLayout rootView,
      @k.O_2 CardView card, @k.O_2 AppCompatImageView close,
      @k.O_2 ConstraintLayout content, @k.O_2 View dash,
      @k.O_2 AppCompatTextView title, @k.O_2 AppCompatTextView tvConfirm,
      @k.O_2 AppCompatTextView tvRemain,
      @k.O_2 AppCompatTextView tvSignInDays) {
    this.rootView = rootView;
    this.card = card;
    this.close = close;
    this.content = content;
    this.dash = dash;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvRemain = tvRemain;
    this.tvSignInDays = tvSignInDays;
  }

  @Override
  @k.O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @k.O_2
  public static DialogUseSignInPatchBinding inflate(@k.O_2 LayoutInflater inflater) {
    // Same as inflating with a null parent and false: the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @k.O_2
  public static DialogUseSignInPatchBinding inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.dialog_use_sign_in_patch, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @k.O_2
  public static DialogUseSignInPatchBinding bind(@k.O_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = (CardView) c_2.a(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) c_2.a(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) c_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dash;
      // There is no cast here, unlike the other lookups, so only absence of the id fails this
      // step.
      View dash = c_2.a(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = (AppCompatTextView) c_2.a(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      AppCompatTextView tvRemain = (AppCompatTextView) c_2.a(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_days;
      AppCompatTextView tvSignInDays = (AppCompatTextView) c_2.a(rootView, id);
      if (tvSignInDays == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new DialogUseSignInPatchBinding((ConstraintLayout) rootView, card, close, content, dash,
          title, tvConfirm, tvRemain, tvSignInDays);
    }
    // Only the first missing id, in the order checked above, is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
