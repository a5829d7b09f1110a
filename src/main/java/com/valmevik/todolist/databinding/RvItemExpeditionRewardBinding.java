/*
 * Wraps the rv_item_expedition_reward layout, exposing two CardViews, two images and a text view
 * as typed fields. Callers inflate through either overload or call bind on an existing view, and
 * both paths reach bind. bind resolves the five children in the order content, img, plus, plusBg,
 * text. It stops at the first one that is absent and throws an exception naming it, and on success
 * the private constructor stores the views alongside the ConstraintLayout root returned by
 * getRoot.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemExpeditionRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView content;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final CardView plus;

  @NonNull
  public final AppCompatImageView plusBg;

  @NonNull
  public final AppCompatTextView text;

  private RvItemExpeditionRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView content, @NonNull AppCompatImageView img,
      @NonNull CardView plus, @NonNull AppCompatImageView plusBg,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.plus = plus;
    this.plusBg = plusBg;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemExpeditionRewardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemExpeditionRewardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params; attachToParent is applied through addView, so passing
    // true with a null parent throws.
    View root = inflater.inflate(R.layout.rv_item_expedition_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemExpeditionRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives all five lookups one exit to the shared error path; if content, img
    // and plus exist but plusBg does not, id holds R.id.plusBg and text is never searched.
    missingId: {
      id = R.id.content;
      CardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.plus;
      // The result is assigned to a CardView, so a view of another class under this id fails with
      // a ClassCastException, not the missing-id message.
      CardView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.plusBg;
      AppCompatImageView plusBg = ViewBindings.findChildViewById(rootView, id);
      if (plusBg == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws a ClassCastException for any other root
      // type.
      return new RvItemExpeditionRewardBinding((ConstraintLayout) rootView, content, img, plus,
          plusBg, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
