/*
 * Binds the dialog_challenge_enjoy_success layout: a ConstraintLayout root with a card, an inner
 * content layout, a cover view, three Lottie animation views and four text views. Both inflate
 * overloads produce the tree and delegate to bind. bind looks up ten ids in the same order as the
 * constructor parameters. It builds the binding only if every lookup returns a view; otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id. All fields are
 * final and non-null once built.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogChallengeEnjoySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three LottieAnimationView fields, with lottieDuck and lottieFlag. This class only looks
   * them up; it does not load or start any animation.
   */
  @NonNull
  public final LottieAnimationView building;

  @NonNull
  public final SuperRadiusCardView card;

  /**
   * An inner ConstraintLayout found by the content id, distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout content;

  /**
   * Declared as a plain View, so any view class in the layout satisfies this lookup.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView gotIt;

  @NonNull
  public final LottieAnimationView lottieDuck;

  @NonNull
  public final LottieAnimationView lottieFlag;

  @NonNull
  public final AppCompatTextView openingTime;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private. Only bind calls it, and only with non-null views.
   */
  private DialogChallengeEnjoySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView building,
      @NonNull SuperRadiusCardView card,
      @NonNull ConstraintLayout content, @NonNull View cover,
      @NonNull AppCompatTextView desc, @NonNull AppCompatTextView gotIt,
      @NonNull LottieAnimationView lottieDuck,
      @NonNull LottieAnimationView lottieFlag,
      @NonNull AppCompatTextView openingTime,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.building = building;
    this.card = card;
    this.content = content;
    this.cover = cover;
    this.desc = desc;
    this.gotIt = gotIt;
    this.lottieDuck = lottieDuck;
    this.lottieFlag = lottieFlag;
    this.openingTime = openingTime;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeEnjoySuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller must add getRoot to a container to
    // display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeEnjoySuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false so the inflater returns this layout's root and not the parent. A given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_challenge_enjoy_success, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeEnjoySuccessBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so it holds the failing id when the block is left early.
    int id;
    // Any null result breaks to the code after this block. The constructor runs only when all ten
    // lookups succeed.
    missingId: {
      id = R.id.building;
      LottieAnimationView building = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (building == null) {
        break missingId;
      }

      id = R.id.card;
      SuperRadiusCardView card = (SuperRadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      // Not cast, since the field type is plain View.
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.got_it;
      AppCompatTextView gotIt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      id = R.id.lottie_duck;
      LottieAnimationView lottieDuck = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieDuck == null) {
        break missingId;
      }

      id = R.id.lottie_flag;
      LottieAnimationView lottieFlag = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieFlag == null) {
        break missingId;
      }

      id = R.id.opening_time;
      AppCompatTextView openingTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (openingTime == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new DialogChallengeEnjoySuccessBinding((ConstraintLayout) rootView, building, card,
          content, cover, desc, gotIt, lottieDuck, lottieFlag, openingTime, title);
    }
    // Example: if building, card and content are found but cover is not, id is R.id.cover and the
    // message ends in id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
