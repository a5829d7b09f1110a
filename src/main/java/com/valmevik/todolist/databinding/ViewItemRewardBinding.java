/*
 * Binds the view_item_reward layout, a LinearLayoutCompat root holding three ShapeableImageView
 * children, a ConstraintLayout, an AppCompatImageView and an AppCompatTextView. The inflate
 * overloads create the views and call bind. bind resolves the six children in the order frame,
 * iv_received, rl_turn, score, turn_image, tv_reward_desc. Only a full set produces a binding; the
 * first missing child aborts with an exception naming its ID.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class ViewItemRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * frame, ivReceived and turnImage all have the ShapeableImageView type; they are told apart only
   * by the IDs bind looks up.
   */
  @NonNull
  public final ShapeableImageView frame;

  @NonNull
  public final ShapeableImageView ivReceived;

  @NonNull
  public final ConstraintLayout rlTurn;

  @NonNull
  public final AppCompatImageView score;

  @NonNull
  public final ShapeableImageView turnImage;

  @NonNull
  public final AppCompatTextView tvRewardDesc;

  private ViewItemRewardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShapeableImageView frame,
      @NonNull ShapeableImageView ivReceived,
      @NonNull ConstraintLayout rlTurn,
      @NonNull AppCompatImageView score,
      @NonNull ShapeableImageView turnImage,
      @NonNull AppCompatTextView tvRewardDesc) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivReceived = ivReceived;
    this.rlTurn = rlTurn;
    this.score = score;
    this.turnImage = turnImage;
    this.tvRewardDesc = tvRewardDesc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemRewardBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ViewItemRewardBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent) {
    // False keeps the inflater from attaching. attachToParent alone decides the addView below, and
    // a true value needs a non-null viewGroup.
    View inflate = layoutInflater.inflate(R.layout.view_item_reward, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ViewItemRewardBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup into the error message. For example, if turn_image is
    // absent after frame, iv_received, rl_turn and score matched, it holds R.id.turn_image and
    // tv_reward_desc is not looked up.
    int refreshTaskNewTag;
    ShapeableImageView frame = (ShapeableImageView) ViewBindings.findChildViewById(rootView, 
        (refreshTaskNewTag = R.id.frame));
    if (frame != null) {
      ShapeableImageView ivReceived = (ShapeableImageView) ViewBindings.findChildViewById(rootView, 
          (refreshTaskNewTag = R.id.iv_received));
      if (ivReceived != null) {
        ConstraintLayout rlTurn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 
            (refreshTaskNewTag = R.id.rl_turn));
        if (rlTurn != null) {
          AppCompatImageView score = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 
              (refreshTaskNewTag = R.id.score));
          if (score != null) {
            ShapeableImageView turnImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, 
                (refreshTaskNewTag = R.id.turn_image));
            if (turnImage != null) {
              AppCompatTextView tvRewardDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 
                  (refreshTaskNewTag = R.id.tv_reward_desc));
              if (tvRewardDesc != null) {
                // The root must be a LinearLayoutCompat for this cast to succeed. Calling bind on
                // a view of another type fails here even when all six children exist.
                return new ViewItemRewardBinding((LinearLayoutCompat) rootView, frame, ivReceived, rlTurn, score, turnImage, tvRewardDesc);
              }
            }
          }
        }
      }
    }
    // All failed branches end here, so exactly one message is built, from the prefix and
    // getResourceName of the recorded ID.
    String str = "Missing required view with ID: ";
    str = str.concat(rootView.getResources().getResourceName(refreshTaskNewTag));
    throw new NullPointerException(str);
  }
}
