/*
 * Gives typed access to the five child views of one time-limited task row, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the tree and pass it to bind, which
 * resolves each child in a fixed order and either builds the binding or throws naming the first id
 * it did not find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.jobs.ui.timelimited.TimeLimitedTaskCountdownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemTimeLimitedTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerReward;

  @NonNull
  public final TimeLimitedTaskCountdownView countdownview;

  @NonNull
  public final AppCompatTextView prefixCountdown;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RvItemTimeLimitedTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat containerReward,
      @NonNull TimeLimitedTaskCountdownView countdownview,
      @NonNull AppCompatTextView prefixCountdown,
      @NonNull AppCompatTextView tvAction,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.containerReward = containerReward;
    this.countdownview = countdownview;
    this.prefixCountdown = prefixCountdown;
    this.tvAction = tvAction;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemTimeLimitedTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout parameters; attaching waits for the
    // explicit addView below and happens only on request.
    View root = inflater.inflate(R.layout.rv_item_time_limited_task, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemTimeLimitedTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemTimeLimitedTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before searching, so a break leaves id naming the missing view; if
    // countdownview and tv_title are both absent, the message names countdownview because it is
    // checked first.
    missingId: {
      id = R.id.container_reward;
      LinearLayoutCompat containerReward = ViewBindings.findChildViewById(rootView, id);
      if (containerReward == null) {
        break missingId;
      }

      id = R.id.countdownview;
      TimeLimitedTaskCountdownView countdownview = ViewBindings.findChildViewById(rootView, id);
      if (countdownview == null) {
        break missingId;
      }

      id = R.id.prefix_countdown;
      AppCompatTextView prefixCountdown = ViewBindings.findChildViewById(rootView, id);
      if (prefixCountdown == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException instead of the
      // missing-view message.
      return new RvItemTimeLimitedTaskBinding((ConstraintLayout) rootView, containerReward,
          countdownview, prefixCountdown, tvAction, tvTitle);
    }
    // Turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
