/*
 * Keeps typed references to the twelve required child views of the dialog_message_detail layout,
 * which has a ConstraintLayout root. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up each view by ID in declaration order and builds an instance only
 * when none is missing; otherwise it throws a NullPointerException naming the first absent ID.
 * Because bind assigns each result to a field of the declared type, the layout must use the
 * AppCompat, CardView, RoundedImageView and MaxSizeNestedScrollView types (or subclasses) under
 * the matching IDs.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.views.MaxSizeNestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogMessageDetailBinding implements ViewBinding {
  /**
   * Filled by casting the view that bind receives to ConstraintLayout, and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final CardView container;

  @NonNull
  public final LinearLayoutCompat containerReward;

  @NonNull
  public final LinearLayoutCompat content;

  /**
   * Kept as a plain View, so bind accepts any view type under the divider ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LinearLayoutCompat rewardList;

  /**
   * bind assigns the lookup to a MaxSizeNestedScrollView, so any other type under the scroll ID
   * fails with a ClassCastException.
   */
  @NonNull
  public final MaxSizeNestedScrollView scroll;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvReward;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so only bind can create an instance, and only after all twelve children were found.
   */
  private DialogMessageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close,
      @NonNull CardView container,
      @NonNull LinearLayoutCompat containerReward,
      @NonNull LinearLayoutCompat content, @NonNull View divider,
      @NonNull RoundedImageView ivCover,
      @NonNull LinearLayoutCompat rewardList,
      @NonNull MaxSizeNestedScrollView scroll,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvReward, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.containerReward = containerReward;
    this.content = content;
    this.divider = divider;
    this.ivCover = ivCover;
    this.rewardList = rewardList;
    this.scroll = scroll;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  /**
   * Lookups run from close to tvTitle, and refreshTaskNewTag is overwritten before each one, so a
   * break leaves it at the failing ID. Example: a layout without reward_list passes the first six
   * lookups, fails on the seventh, and reports reward_list.
   */
  @NonNull
  public static DialogMessageDetailBinding bind(@NonNull View rootView) {
    int refreshTaskNewTag;
    missingId: {
      refreshTaskNewTag = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (close == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (container == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.container_reward;
      LinearLayoutCompat containerReward = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (containerReward == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (content == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (divider == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (ivCover == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.reward_list;
      LinearLayoutCompat rewardList = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (rewardList == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.scroll;
      MaxSizeNestedScrollView scroll = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (scroll == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (tvContent == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (tvDate == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.tv_reward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (tvReward == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child was found, so a root of another type
      // throws ClassCastException here.
      return new DialogMessageDetailBinding((ConstraintLayout) rootView, close, container, containerReward, content, divider, ivCover, rewardList, scroll, tvContent, tvDate, tvReward, tvTitle);
    }
    // Converts the int ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(refreshTaskNewTag);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static DialogMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the returned view is the layout root that bind requires, with
   * parent used only for LayoutParams. Attaching is a separate addView, so parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static DialogMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the ConstraintLayout given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
