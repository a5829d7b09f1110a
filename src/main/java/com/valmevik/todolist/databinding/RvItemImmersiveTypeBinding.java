/*
 * Binds a ConstraintLayout row with four plain views and a text view, each exposed as a public
 * final field. The inflate overloads pass the inflated root to bind, which finds the children by
 * id in a fixed order. A binding is returned only when all five are present. Otherwise the first
 * missing id is reported by resource name in a NullPointerException.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemImmersiveTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View crown;

  @NonNull
  public final View frame;

  @NonNull
  public final View landscape;

  @NonNull
  public final View portrait;

  @NonNull
  public final AppCompatTextView tv;

  private RvItemImmersiveTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View crown, @NonNull View frame,
      @NonNull View landscape, @NonNull View portrait,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.crown = crown;
    this.frame = frame;
    this.landscape = landscape;
    this.portrait = portrait;
    this.tv = tv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemImmersiveTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemImmersiveTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.rv_item_immersive_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemImmersiveTypeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id whose view was not
    // found.
    int id;
    missingId: {
      id = R.id.crown;
      View crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.landscape;
      View landscape = ViewBindings.findChildViewById(rootView, id);
      if (landscape == null) {
        break missingId;
      }

      id = R.id.portrait;
      View portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // This is reached only after every lookup succeeded. A root that is not a ConstraintLayout
      // throws ClassCastException.
      return new RvItemImmersiveTypeBinding((ConstraintLayout) rootView, crown, frame, landscape,
          portrait, tv);
    }
    // Uses the id of the last attempted lookup, for example landscape when crown and frame were
    // found but landscape was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
