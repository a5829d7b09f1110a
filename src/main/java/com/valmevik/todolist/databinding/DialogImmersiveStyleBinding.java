/*
 * Binds the dialog_immersive_style layout's card, close button and type chooser list to typed
 * fields. inflate creates the view tree and hands its root to bind. bind looks up the three
 * required children in a fixed order. It either returns a new instance holding them or throws,
 * naming the first one it could not find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogImmersiveStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SuperRadiusCardView card;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final RecyclerView immersiveTypeChooser;

  private DialogImmersiveStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SuperRadiusCardView card,
      @NonNull AppCompatImageView close,
      @NonNull RecyclerView immersiveTypeChooser) {
    this.rootView = rootView;
    this.card = card;
    this.close = close;
    this.immersiveTypeChooser = immersiveTypeChooser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImmersiveStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImmersiveStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters for the root.
    // The manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_immersive_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImmersiveStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id, looks the view up among rootView's descendants and breaks out on null.
    // The first missing view ends the search, so later ones are not checked.
    missingId: {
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

      id = R.id.immersive_type_chooser;
      RecyclerView immersiveTypeChooser = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (immersiveTypeChooser == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new DialogImmersiveStyleBinding((ConstraintLayout) rootView, card, close,
          immersiveTypeChooser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
