/*
 * Binds the treasure reward row layout, which has a LinearLayoutCompat root, to typed fields for
 * its five required child views. Callers inflate through either overload or bind an existing tree;
 * bind checks every child before the private constructor runs, so no instance is ever built with a
 * null view field.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.jobs.ui.signin.TaskRandomRewardShadowView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemTreasureRandomRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Like the other view fields, public and final: callers may change the view's state but cannot
   * swap which view the field points to.
   */
  @NonNull
  public final ConstraintLayout rlTurn;

  @NonNull
  public final AppCompatImageView score;

  @NonNull
  public final TaskRandomRewardShadowView shining;

  @NonNull
  public final ShapeableImageView turnImage;

  @NonNull
  public final AppCompatTextView tvRewardDesc;

  private RvItemTreasureRandomRewardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout rlTurn,
      @NonNull AppCompatImageView score,
      @NonNull TaskRandomRewardShadowView shining,
      @NonNull ShapeableImageView turnImage,
      @NonNull AppCompatTextView tvRewardDesc) {
    this.rootView = rootView;
    this.rlTurn = rlTurn;
    this.score = score;
    this.shining = shining;
    this.turnImage = turnImage;
    this.tvRewardDesc = tvRewardDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemTreasureRandomRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means bind always receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.rv_item_treasure_random_reward, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemTreasureRandomRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_width and layout_height on the root element are not turned into
    // layout parameters, so the caller that attaches the view decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemTreasureRandomRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rl_turn;
      // Lookups run in declaration order and stop at the first null, so once one is missing the
      // later ids are never searched.
      ConstraintLayout rlTurn = ViewBindings.findChildViewById(rootView, id);
      if (rlTurn == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatImageView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.shining;
      TaskRandomRewardShadowView shining = ViewBindings.findChildViewById(rootView, id);
      if (shining == null) {
        break missingId;
      }

      id = R.id.turn_image;
      ShapeableImageView turnImage = ViewBindings.findChildViewById(rootView, id);
      if (turnImage == null) {
        break missingId;
      }

      id = R.id.tv_reward_desc;
      AppCompatTextView tvRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDesc == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a different root type throws ClassCastException
      // here.
      return new RvItemTreasureRandomRewardBinding((LinearLayoutCompat) rootView, rlTurn, score,
          shining, turnImage, tvRewardDesc);
    }
    // The label and this local share a name but not a namespace, so this is legal Java; id still
    // holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
