/*
 * Gives typed access to the activity_task_center_main layout, whose root is a ConstraintLayout,
 * through seventeen view fields, including a TabLayout, a ViewPager2, a ViewStub and a
 * ComposeView. inflate loads the layout, attaches it to a parent only on request, and passes the
 * root to bind. bind looks up each required id in a fixed order and throws an error naming the
 * first one not found. Otherwise it casts the root and calls the private constructor, so a
 * returned binding has every field set.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityTaskCenterMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatTextView challengeEntrance;

  @NonNull
  public final AppCompatTextView contentDiamond;

  @NonNull
  public final AppCompatTextView contentShrimp;

  /**
   * Typed as ConstraintLayout, so the id group_hidden must name a ConstraintLayout in the layout;
   * a different view type there fails when bind assigns it.
   */
  @NonNull
  public final ConstraintLayout groupHidden;

  @NonNull
  public final AppCompatTextView groupShowing;

  /**
   * A ViewStub is a placeholder: its inflate call removes it from the tree and puts the inflated
   * layout in its place. After that, this field points at a detached stub, and the inflated view
   * must be taken from inflate's return value.
   */
  @NonNull
  public final ViewStub guideIndexOfTask;

  @NonNull
  public final AppCompatTextView labelDiamond;

  @NonNull
  public final AppCompatTextView labelShrimp;

  /**
   * A ComposeView draws nothing until content is given to it with setContent.
   */
  @NonNull
  public final ComposeView newUser;

  @NonNull
  public final AppCompatImageView reward;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final AppCompatTextView tvCharge;

  /**
   * Typed as plain View, so only View methods such as visibility or click listeners are available
   * without a cast; any view type with this id satisfies bind.
   */
  @NonNull
  public final View viewDiamond;

  /**
   * Like viewDiamond, any view type with the id view_shrimp satisfies bind.
   */
  @NonNull
  public final View viewShrimp;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Parameters follow bind's lookup order and are passed by position; several share the type
   * AppCompatTextView or View, so reordering them would still compile but swap views.
   */
  private ActivityTaskCenterMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView back,
      @NonNull AppCompatTextView challengeEntrance,
      @NonNull AppCompatTextView contentDiamond,
      @NonNull AppCompatTextView contentShrimp,
      @NonNull ConstraintLayout groupHidden,
      @NonNull AppCompatTextView groupShowing,
      @NonNull ViewStub guideIndexOfTask,
      @NonNull AppCompatTextView labelDiamond,
      @NonNull AppCompatTextView labelShrimp,
      @NonNull ComposeView newUser,
      @NonNull AppCompatImageView reward, @NonNull TabLayout tbl,
      @NonNull AppCompatTextView tvCharge,
      @NonNull View viewDiamond, @NonNull View viewShrimp,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.back = back;
    this.challengeEntrance = challengeEntrance;
    this.contentDiamond = contentDiamond;
    this.contentShrimp = contentShrimp;
    this.groupHidden = groupHidden;
    this.groupShowing = groupShowing;
    this.guideIndexOfTask = guideIndexOfTask;
    this.labelDiamond = labelDiamond;
    this.labelShrimp = labelShrimp;
    this.newUser = newUser;
    this.reward = reward;
    this.tbl = tbl;
    this.tvCharge = tvCharge;
    this.viewDiamond = viewDiamond;
    this.viewShrimp = viewShrimp;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskCenterMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskCenterMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here; the add happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_task_center_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskCenterMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seventeen lookups run in order; for example, if every view up to group_showing exists but
    // guide_index_of_task is absent, id holds R.id.guide_index_of_task when the break leaves the
    // block, and the error names it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.challenge_entrance;
      AppCompatTextView challengeEntrance = ViewBindings.findChildViewById(rootView, id);
      if (challengeEntrance == null) {
        break missingId;
      }

      id = R.id.content_diamond;
      AppCompatTextView contentDiamond = ViewBindings.findChildViewById(rootView, id);
      if (contentDiamond == null) {
        break missingId;
      }

      id = R.id.content_shrimp;
      AppCompatTextView contentShrimp = ViewBindings.findChildViewById(rootView, id);
      if (contentShrimp == null) {
        break missingId;
      }

      id = R.id.group_hidden;
      ConstraintLayout groupHidden = ViewBindings.findChildViewById(rootView, id);
      if (groupHidden == null) {
        break missingId;
      }

      id = R.id.group_showing;
      AppCompatTextView groupShowing = ViewBindings.findChildViewById(rootView, id);
      if (groupShowing == null) {
        break missingId;
      }

      id = R.id.guide_index_of_task;
      ViewStub guideIndexOfTask = ViewBindings.findChildViewById(rootView, id);
      if (guideIndexOfTask == null) {
        break missingId;
      }

      id = R.id.label_diamond;
      AppCompatTextView labelDiamond = ViewBindings.findChildViewById(rootView, id);
      if (labelDiamond == null) {
        break missingId;
      }

      id = R.id.label_shrimp;
      AppCompatTextView labelShrimp = ViewBindings.findChildViewById(rootView, id);
      if (labelShrimp == null) {
        break missingId;
      }

      id = R.id.new_user;
      ComposeView newUser = ViewBindings.findChildViewById(rootView, id);
      if (newUser == null) {
        break missingId;
      }

      id = R.id.reward;
      AppCompatImageView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      AppCompatTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.view_diamond;
      View viewDiamond = ViewBindings.findChildViewById(rootView, id);
      if (viewDiamond == null) {
        break missingId;
      }

      id = R.id.view_shrimp;
      View viewShrimp = ViewBindings.findChildViewById(rootView, id);
      if (viewShrimp == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; the views found above go to the constructor in
      // its parameter order.
      return new ActivityTaskCenterMainBinding((ConstraintLayout) rootView, appBarLayout, back,
          challengeEntrance, contentDiamond, contentShrimp, groupHidden, groupShowing,
          guideIndexOfTask, labelDiamond, labelShrimp, newUser, reward, tbl, tvCharge, viewDiamond,
          viewShrimp, viewpager);
    }
    // Reached only through a break, with id naming the view that was not found; the numeric id is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
