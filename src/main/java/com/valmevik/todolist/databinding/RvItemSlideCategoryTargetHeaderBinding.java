/*
 * Inflates the rv_item_slide_category_target_header layout, whose root is a LinearLayout, and
 * keeps typed references to sixteen of its child views. Control always passes through inflate to
 * bind and then to the private constructor. bind checks every id in a fixed order before building
 * anything, so a binding either has all seventeen views or is never created. The fields are final
 * and public, so callers read them directly, and the object holds no other state.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemSlideCategoryTargetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout aaa;

  @NonNull
  public final ConstraintLayout containerEmptyTarget;

  @NonNull
  public final ConstraintLayout containerEmptyTargetContent;

  @NonNull
  public final ConstraintLayout containerTarget1;

  @NonNull
  public final View dashLine;

  @NonNull
  public final ImageView diguang;

  @NonNull
  public final AppCompatTextView emptyTargetTv;

  @NonNull
  public final AppCompatTextView emptyTargetTvLabel;

  @NonNull
  public final LottieAnimationView hot;

  @NonNull
  public final AppCompatTextView milepostPrefix;

  @NonNull
  public final AppCompatTextView targetBuff1;

  @NonNull
  public final AppCompatImageView targetChoice1;

  @NonNull
  public final AppCompatImageView targetFlag1;

  @NonNull
  public final AppCompatTextView targetTitle1;

  @NonNull
  public final AppCompatTextView tvMilepost;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so the only way to get an instance is bind, which supplies all seventeen views
   * already found and cast.
   */
  private RvItemSlideCategoryTargetHeaderBinding(
      @NonNull LinearLayout rootView,
      @NonNull ConstraintLayout aaa,
      @NonNull ConstraintLayout containerEmptyTarget,
      @NonNull ConstraintLayout containerEmptyTargetContent,
      @NonNull ConstraintLayout containerTarget1,
      @NonNull View dashLine, @NonNull ImageView diguang,
      @NonNull AppCompatTextView emptyTargetTv,
      @NonNull AppCompatTextView emptyTargetTvLabel,
      @NonNull LottieAnimationView hot,
      @NonNull AppCompatTextView milepostPrefix,
      @NonNull AppCompatTextView targetBuff1,
      @NonNull AppCompatImageView targetChoice1,
      @NonNull AppCompatImageView targetFlag1,
      @NonNull AppCompatTextView targetTitle1,
      @NonNull AppCompatTextView tvMilepost,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.aaa = aaa;
    this.containerEmptyTarget = containerEmptyTarget;
    this.containerEmptyTargetContent = containerEmptyTargetContent;
    this.containerTarget1 = containerTarget1;
    this.dashLine = dashLine;
    this.diguang = diguang;
    this.emptyTargetTv = emptyTargetTv;
    this.emptyTargetTvLabel = emptyTargetTvLabel;
    this.hot = hot;
    this.milepostPrefix = milepostPrefix;
    this.targetBuff1 = targetBuff1;
    this.targetChoice1 = targetChoice1;
    this.targetFlag1 = targetFlag1;
    this.targetTitle1 = targetTitle1;
    this.tvMilepost = tvMilepost;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, so callers can use layout-specific methods on the
    // root without casting.
    return rootView;
  }

  @NonNull
  public static RvItemSlideCategoryTargetHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached to anything; the
    // caller adds it later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSlideCategoryTargetHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params while leaving the
    // attach step to addView. attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.rv_item_slide_category_target_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSlideCategoryTargetHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the exception names the
      // earliest one here; if both hot and tv_status are absent, the message reports hot.
      id = R.id.aaa;
      // findChildViewById is generic, so the declared type picks the cast: a view with this id
      // that is not a ConstraintLayout throws ClassCastException here instead of being skipped.
      ConstraintLayout aaa = ViewBindings.findChildViewById(rootView, id);
      if (aaa == null) {
        break missingId;
      }

      id = R.id.container_empty_target;
      ConstraintLayout containerEmptyTarget = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyTarget == null) {
        break missingId;
      }

      id = R.id.container_empty_target_content;
      ConstraintLayout containerEmptyTargetContent = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyTargetContent == null) {
        break missingId;
      }

      id = R.id.container_target1;
      ConstraintLayout containerTarget1 = ViewBindings.findChildViewById(rootView, id);
      if (containerTarget1 == null) {
        break missingId;
      }

      id = R.id.dashLine;
      // Held as a plain View, so a view of any class with this id is accepted.
      View dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.diguang;
      ImageView diguang = ViewBindings.findChildViewById(rootView, id);
      if (diguang == null) {
        break missingId;
      }

      id = R.id.empty_target_tv;
      AppCompatTextView emptyTargetTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTargetTv == null) {
        break missingId;
      }

      id = R.id.empty_target_tv_label;
      AppCompatTextView emptyTargetTvLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyTargetTvLabel == null) {
        break missingId;
      }

      id = R.id.hot;
      // Typed as a Lottie LottieAnimationView, so the layout must use that class under this id or
      // the assignment's cast fails.
      LottieAnimationView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.milepost_prefix;
      AppCompatTextView milepostPrefix = ViewBindings.findChildViewById(rootView, id);
      if (milepostPrefix == null) {
        break missingId;
      }

      id = R.id.target_buff1;
      AppCompatTextView targetBuff1 = ViewBindings.findChildViewById(rootView, id);
      if (targetBuff1 == null) {
        break missingId;
      }

      id = R.id.target_choice1;
      AppCompatImageView targetChoice1 = ViewBindings.findChildViewById(rootView, id);
      if (targetChoice1 == null) {
        break missingId;
      }

      id = R.id.target_flag1;
      AppCompatImageView targetFlag1 = ViewBindings.findChildViewById(rootView, id);
      if (targetFlag1 == null) {
        break missingId;
      }

      id = R.id.target_title1;
      AppCompatTextView targetTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (targetTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_milepost;
      AppCompatTextView tvMilepost = ViewBindings.findChildViewById(rootView, id);
      if (tvMilepost == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all sixteen children are found, so a
      // wrongly typed root shows up as ClassCastException, not as a missing-view error.
      return new RvItemSlideCategoryTargetHeaderBinding((LinearLayout) rootView, aaa,
          containerEmptyTarget, containerEmptyTargetContent, containerTarget1, dashLine, diguang,
          emptyTargetTv, emptyTargetTvLabel, hot, milepostPrefix, targetBuff1, targetChoice1,
          targetFlag1, targetTitle1, tvMilepost, tvStatus);
    }
    // id still holds the id that failed, and getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
