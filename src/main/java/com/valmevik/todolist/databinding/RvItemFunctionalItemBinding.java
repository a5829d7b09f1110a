/*
 * Binds a ConstraintLayout row holding a SquareImageView, a plain view and a text view as public
 * final fields. bind resolves them by id in that order and builds the binding only if all three
 * exist; otherwise it throws with the missing id's name. The inflate overloads inflate the layout
 * first and then call bind.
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
import com.valmevik.todolist.common.view.SquareImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemFunctionalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SquareImageView iv;

  @NonNull
  public final View redDot;

  @NonNull
  public final AppCompatTextView tv;

  private RvItemFunctionalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareImageView iv, @NonNull View redDot,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.redDot = redDot;
    this.tv = tv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFunctionalItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFunctionalItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Nothing is attached during inflation, and a given parent only shapes layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rv_item_functional_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFunctionalItemBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so if red_dot is absent the error path reports red_dot
    // rather than iv.
    int id;
    missingId: {
      id = R.id.iv;
      SquareImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws.
      return new RvItemFunctionalItemBinding((ConstraintLayout) rootView, iv, redDot, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is a hard failure; the binding is never returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
