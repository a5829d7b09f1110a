/*
 * Inflates a layout whose root is a ConstraintLayout and holds typed references to its fourteen
 * required children: two plain views, eleven AppCompatTextViews and one RecyclerView. Callers
 * either call inflate, which builds the view tree and then delegates to bind, or call bind
 * directly on a tree they already have. bind resolves every child once, up front, so later code
 * reads fields instead of searching the tree. If a child is absent, bind throws an exception
 * naming the first absent id rather than returning a partly filled object. All fields are final
 * and are set only by the private constructor.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewChallengeRewardInfoBinding implements ViewBinding {
  /**
   * The layout's own top view, kept private and exposed through getRoot; every public field below
   * is a view found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View anchorLeft;

  @NonNull
  public final View anchorRight;

  @NonNull
  public final AppCompatTextView bigTitle;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView eventTimeContent;

  @NonNull
  public final AppCompatTextView eventTimeLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView rewardLabel;

  @NonNull
  public final AppCompatTextView ruleContent;

  @NonNull
  public final AppCompatTextView ruleLabel;

  @NonNull
  public final AppCompatTextView timeRangeContent;

  @NonNull
  public final AppCompatTextView timeRangeLabel;

  @NonNull
  public final AppCompatTextView titleContent;

  @NonNull
  public final AppCompatTextView titleLabel;

  /**
   * Private so instances come only from bind, which has already found every argument; the
   * constructor just stores references and does no checks of its own.
   */
  private ViewChallengeRewardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View anchorLeft, @NonNull View anchorRight,
      @NonNull AppCompatTextView bigTitle,
      @NonNull AppCompatTextView desc,
      @NonNull AppCompatTextView eventTimeContent,
      @NonNull AppCompatTextView eventTimeLabel,
      @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView rewardLabel,
      @NonNull AppCompatTextView ruleContent,
      @NonNull AppCompatTextView ruleLabel,
      @NonNull AppCompatTextView timeRangeContent,
      @NonNull AppCompatTextView timeRangeLabel,
      @NonNull AppCompatTextView titleContent,
      @NonNull AppCompatTextView titleLabel) {
    this.rootView = rootView;
    this.anchorLeft = anchorLeft;
    this.anchorRight = anchorRight;
    this.bigTitle = bigTitle;
    this.desc = desc;
    this.eventTimeContent = eventTimeContent;
    this.eventTimeLabel = eventTimeLabel;
    this.recyclerView = recyclerView;
    this.rewardLabel = rewardLabel;
    this.ruleContent = ruleContent;
    this.ruleLabel = ruleLabel;
    this.timeRangeContent = timeRangeContent;
    this.timeRangeLabel = timeRangeLabel;
    this.titleContent = titleContent;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChallengeRewardInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the new tree gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChallengeRewardInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent so the root's layout params are built for that container, but always passes
    // false so LayoutInflater returns the layout's own root rather than parent; bind needs that
    // root to cast and search.
    View root = inflater.inflate(R.layout.view_challenge_reward_info, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChallengeRewardInfoBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // Example: if rule_content is absent, the eight lookups before it succeed and id holds
    // R.id.rule_content when the break runs. Control then skips the return, lands at the throw,
    // and never searches the views after rule_content.
    missingId: {
      id = R.id.anchor_left;
      View anchorLeft = ViewBindings.findChildViewById(rootView, id);
      if (anchorLeft == null) {
        break missingId;
      }

      id = R.id.anchor_right;
      View anchorRight = ViewBindings.findChildViewById(rootView, id);
      if (anchorRight == null) {
        break missingId;
      }

      id = R.id.big_title;
      AppCompatTextView bigTitle = ViewBindings.findChildViewById(rootView, id);
      if (bigTitle == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.event_time_content;
      AppCompatTextView eventTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeContent == null) {
        break missingId;
      }

      id = R.id.event_time_label;
      AppCompatTextView eventTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (eventTimeLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reward_label;
      AppCompatTextView rewardLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardLabel == null) {
        break missingId;
      }

      id = R.id.rule_content;
      AppCompatTextView ruleContent = ViewBindings.findChildViewById(rootView, id);
      if (ruleContent == null) {
        break missingId;
      }

      id = R.id.rule_label;
      AppCompatTextView ruleLabel = ViewBindings.findChildViewById(rootView, id);
      if (ruleLabel == null) {
        break missingId;
      }

      id = R.id.time_range_content;
      AppCompatTextView timeRangeContent = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeContent == null) {
        break missingId;
      }

      id = R.id.time_range_label;
      AppCompatTextView timeRangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeLabel == null) {
        break missingId;
      }

      id = R.id.title_content;
      AppCompatTextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_label;
      AppCompatTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding some other view type
      // fails here with a ClassCastException even if every child id is present.
      return new ViewChallengeRewardInfoBinding((ConstraintLayout) rootView, anchorLeft,
          anchorRight, bigTitle, desc, eventTimeContent, eventTimeLabel, recyclerView, rewardLabel,
          ruleContent, ruleLabel, timeRangeContent, timeRangeLabel, titleContent, titleLabel);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // names a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
