/*
 * Gives typed access to the child views of the inflated rv_item_new_user_child row, so callers can
 * set them without looking each one up again. Calls either start at inflate, which builds the view
 * tree and passes it to bind, or go straight to bind with a root that is already inflated. bind
 * looks up all twelve children by id, and only if every one is present does it call the private
 * constructor. A binding therefore either exists with all its view fields set or is never created
 * at all.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.jobs.ui.TaskRewardShadowView;
import com.valmevik.todolist.focus.common.StrokeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemNewUserChildBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerLock;

  @NonNull
  public final LinearLayout containerReward;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final AppCompatImageView ivReceived;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final View placeholder;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TaskRewardShadowView shadow;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final StrokeTextView tvReward;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind after each view has been found;
   * the constructor stores its arguments as given and checks nothing itself.
   */
  private RvItemNewUserChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerLock,
      @NonNull LinearLayout containerReward,
      @NonNull AppCompatImageView ivQuestion,
      @NonNull AppCompatImageView ivReceived,
      @NonNull AppCompatImageView ivReward, @NonNull View placeholder,
      @NonNull ProgressBar progressbar,
      @NonNull TaskRewardShadowView shadow,
      @NonNull AppCompatTextView tvProgress,
      @NonNull StrokeTextView tvReward,
      @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.containerLock = containerLock;
    this.containerReward = containerReward;
    this.ivQuestion = ivQuestion;
    this.ivReceived = ivReceived;
    this.ivReward = ivReward;
    this.placeholder = placeholder;
    this.progressbar = progressbar;
    this.shadow = shadow;
    this.tvProgress = tvProgress;
    this.tvReward = tvReward;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * until some container adds it.
   */
  @NonNull
  public static RvItemNewUserChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemNewUserChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attach is
    // forced to false so that the call returns the row's own root instead of the parent, and any
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.rv_item_new_user_child, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemNewUserChildBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and the first missing view skips the rest. For example, if
    // iv_question is absent, container_lock and container_reward have already been found, and id
    // still holds R.id.iv_question when the block is left.
    missingId: {
      id = R.id.container_lock;
      FrameLayout containerLock = ViewBindings.findChildViewById(rootView, id);
      if (containerLock == null) {
        break missingId;
      }

      id = R.id.container_reward;
      LinearLayout containerReward = ViewBindings.findChildViewById(rootView, id);
      if (containerReward == null) {
        break missingId;
      }

      id = R.id.iv_question;
      AppCompatImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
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

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.shadow;
      TaskRewardShadowView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      StrokeTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a root of any other type throws
      // ClassCastException, and it does so only after all twelve children were found.
      return new RvItemNewUserChildBinding((ConstraintLayout) rootView, containerLock,
          containerReward, ivQuestion, ivReceived, ivReward, placeholder, progressbar, shadow,
          tvProgress, tvReward, tvStatus, tvTitle);
    }
    // Reached only through a break. getResourceName turns the id that is still stored into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
