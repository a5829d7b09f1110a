/*
 * Binds eighteen views of a repeat-plan analysis list item to typed fields. These are the plain
 * bg, divider, space and viewCatDivider views, the ivCategory and ivFinishedMark images, the label
 * and tv text views, three guidelines and a Space stub. The two inflate methods feed the inflated
 * root to bind, which checks each child in alphabetical field order and throws on the first absent
 * one. The constructor is private and used only by bind, so a returned instance holds all eighteen
 * views. The guidelines and the stub are required just like the visible views, so removing any of
 * them from the layout makes bind throw.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemAnalysisRepeatPlanLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the given root to ConstraintLayout only after all eighteen
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, as are space, divider and viewCatDivider, so any widget under these ids
   * satisfies bind.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final AppCompatImageView ivFinishedMark;

  @NonNull
  public final AppCompatTextView labelFinished;

  @NonNull
  public final AppCompatTextView labelRule;

  @NonNull
  public final AppCompatTextView labelTimeBegin;

  /**
   * The three guidelines are bound as Guideline. A different widget under line1, line2 or line3
   * makes the assignment in bind throw ClassCastException rather than report a missing view.
   */
  @NonNull
  public final Guideline line1;

  @NonNull
  public final Guideline line2;

  @NonNull
  public final Guideline line3;

  /**
   * space is a plain View while stub is an android.widget.Space. They are separate ids, and each
   * is checked on its own.
   */
  @NonNull
  public final View space;

  @NonNull
  public final Space stub;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvFinished;

  @NonNull
  public final AppCompatTextView tvRule;

  @NonNull
  public final AppCompatTextView tvTimeBegin;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewCatDivider;

  /**
   * Only bind calls this, after every view has been checked for null. Its argument order must
   * match the call in bind exactly, since many parameters share a type and a swap would still
   * compile.
   */
  private RvItemAnalysisRepeatPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull View divider,
      @NonNull AppCompatImageView ivCategory,
      @NonNull AppCompatImageView ivFinishedMark,
      @NonNull AppCompatTextView labelFinished,
      @NonNull AppCompatTextView labelRule,
      @NonNull AppCompatTextView labelTimeBegin,
      @NonNull Guideline line1, @NonNull Guideline line2,
      @NonNull Guideline line3, @NonNull View space,
      @NonNull Space stub, @NonNull AppCompatTextView tvCategory,
      @NonNull AppCompatTextView tvFinished,
      @NonNull AppCompatTextView tvRule,
      @NonNull AppCompatTextView tvTimeBegin,
      @NonNull AppCompatTextView tvTitle,
      @NonNull View viewCatDivider) {
    this.rootView = rootView;
    this.bg = bg;
    this.divider = divider;
    this.ivCategory = ivCategory;
    this.ivFinishedMark = ivFinishedMark;
    this.labelFinished = labelFinished;
    this.labelRule = labelRule;
    this.labelTimeBegin = labelTimeBegin;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.space = space;
    this.stub = stub;
    this.tvCategory = tvCategory;
    this.tvFinished = tvFinished;
    this.tvRule = tvRule;
    this.tvTimeBegin = tvTimeBegin;
    this.tvTitle = tvTitle;
    this.viewCatDivider = viewCatDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAnalysisRepeatPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAnalysisRepeatPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; attaching is done below by addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.rv_item_analysis_repeat_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAnalysisRepeatPlanLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in alphabetical field order, from bg to viewCatDivider. If both bg and
      // tv_title are missing, bg is reported and tv_title is never searched for.
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_category;
      AppCompatImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.iv_finished_mark;
      AppCompatImageView ivFinishedMark = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishedMark == null) {
        break missingId;
      }

      id = R.id.label_finished;
      AppCompatTextView labelFinished = ViewBindings.findChildViewById(rootView, id);
      if (labelFinished == null) {
        break missingId;
      }

      id = R.id.label_rule;
      AppCompatTextView labelRule = ViewBindings.findChildViewById(rootView, id);
      if (labelRule == null) {
        break missingId;
      }

      id = R.id.label_time_begin;
      AppCompatTextView labelTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (labelTimeBegin == null) {
        break missingId;
      }

      id = R.id.line1;
      // findChildViewById returns whatever type the variable asks for. The implicit cast to
      // Guideline is what fails when the view under this id has a different type.
      Guideline line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      Guideline line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      Guideline line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.stub;
      Space stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      AppCompatTextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      AppCompatTextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_time_begin;
      AppCompatTextView tvTimeBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBegin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_cat_divider;
      View viewCatDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewCatDivider == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass. The cast of the root is the last thing that
      // can throw.
      return new RvItemAnalysisRepeatPlanLayoutBinding((ConstraintLayout) rootView, bg, divider,
          ivCategory, ivFinishedMark, labelFinished, labelRule, labelTimeBegin, line1, line2, line3,
          space, stub, tvCategory, tvFinished, tvRule, tvTimeBegin, tvTitle, viewCatDivider);
    }
    // id holds the first failed lookup. If label_rule is the first missing view, the message ends
    // in ":id/label_rule".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
