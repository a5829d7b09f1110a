/*
 * Wraps the review template row: two image views, crown and imageview, and three text views,
 * textview, tv_usage and tv_used, under a ConstraintLayout root. inflate builds the row and passes
 * its top view to bind, which resolves the five children by id in declaration order. The holder is
 * built only when every lookup succeeds; the first failure ends bind with a NullPointerException
 * naming that id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class RvItemReviewTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView crown;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final AppCompatTextView textview;

  @NonNull
  public final AppCompatTextView tvUsage;

  @NonNull
  public final AppCompatTextView tvUsed;

  /**
   * Private, so holders come only from bind, which has already rejected any missing child.
   */
  private RvItemReviewTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView crown,
      @NonNull AppCompatImageView imageview,
      @NonNull AppCompatTextView textview,
      @NonNull AppCompatTextView tvUsage,
      @NonNull AppCompatTextView tvUsed) {
    this.rootView = rootView;
    this.crown = crown;
    this.imageview = imageview;
    this.textview = textview;
    this.tvUsage = tvUsage;
    this.tvUsed = tvUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemReviewTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflate keeps root as the template row itself; letting inflate attach
    // would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.rv_item_review_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemReviewTemplateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the row has no parent layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemReviewTemplateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.crown;
      AppCompatImageView crown = ViewBindings.findChildViewById(rootView, R.id.crown);
      if (crown == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageview = ViewBindings.findChildViewById(rootView, R.id.imageview);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, R.id.textview);
      if (textview == null) {
        break missingId;
      }

      // tv_usage and tv_used are separate ids; a layout with only one of them fails here or at the
      // next lookup.
      id = R.id.tv_usage;
      AppCompatTextView tvUsage = ViewBindings.findChildViewById(rootView, R.id.tv_usage);
      if (tvUsage == null) {
        break missingId;
      }

      id = R.id.tv_used;
      AppCompatTextView tvUsed = ViewBindings.findChildViewById(rootView, R.id.tv_used);
      if (tvUsed == null) {
        break missingId;
      }

      return new RvItemReviewTemplateBinding((ConstraintLayout) rootView, crown, imageview,
          textview, tvUsage, tvUsed);
    }
    // Missing tv_used after four successful lookups gives a message ending in id/tv_used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
