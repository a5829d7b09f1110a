/*
 * Holds typed references to the views of the dialog_challenge_rule layout, so callers avoid
 * repeated id lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * finds seven required children by id and hands them, with the root, to the private constructor.
 * Every field is final and non-null, so an instance does not change after bind returns it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.challenge.ui.detail.ChallengeRewardInfoView;
import com.valmevik.todolist.views.MaxSizeNestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogChallengeRuleBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is typed ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatImageView duck;

  @NonNull
  public final ChallengeRewardInfoView rewardInfoView;

  @NonNull
  public final MaxSizeNestedScrollView rewardInfoViewContainer;

  @NonNull
  public final AppCompatImageView rope;

  /**
   * Only bind calls this, after each child has been found; it stores the references without
   * checking them.
   */
  private DialogChallengeRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull ConstraintLayout content,
      @NonNull View cover, @NonNull AppCompatImageView duck,
      @NonNull ChallengeRewardInfoView rewardInfoView,
      @NonNull MaxSizeNestedScrollView rewardInfoViewContainer,
      @NonNull AppCompatImageView rope) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.cover = cover;
    this.duck = duck;
    this.rewardInfoView = rewardInfoView;
    this.rewardInfoViewContainer = rewardInfoViewContainer;
    this.rope = rope;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root from a container, so
    // the root's layout_ attributes that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. attachToRoot stays
    // false so the inflater returns the layout root itself, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_challenge_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so after a break id names the first view not
    // found. Lookups run in this order: close, content, cover, duck, rewardInfoView,
    // rewardInfoViewContainer, rope.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.duck;
      AppCompatImageView duck = ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.rewardInfoView;
      ChallengeRewardInfoView rewardInfoView = ViewBindings.findChildViewById(rootView, id);
      if (rewardInfoView == null) {
        break missingId;
      }

      id = R.id.rewardInfoViewContainer;
      MaxSizeNestedScrollView rewardInfoViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardInfoViewContainer == null) {
        break missingId;
      }

      id = R.id.rope;
      AppCompatImageView rope = ViewBindings.findChildViewById(rootView, id);
      if (rope == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example a
      // root from a different layout.
      return new DialogChallengeRuleBinding((ConstraintLayout) rootView, close, content, cover,
          duck, rewardInfoView, rewardInfoViewContainer, rope);
    }
    // Reached only by a break. Example: if close and content are found but cover is absent, id
    // still holds R.id.cover, so the message ends with cover's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
