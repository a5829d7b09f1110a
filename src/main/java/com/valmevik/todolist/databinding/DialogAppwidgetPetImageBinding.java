/*
 * Holds typed references to the views of the dialog_appwidget_pet_image layout, so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up eight views by id in a fixed order and creates the binding only when every
 * one is found. If any is absent, it throws and names the first missing id. Once built, every
 * public field is final and non-null, and getRoot returns the ConstraintLayout that bind cast the
 * root to.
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

public final class DialogAppwidgetPetImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView button2;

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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private DialogAppwidgetPetImageBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView button,
      @NonNull AppCompatTextView button2,
      @NonNull SuperRadiusCardView card,
      @NonNull AppCompatImageView close,
      @NonNull PAGView duck,
      @NonNull PAGView flag,
      @NonNull AppCompatImageView pag,
      @NonNull AppCompatTextView text1) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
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
  public static DialogAppwidgetPetImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The tree is built without parent layout params and left
    // unattached, so the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppwidgetPetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. The inflater then returns the layout's own root
    // rather than the parent, which is the view bind must receive. A non-null parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_appwidget_pet_image, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppwidgetPetImageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names exactly the view that
    // was not found.
    int id;
    // Labeled block: a failed lookup breaks straight to the throw below. The constructor is
    // reached only when all eight lookups succeed.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button2;
      AppCompatTextView button2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.card;
      SuperRadiusCardView card = (SuperRadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.duck;
      PAGView duck = (PAGView) ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.flag;
      PAGView flag = (PAGView) ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.pag;
      AppCompatImageView pag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A different root type throws
      // ClassCastException here.
      return new DialogAppwidgetPetImageBinding((ConstraintLayout) rootView, button, button2, card,
          close, duck, flag, pag, text1);
    }
    // Example: if button and button2 are found but card is not, id still holds R.id.card, so the
    // message ends in id/card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
