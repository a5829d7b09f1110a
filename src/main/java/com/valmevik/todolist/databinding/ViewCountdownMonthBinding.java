package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Binds R.layout.view_countdown_month. All seven child views are required, and an instance exists
 * only after bind has found each of them.
 */
public final class ViewCountdownMonthBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final FrameLayout rootView;

  @ExperimentalAnnotation
  public final LinearLayout containerContent;

  @ExperimentalAnnotation
  public final ImageView ivInnerBg;

  @ExperimentalAnnotation
  public final ImageView ivProgress;

  @ExperimentalAnnotation
  public final TextView tvDate;

  @ExperimentalAnnotation
  public final TextView tvDay;

  @ExperimentalAnnotation
  public final TextView tvProgress;

  @ExperimentalAnnotation
  public final TextView tvProgressMark;

  private ViewCountdownMonthBinding(@ExperimentalAnnotation FrameLayout rootView,
      @ExperimentalAnnotation LinearLayout containerContent,
      @ExperimentalAnnotation ImageView ivInnerBg, @ExperimentalAnnotation ImageView ivProgress,
      @ExperimentalAnnotation TextView tvDate, @ExperimentalAnnotation TextView tvDay,
      @ExperimentalAnnotation TextView tvProgress,
      @ExperimentalAnnotation TextView tvProgressMark) {
    this.rootView = rootView;
    this.containerContent = containerContent;
    this.ivInnerBg = ivInnerBg;
    this.ivProgress = ivProgress;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvProgress = tvProgress;
    this.tvProgressMark = tvProgressMark;
  }

  @Override
  @ExperimentalAnnotation
  public FrameLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ViewCountdownMonthBinding inflate(
      @ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; with true, addView is called on it.
   * Inflation never attaches, so the root handed to bind is the inflated view.
   */
  @ExperimentalAnnotation
  public static ViewCountdownMonthBinding inflate(
      @ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_countdown_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static ViewCountdownMonthBinding bind(@ExperimentalAnnotation View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // Views are looked up in field order. If both tv_date and tv_day are absent, for example, only
    // tv_date is reported.
    missingId: {
      id = R.id.container_content;
      LinearLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.iv_inner_bg;
      ImageView ivInnerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivInnerBg == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_mark;
      TextView tvProgressMark = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressMark == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ViewCountdownMonthBinding((FrameLayout) rootView, containerContent, ivInnerBg,
          ivProgress, tvDate, tvDay, tvProgress, tvProgressMark);
    }
    // id holds the failed lookup, because every path into this point is a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
