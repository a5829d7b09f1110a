/*
 * Holds typed references to the views of the rv_item_challenge_reward layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up seven child views by id and
 * hands them to the private constructor. The result is either a binding whose public fields are
 * all non-null, or a NullPointerException naming the first view that could not be found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemChallengeRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivReceived;

  @NonNull
  public final FrameLayout reward;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatImageView turn;

  @NonNull
  public final AppCompatTextView tvStar;

  private RvItemChallengeRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background, @NonNull AppCompatImageView iv,
      @NonNull AppCompatImageView ivReceived,
      @NonNull FrameLayout reward, @NonNull AppCompatTextView title,
      @NonNull AppCompatImageView turn,
      @NonNull AppCompatTextView tvStar) {
    this.rootView = rootView;
    this.background = background;
    this.iv = iv;
    this.ivReceived = ivReceived;
    this.reward = reward;
    this.title = title;
    this.turn = turn;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemChallengeRewardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflated root is returned detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemChallengeRewardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below. If LayoutInflater
    // attached the view itself, it would return the parent, and bind needs the item's own root.
    View root = inflater.inflate(R.layout.rv_item_challenge_reward, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemChallengeRewardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_received;
      AppCompatImageView ivReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.reward;
      FrameLayout reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.turn;
      AppCompatImageView turn = ViewBindings.findChildViewById(rootView, id);
      if (turn == null) {
        break missingId;
      }

      id = R.id.tv_star;
      AppCompatTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type throws ClassCastException here,
      // even after all seven children were found.
      return new RvItemChallengeRewardBinding((ConstraintLayout) rootView, background, iv,
          ivReceived, reward, title, turn, tvStar);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // background exists but iv does not, id is R.id.iv and the message carries that resource's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
