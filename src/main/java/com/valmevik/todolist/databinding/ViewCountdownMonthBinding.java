/*
 * Binds a FrameLayout-rooted layout with seven required children: a LinearLayout container, two
 * ImageViews and four TextViews. inflate turns the layout resource into a view tree and passes its
 * root to bind, which can also be called on a tree the caller already holds. bind finds each child
 * under the root in a fixed order and returns a binding only when all seven exist. Otherwise it
 * throws with the first missing id, so holders of this object never see a null field.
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
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewCountdownMonthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final ImageView ivInnerBg;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgressMark;

  /**
   * Takes views that bind has already located; the parameter order matches the order of the
   * lookups.
   */
  private ViewCountdownMonthBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerContent,
      @NonNull ImageView ivInnerBg, @NonNull ImageView ivProgress,
      @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvProgress,
      @NonNull TextView tvProgressMark) {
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
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownMonthBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownMonthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout's root, which is what bind must receive; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.view_countdown_month, parent, false);
    // A true flag with a null parent fails on addView, so attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownMonthBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // Example: with tv_day absent, container_content, iv_inner_bg, iv_progress and tv_date are
    // found, and id is set to tv_day before the break. tv_progress and tv_progress_mark are never
    // searched.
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

      // Only the root is cast; a root that is not a FrameLayout throws ClassCastException here.
      return new ViewCountdownMonthBinding((FrameLayout) rootView, containerContent, ivInnerBg,
          ivProgress, tvDate, tvDay, tvProgress, tvProgressMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
