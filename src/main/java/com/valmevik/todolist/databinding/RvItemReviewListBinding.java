/*
 * Gives typed access to the review list row: two LinearLayoutCompat containers, an option icon, a
 * RecyclerView for images, a Space, and text views for date, description and title. inflate builds
 * the row from its layout and hands the top view to bind, which resolves eight children by id in
 * declaration order. Only when all eight exist does bind construct the holder around the
 * ConstraintLayout root; the first absent id aborts with a NullPointerException naming it. The
 * holder's fields are final, so binding another view needs a new bind call.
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

public final class RvItemReviewListBinding implements ViewBinding {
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
   * Private so the only ways to get an instance are inflate and bind, both of which check every
   * view before calling here.
   */
  private RvItemReviewListBinding(@NonNull ConstraintLayout rootView,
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
  public static RvItemReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the row's own top view; with true it would return the
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.rv_item_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when the caller will place the view itself; the row keeps no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemReviewListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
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

      // Even the Space, which holds no content, is required: a layout that drops it makes bind
      // throw.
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

      // All eight locals are non-null at this point, which matches the NonNull annotations on the
      // fields.
      return new RvItemReviewListBinding((ConstraintLayout) rootView, containerDesc, containerReview,
          ivOption, rvImage, space, tvDate, tvDesc, tvTitle);
    }
    // For a row lacking tv_date, id is R.id.tv_date here and the message ends with id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
