/*
 * Binds the rv_item_challenge_reward_line layout, a ConstraintLayout root with seven named
 * children, one of them the custom ChallengeRewardShadowView. Every path to an instance runs
 * through bind: the inflate overloads first inflate the layout unattached, optionally add it to a
 * parent, and then call bind on the inflated root. bind fills the private constructor only when
 * every child is present, so the final fields are never null. Otherwise it stops at the first
 * absent id and throws.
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
import com.valmevik.todolist.challenge.ChallengeRewardShadowView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemChallengeRewardLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blink;

  @NonNull
  public final View frame;

  @NonNull
  public final AppCompatImageView ivReceived;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final ChallengeRewardShadowView shadow;

  @NonNull
  public final AppCompatTextView tvStar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Performs no checks of its own. The non-null promise on each field rests on bind having found
   * every view before calling this.
   */
  private RvItemChallengeRewardLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blink, @NonNull View frame,
      @NonNull AppCompatImageView ivReceived,
      @NonNull AppCompatImageView ivReward,
      @NonNull ChallengeRewardShadowView shadow,
      @NonNull AppCompatTextView tvStar,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.blink = blink;
    this.frame = frame;
    this.ivReceived = ivReceived;
    this.ivReward = ivReward;
    this.shadow = shadow;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemChallengeRewardLineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching. The caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemChallengeRewardLineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the item root that bind expects.
    // Attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.rv_item_challenge_reward_line, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemChallengeRewardLineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.blink;
      AppCompatImageView blink = ViewBindings.findChildViewById(rootView, id);
      if (blink == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_received;
      AppCompatImageView ivReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      AppCompatImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.shadow;
      // The result is assigned to ChallengeRewardShadowView. A view with this id of another type
      // therefore fails with ClassCastException instead of taking the missing-view path.
      ChallengeRewardShadowView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_star;
      AppCompatTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A differently typed root fails here rather than at
      // getRoot.
      return new RvItemChallengeRewardLineBinding((ConstraintLayout) rootView, blink, frame,
          ivReceived, ivReward, shadow, tvStar, tvTitle);
    }
    // id is the last value set before the break. For example, if blink, frame and iv_received
    // exist but iv_reward does not, the message names iv_reward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
