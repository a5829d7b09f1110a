/*
 * Binds the guide_challenge_entrance layout, rooted at a ConstraintLayout, to three
 * AppCompatImageViews (duck, hand and icon) and two AppCompatTextViews (popText and popText2).
 * Both inflate overloads end in bind. bind looks up the ids in turn and calls the private
 * constructor only when all five are found. The first id that resolves to no view ends bind with a
 * NullPointerException carrying its resource name.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideChallengeEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView duck;

  @NonNull
  public final AppCompatImageView hand;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView popText;

  @NonNull
  public final AppCompatTextView popText2;

  private GuideChallengeEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView duck, @NonNull AppCompatImageView hand,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView popText,
      @NonNull AppCompatTextView popText2) {
    this.rootView = rootView;
    this.duck = duck;
    this.hand = hand;
    this.icon = icon;
    this.popText = popText;
    this.popText2 = popText2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideChallengeEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a detached root and must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideChallengeEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_challenge_entrance, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideChallengeEntranceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.duck;
      AppCompatImageView duck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.hand;
      AppCompatImageView hand = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pop_text;
      AppCompatTextView popText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (popText == null) {
        break missingId;
      }

      // The field popText2 maps to the id pop_text_2, so in the layout look for pop_text_2, not
      // popText2.
      id = R.id.pop_text_2;
      AppCompatTextView popText2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (popText2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups succeed, so a wrong root
      // type shows up as ClassCastException rather than as the missing-view error.
      return new GuideChallengeEntranceBinding((ConstraintLayout) rootView, duck, hand, icon,
          popText, popText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
