/*
 * Holds typed references to the countdown layout's views under a LinearLayout root: two image
 * views and six text views, paired as hour, minute and second digits. bind looks them up one by
 * one in a fixed order. It stops at the first missing ID and throws with that ID's resource name,
 * so only a complete set reaches the constructor. The inflate overloads create the layout
 * detached, optionally add it to a parent, and then hand the new root to bind.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHour;

  @NonNull
  public final AppCompatImageView ivMin;

  @NonNull
  public final AppCompatTextView tvHour1;

  @NonNull
  public final AppCompatTextView tvHour2;

  @NonNull
  public final AppCompatTextView tvMin1;

  @NonNull
  public final AppCompatTextView tvMin2;

  @NonNull
  public final AppCompatTextView tvSecond1;

  @NonNull
  public final AppCompatTextView tvSecond2;

  private LayoutCountDownBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHour,
      @NonNull AppCompatImageView ivMin,
      @NonNull AppCompatTextView tvHour1,
      @NonNull AppCompatTextView tvHour2,
      @NonNull AppCompatTextView tvMin1,
      @NonNull AppCompatTextView tvMin2,
      @NonNull AppCompatTextView tvSecond1,
      @NonNull AppCompatTextView tvSecond2) {
    this.rootView = rootView;
    this.ivHour = ivHour;
    this.ivMin = ivMin;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvMin1 = tvMin1;
    this.tvMin2 = tvMin2;
    this.tvSecond1 = tvSecond1;
    this.tvSecond2 = tvSecond2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountDownBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching. A break from this block therefore leaves
    // id pointing at the first view that was not found, and later views are not searched.
    missingId: {
      id = R.id.ivHour;
      // The cast throws ClassCastException if a view with this ID exists but is not an
      // AppCompatImageView. A null result passes the cast and is caught by the check below.
      AppCompatImageView ivHour = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivHour);
      if (ivHour == null) {
        break missingId;
      }

      id = R.id.ivMin;
      AppCompatImageView ivMin = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivMin);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.tv_hour1;
      AppCompatTextView tvHour1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_hour1);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_hour2;
      AppCompatTextView tvHour2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_hour2);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_min1;
      AppCompatTextView tvMin1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_min1);
      if (tvMin1 == null) {
        break missingId;
      }

      id = R.id.tv_min2;
      AppCompatTextView tvMin2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_min2);
      if (tvMin2 == null) {
        break missingId;
      }

      id = R.id.tv_second1;
      AppCompatTextView tvSecond1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_second1);
      if (tvSecond1 == null) {
        break missingId;
      }

      id = R.id.tv_second2;
      AppCompatTextView tvSecond2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_second2);
      if (tvSecond2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a view of that type. Any other root
      // fails here, after all eight children were already found.
      return new LayoutCountDownBinding((LinearLayout) rootView, ivHour, ivMin, tvHour1, tvHour2, tvMin1, tvMin2, tvSecond1, tvSecond2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which gives a detached root that the caller must
    // attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout parameters for the
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_count_down, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
