/*
 * Binds the dialog_fragment_reminder_plan_layout layout: a ConstraintLayout root with two image
 * views, two text views and a ViewPager2, all required. Either inflate method funnels into bind,
 * which looks up each id in a fixed order and builds the holder only when every lookup succeeds.
 * The first missing id ends binding with a NullPointerException carrying its resource name, and a
 * root of another type fails the cast to ConstraintLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogFragmentReminderPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivDuck;

  @NonNull
  public final AppCompatTextView tvRemain;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reached only from bind, so each argument is non-null. ivClose and ivDuck share a type, as do
   * tvRemain and tvText, so a swapped pair at the call in bind would compile yet wire the wrong
   * views.
   */
  private DialogFragmentReminderPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivDuck,
      @NonNull AppCompatTextView tvRemain,
      @NonNull AppCompatTextView tvText,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDuck = ivDuck;
    this.tvRemain = tvRemain;
    this.tvText = tvText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReminderPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no attachment, and the XML root's layout_ attributes
    // are not applied without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReminderPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps root the inflated view; parent, when non-null, only supplies layout
    // params, and addView below requires it non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_reminder_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReminderPlanLayoutBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is overwritten before each lookup; with iv_close found and iv_duck missing, the break
    // leaves id at R.id.iv_duck.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_duck;
      AppCompatImageView ivDuck = ViewBindings.findChildViewById(rootView, id);
      if (ivDuck == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      AppCompatTextView tvRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A ViewPager2 under view_pager is required; a view of another class under that id throws
      // ClassCastException at this assignment instead of returning null.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogFragmentReminderPlanLayoutBinding((ConstraintLayout) rootView, ivClose,
          ivDuck, tvRemain, tvText, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
