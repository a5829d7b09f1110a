/*
 * Maps the quadrant review row to typed fields with the same set of children as the list row:
 * description and review containers, option icon, image RecyclerView, Space, and date, description
 * and title texts. inflate turns the layout into a view tree and calls bind on its top view. bind
 * checks the eight ids one by one in field order, stops at the first absent one and throws a
 * NullPointerException carrying its resource name, and otherwise wraps the ConstraintLayout root
 * and all children in a final holder.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class RvItemReviewQuadrantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat containerDesc;

  @NonNull
  public final LinearLayoutCompat containerReview;

  @NonNull
  public final AppCompatImageView ivOption;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores references only; every argument was checked non-null by bind before this is called.
   */
  private RvItemReviewQuadrantBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat containerDesc,
      @NonNull LinearLayoutCompat containerReview,
      @NonNull AppCompatImageView ivOption,
      @NonNull RecyclerView rvImage, @NonNull Space space,
      @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.containerDesc = containerDesc;
    this.containerReview = containerReview;
    this.ivOption = ivOption;
    this.rvImage = rvImage;
    this.space = space;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemReviewQuadrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the row correct layout params while
    // keeping root as the row, not the container.
    View root = inflater.inflate(R.layout.rv_item_review_quadrant, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemReviewQuadrantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemReviewQuadrantBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup so leaving the block keeps the failing id; for
      // example, if only rv_image is absent, four lookups run and the error names rv_image.
      id = R.id.container_desc;
      LinearLayoutCompat containerDesc = ViewBindings.findChildViewById(rootView, R.id.container_desc);
      if (containerDesc == null) {
        break missingId;
      }

      id = R.id.container_review;
      LinearLayoutCompat containerReview = ViewBindings.findChildViewById(rootView, R.id.container_review);
      if (containerReview == null) {
        break missingId;
      }

      id = R.id.iv_option;
      AppCompatImageView ivOption = ViewBindings.findChildViewById(rootView, R.id.iv_option);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, R.id.rv_image);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the quadrant layout's top element is a ConstraintLayout, as getRoot
      // declares.
      return new RvItemReviewQuadrantBinding((ConstraintLayout) rootView, containerDesc,
          containerReview, ivOption, rvImage, space, tvDate, tvDesc, tvTitle);
    }
    // getResourceName gives package:type/entry text, so the message for a missing tv_title ends in
    // id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
