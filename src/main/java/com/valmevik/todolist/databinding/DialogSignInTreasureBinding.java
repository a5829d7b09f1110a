/*
 * Binds the dialog_sign_in_treasure layout to thirteen typed view references kept in public final
 * fields next to the private root. Both inflate overloads build the view tree and end in bind, and
 * bind can also be called on a root inflated elsewhere. bind looks the views up by id one after
 * another and calls the private constructor only after every lookup has returned a view, so a
 * finished instance never holds a null field. The first id that finds nothing stops the whole bind
 * with a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSignInTreasureBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot; bind casts the view it is given to ConstraintLayout,
   * so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundReward;

  @NonNull
  public final CardView cardReceive;

  @NonNull
  public final ConstraintLayout containerObtain;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivReceive;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RecyclerView rvRandom;

  @NonNull
  public final AppCompatImageView shining;

  @NonNull
  public final ConstraintLayout stars;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatImageView treasure;

  @NonNull
  public final AppCompatTextView tvObtain;

  @NonNull
  public final View viewLine;

  /**
   * Called only from bind once all thirteen lookups have succeeded; it stores each reference as
   * passed and checks nothing itself.
   */
  private DialogSignInTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundReward, @NonNull CardView cardReceive,
      @NonNull ConstraintLayout containerObtain,
      @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView ivReceive,
      @NonNull LottieAnimationView lottie,
      @NonNull RecyclerView rvRandom,
      @NonNull AppCompatImageView shining,
      @NonNull ConstraintLayout stars,
      @NonNull AppCompatTextView text1,
      @NonNull AppCompatImageView treasure,
      @NonNull AppCompatTextView tvObtain, @NonNull View viewLine) {
    this.rootView = rootView;
    this.backgroundReward = backgroundReward;
    this.cardReceive = cardReceive;
    this.containerObtain = containerObtain;
    this.content = content;
    this.ivReceive = ivReceive;
    this.lottie = lottie;
    this.rvRandom = rvRandom;
    this.shining = shining;
    this.stars = stars;
    this.text1 = text1;
    this.treasure = treasure;
    this.tvObtain = tvObtain;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are not
   * turned into LayoutParams and the view is left detached.
   */
  @NonNull
  public static DialogSignInTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here regardless of attachToParent, so inflate returns the layout's own root
    // rather than the parent, and a given parent only supplies layout params until addView below
    // attaches the view.
    View root = inflater.inflate(R.layout.dialog_sign_in_treasure, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss: if card_receive is absent,
   * background_reward has already been found, id is left at R.id.card_receive, and the exception
   * message ends in id/card_receive.
   */
  @NonNull
  public static DialogSignInTreasureBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.background_reward;
      View backgroundReward = ViewBindings.findChildViewById(rootView, id);
      if (backgroundReward == null) {
        break missingId;
      }

      id = R.id.card_receive;
      // findChildViewById is generic, so a view with this id but another class fails at this
      // assignment with ClassCastException instead of producing null.
      CardView cardReceive = ViewBindings.findChildViewById(rootView, id);
      if (cardReceive == null) {
        break missingId;
      }

      id = R.id.container_obtain;
      ConstraintLayout containerObtain = ViewBindings.findChildViewById(rootView, id);
      if (containerObtain == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_receive;
      AppCompatImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.rv_random;
      RecyclerView rvRandom = ViewBindings.findChildViewById(rootView, id);
      if (rvRandom == null) {
        break missingId;
      }

      id = R.id.shining;
      AppCompatImageView shining = ViewBindings.findChildViewById(rootView, id);
      if (shining == null) {
        break missingId;
      }

      id = R.id.stars;
      ConstraintLayout stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.treasure;
      AppCompatImageView treasure = ViewBindings.findChildViewById(rootView, id);
      if (treasure == null) {
        break missingId;
      }

      id = R.id.tv_obtain;
      AppCompatTextView tvObtain = ViewBindings.findChildViewById(rootView, id);
      if (tvObtain == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so each argument is non-null.
      return new DialogSignInTreasureBinding((ConstraintLayout) rootView, backgroundReward,
          cardReceive, containerObtain, content, ivReceive, lottie, rvRandom, shining, stars, text1,
          treasure, tvObtain, viewLine);
    }
    // getResourceName turns the int id back into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
