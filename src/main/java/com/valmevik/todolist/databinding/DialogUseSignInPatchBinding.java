/*
 * Wraps the dialog_use_sign_in_patch layout: inflate builds the tree and bind resolves eight
 * children, a card, an image, a nested ConstraintLayout, an untyped view and four text views. It
 * stores them beside the ConstraintLayout root. The lookups stop at the first id with no view and
 * throw a NullPointerException naming it, so a returned binding has every field set. Callers use
 * getRoot for the whole dialog and the fields for its parts.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

public final class DialogUseSignInPatchBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final CardView card;

  /**
   * An image view in this layout, while the binding for dialog_todo_upper_limit_tips types its
   * close as a text view; each binding casts to its own type.
   */
  @androidx.annotation.NonNull
  public final AppCompatImageView close;

  /**
   * A child under R.id.content, not the root, even though both are ConstraintLayouts.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout content;

  /**
   * Declared as plain View, so bind does no cast for it and any view class under this id is
   * accepted.
   */
  @androidx.annotation.NonNull
  public final View dash;

  @androidx.annotation.NonNull
  public final AppCompatTextView title;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvConfirm;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvRemain;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvSignInDays;

  private DialogUseSignInPatchBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull CardView card, @androidx.annotation.NonNull AppCompatImageView close,
      @androidx.annotation.NonNull ConstraintLayout content, @androidx.annotation.NonNull View dash,
      @androidx.annotation.NonNull AppCompatTextView title, @androidx.annotation.NonNull AppCompatTextView tvConfirm,
      @androidx.annotation.NonNull AppCompatTextView tvRemain,
      @androidx.annotation.NonNull AppCompatTextView tvSignInDays) {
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
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogUseSignInPatchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogUseSignInPatchBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind always sees the layout's own root. When attachToParent is true,
    // addView attaches it afterwards, and a null parent would then throw.
    View root = inflater.inflate(R.layout.dialog_use_sign_in_patch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogUseSignInPatchBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked alphabetically, card first and tv_sign_in_days last; the first absent one
      // is what the exception names.
      id = R.id.card;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dash;
      // No cast here, so unlike the other lookups this one can fail only by returning null.
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      AppCompatTextView tvRemain = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_days;
      AppCompatTextView tvSignInDays = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDays == null) {
        break missingId;
      }

      // Reached only after all eight children were found; the root cast to ConstraintLayout is the
      // last check.
      return new DialogUseSignInPatchBinding((ConstraintLayout) rootView, card, close, content, dash,
          title, tvConfirm, tvRemain, tvSignInDays);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
