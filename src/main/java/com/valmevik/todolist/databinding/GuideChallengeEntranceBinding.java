package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for guide_challenge_entrance. Five required children sit under a ConstraintLayout root,
 * and popText and popText2 map to the ids pop_text and pop_text_2.
 */
public final class GuideChallengeEntranceBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final AppCompatImageView duck;

  @O_2
  public final AppCompatImageView hand;

  @O_2
  public final AppCompatImageView icon;

  @O_2
  public final AppCompatTextView popText;

  @O_2
  public final AppCompatTextView popText2;

  private GuideChallengeEntranceBinding(@O_2 ConstraintLayout rootView,
      @O_2 AppCompatImageView duck, @O_2 AppCompatImageView hand,
      @O_2 AppCompatImageView icon, @O_2 AppCompatTextView popText,
      @O_2 AppCompatTextView popText2) {
    this.rootView = rootView;
    this.duck = duck;
    this.hand = hand;
    this.icon = icon;
    this.popText = popText;
    this.popText2 = popText2;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static GuideChallengeEntranceBinding inflate(@O_2 LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from its layout_ attributes and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @O_2
  public static GuideChallengeEntranceBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // The flag is false so the inflated root, not the parent, reaches bind. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.guide_challenge_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static GuideChallengeEntranceBinding bind(@O_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.duck;
      AppCompatImageView duck = (AppCompatImageView) c_2.a(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.hand;
      AppCompatImageView hand = (AppCompatImageView) c_2.a(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = (AppCompatImageView) c_2.a(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pop_text;
      AppCompatTextView popText = (AppCompatTextView) c_2.a(rootView, id);
      if (popText == null) {
        break missingId;
      }

      // Checked last, so this id is reported only when duck, hand, icon and pop_text were all
      // found.
      id = R.id.pop_text_2;
      AppCompatTextView popText2 = (AppCompatTextView) c_2.a(rootView, id);
      if (popText2 == null) {
        break missingId;
      }

      return new GuideChallengeEntranceBinding((ConstraintLayout) rootView, duck, hand, icon,
          popText, popText2);
    }
    // id still holds the lookup that broke out, and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
