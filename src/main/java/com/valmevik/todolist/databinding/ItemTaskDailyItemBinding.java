/*
 * Binds the item_task_daily_item layout: a ConstraintLayout root with eleven children, namely a
 * LinearLayout reward container, three AppCompatImageViews, a plain placeholder View, a
 * ProgressBar, a TaskRewardShadowView, a StrokeTextView and three AppCompatTextViews. Field names
 * turn underscored ids into camel case, so R.id.iv_question becomes ivQuestion, while
 * containerReward, placeholder, progressbar and shadow match their ids. bind resolves all eleven
 * in field order and throws on the first missing one; inflate creates the tree and delegates to
 * bind.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemTaskDailyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerReward;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final AppCompatImageView ivReceived;

  @NonNull
  public final AppCompatImageView ivReward;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View placeholder;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final TaskRewardShadowView shadow;

  @NonNull
  public final AppCompatTextView tvProgress;

  /**
   * The only text field typed as StrokeTextView; tvProgress, tvStatus and tvTitle are
   * AppCompatTextView.
   */
  @NonNull
  public final StrokeTextView tvReward;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow field order and bind passes them by position, so reordering them without
   * updating that call would silently swap views of the same type, for example ivQuestion and
   * ivReceived.
   */
  private ItemTaskDailyItemBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ItemTaskDailyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskDailyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.item_task_daily_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskDailyItemBinding bind(@NonNull View rootView) {
    int id;
    // With eleven lookups the order matters for diagnosis: a layout lacking both iv_reward and
    // tv_status reports iv_reward, because that check comes first and breaks out.
    missingId: {
      id = R.id.containerReward;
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

      // Argument order must stay aligned with the constructor; a root other than a
      // ConstraintLayout fails this cast.
      return new ItemTaskDailyItemBinding((ConstraintLayout) rootView, containerReward, ivQuestion,
          ivReceived, ivReward, placeholder, progressbar, shadow, tvProgress, tvReward, tvStatus,
          tvTitle);
    }
    // id here is the layout id, so the message shows names such as tv_title rather than the field
    // name tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
