/*
 * Binds the rv_item_daily_task_reward layout, which holds eight named child views, including the
 * project's StrokeTextView, under a ConstraintLayout root. Either inflate creates the view tree
 * and passes it to bind, or a caller with an already inflated root calls bind directly. bind
 * resolves each child by id in a fixed order and fails on the first missing one. The returned
 * object keeps the views in public final fields, so callers reach them with no further lookups.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.focus.common.StrokeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemDailyTaskRewardBinding implements ViewBinding {
  /**
   * Private, and read through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final ImageView ivDouble;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final CardView laDouble;

  @NonNull
  public final AppCompatImageView light;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed as StrokeTextView, so the view with id tvNum in the layout must be that class or a
   * subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final StrokeTextView tvNum;

  private RvItemDailyTaskRewardBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer,
      @NonNull ImageView frame,
      @NonNull ImageView ivDouble,
      @NonNull ImageView ivPoster,
      @NonNull CardView laDouble,
      @NonNull AppCompatImageView light,
      @NonNull AppCompatTextView tvName,
      @NonNull StrokeTextView tvNum) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.frame = frame;
    this.ivDouble = ivDouble;
    this.ivPoster = ivPoster;
    this.laDouble = laDouble;
    this.light = light;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDailyTaskRewardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The lookups run in declaration order, so when several views are missing only the first is
    // reported; for instance, with both frame and light absent, id stops at R.id.frame and the
    // message names frame's resource.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.ivDouble;
      ImageView ivDouble = ViewBindings.findChildViewById(rootView, id);
      if (ivDouble == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.laDouble;
      CardView laDouble = ViewBindings.findChildViewById(rootView, id);
      if (laDouble == null) {
        break missingId;
      }

      id = R.id.light;
      AppCompatImageView light = ViewBindings.findChildViewById(rootView, id);
      if (light == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      StrokeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root is cast unchecked; a root view of another type throws ClassCastException here,
      // after all eight lookups have passed.
      return new RvItemDailyTaskRewardBinding((ConstraintLayout) rootView, clContainer, frame,
          ivDouble, ivPoster, laDouble, light, tvName, tvNum);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the error names the
    // view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemDailyTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDailyTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params without adding the view; the add
    // below happens only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_daily_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
