/*
 * Gives typed access to the views of the fragment_reminder_plan_item_layout resource. inflate
 * turns the layout into a tree rooted at a ConstraintLayout, and bind resolves twenty-six required
 * descendants by id before storing them in public final fields. Lookups run in the same order the
 * fields are declared. The first id that cannot be found ends binding with an exception naming
 * that id, so an instance exists only when every view was present. getRoot returns the same view
 * that was passed to bind.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.notice.view.ScreenRatioNestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentReminderPlanItemLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the very view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, like dash, line and planCover. Any view class under this id satisfies
   * the lookup, but callers see only View methods without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final Space bottom;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final NestedScrollView containerDesc;

  /**
   * Shares the root's ConstraintLayout type but is a separate view found under its own id. The
   * lookup searches beneath the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout containerOperator;

  @NonNull
  public final ConstraintLayout containerPlan;

  @NonNull
  public final LinearLayout containerSub;

  @NonNull
  public final FrameLayout containerToggle;

  @NonNull
  public final View dash;

  @NonNull
  public final LottieAnimationView fireworks;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final View line;

  @NonNull
  public final View planCover;

  /**
   * Typed as ScreenRatioNestedScrollView, unlike containerDesc, which is a NestedScrollView. A
   * view of another class under this id fails the cast at the assignment in bind with
   * ClassCastException, rather than being reported as missing.
   */
  @NonNull
  public final ScreenRatioNestedScrollView scrollView;

  /**
   * R.id.toggle is also used by FragmentPlanedHolderBinding, where it resolves to a ComposeView.
   * Each bind searches only its own root, so the two do not clash, but the type here must match
   * this layout.
   */
  @NonNull
  public final ImageView toggle;

  @NonNull
  public final Space top;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDone;

  @NonNull
  public final AppCompatTextView tvFocus;

  @NonNull
  public final AppCompatTextView tvQuadrant;

  @NonNull
  public final AppCompatTextView tvReminder;

  @NonNull
  public final AppCompatTextView tvTipDone;

  @NonNull
  public final AppCompatTextView tvTipReminder;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentReminderPlanItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull Space bottom,
      @NonNull CardView cardView,
      @NonNull NestedScrollView containerDesc,
      @NonNull ConstraintLayout containerOperator,
      @NonNull ConstraintLayout containerPlan,
      @NonNull LinearLayout containerSub,
      @NonNull FrameLayout containerToggle, @NonNull View dash,
      @NonNull LottieAnimationView fireworks,
      @NonNull AppCompatImageView ivCategory, @NonNull View line,
      @NonNull View planCover,
      @NonNull ScreenRatioNestedScrollView scrollView,
      @NonNull ImageView toggle, @NonNull Space top,
      @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvDone,
      @NonNull AppCompatTextView tvFocus,
      @NonNull AppCompatTextView tvQuadrant,
      @NonNull AppCompatTextView tvReminder,
      @NonNull AppCompatTextView tvTipDone,
      @NonNull AppCompatTextView tvTipReminder,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottom = bottom;
    this.cardView = cardView;
    this.containerDesc = containerDesc;
    this.containerOperator = containerOperator;
    this.containerPlan = containerPlan;
    this.containerSub = containerSub;
    this.containerToggle = containerToggle;
    this.dash = dash;
    this.fireworks = fireworks;
    this.ivCategory = ivCategory;
    this.line = line;
    this.planCover = planCover;
    this.scrollView = scrollView;
    this.toggle = toggle;
    this.top = top;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDone = tvDone;
    this.tvFocus = tvFocus;
    this.tvQuadrant = tvQuadrant;
    this.tvReminder = tvReminder;
    this.tvTipDone = tvTipDone;
    this.tvTipReminder = tvTipReminder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReminderPlanItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means no layout params are built for the root. A caller that adds the view
    // somewhere later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReminderPlanItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is given only so the inflater can build the root's layout params. Attaching by hand
    // below keeps the returned view as the layout root, which bind needs, since inflating with
    // attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.fragment_reminder_plan_item_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReminderPlanItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step first stores the id, then searches. A null result breaks out with id still naming
    // that view, so the code after the block reports exactly the first missing one and never
    // checks the ones after it.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom;
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_desc;
      NestedScrollView containerDesc = ViewBindings.findChildViewById(rootView, id);
      if (containerDesc == null) {
        break missingId;
      }

      id = R.id.container_operator;
      ConstraintLayout containerOperator = ViewBindings.findChildViewById(rootView, id);
      if (containerOperator == null) {
        break missingId;
      }

      id = R.id.container_plan;
      ConstraintLayout containerPlan = ViewBindings.findChildViewById(rootView, id);
      if (containerPlan == null) {
        break missingId;
      }

      id = R.id.container_sub;
      LinearLayout containerSub = ViewBindings.findChildViewById(rootView, id);
      if (containerSub == null) {
        break missingId;
      }

      id = R.id.container_toggle;
      FrameLayout containerToggle = ViewBindings.findChildViewById(rootView, id);
      if (containerToggle == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.fireworks;
      LottieAnimationView fireworks = ViewBindings.findChildViewById(rootView, id);
      if (fireworks == null) {
        break missingId;
      }

      id = R.id.iv_category;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.plan_cover;
      View planCover = ViewBindings.findChildViewById(rootView, id);
      if (planCover == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScreenRatioNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDone;
      AppCompatTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvFocus;
      AppCompatTextView tvFocus = ViewBindings.findChildViewById(rootView, id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tvQuadrant;
      AppCompatTextView tvQuadrant = ViewBindings.findChildViewById(rootView, id);
      if (tvQuadrant == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      AppCompatTextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvTipDone;
      AppCompatTextView tvTipDone = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDone == null) {
        break missingId;
      }

      id = R.id.tvTipReminder;
      AppCompatTextView tvTipReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvTipReminder == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all lookups succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentReminderPlanItemLayoutBinding((ConstraintLayout) rootView, bg, bottom,
          cardView, containerDesc, containerOperator, containerPlan, containerSub, containerToggle,
          dash, fireworks, ivCategory, line, planCover, scrollView, toggle, top, tvCategory, tvDate,
          tvDesc, tvDone, tvFocus, tvQuadrant, tvReminder, tvTipDone, tvTipReminder, tvTitle);
    }
    // getResourceName returns the package:type/entry form of the id. For example, a missing
    // tvTitle yields a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
