/*
 * Binds the dialog_standby layout, giving callers its seven named children as typed fields, two of
 * them PAGView instances from the libpag library. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout, optionally adds it to the parent and passes it to
 * bind. bind looks up each id in field order and throws NullPointerException naming the first id
 * it cannot find; the root is cast to ConstraintLayout and served by getRoot.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

public final class DialogStandbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final SuperRadiusCardView card;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final PAGView duck;

  @NonNull
  public final PAGView flag;

  @NonNull
  public final AppCompatImageView pag;

  @NonNull
  public final AppCompatTextView text1;

  /**
   * Private; bind reaches it only once all seven lookups returned non-null views.
   */
  private DialogStandbyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button,
      @NonNull SuperRadiusCardView card, @NonNull AppCompatImageView close,
      @NonNull PAGView duck, @NonNull PAGView flag,
      @NonNull AppCompatImageView pag, @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.button = button;
    this.card = card;
    this.close = close;
    this.duck = duck;
    this.flag = flag;
    this.pag = pag;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStandbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching, so the
    // caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStandbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_standby, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStandbyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.card;
      // SuperRadiusCardView is a custom view type; if the tree holds a different class at this id,
      // the generic return throws ClassCastException here.
      SuperRadiusCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.duck;
      PAGView duck = ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.flag;
      PAGView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.pag;
      AppCompatImageView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a ConstraintLayout, even after
      // every child was found.
      return new DialogStandbyBinding((ConstraintLayout) rootView, button, card, close, duck, flag,
          pag, text1);
    }
    // getResourceName turns the integer id into its package:type/name form so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
