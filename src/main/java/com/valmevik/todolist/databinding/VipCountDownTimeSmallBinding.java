/*
 * Holds typed references to the views of the vip_count_down_time_small layout: a LinearLayout
 * root, two image views and six text views paired as hour, minute and second digits. Both inflate
 * overloads end in bind, which looks up all eight views by id and builds an instance only when
 * every one is found; otherwise it throws. The private constructor sets final fields once, so an
 * instance keeps pointing at the same view tree.
 */
package com.valmevik.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipCountDownTimeSmallBinding implements ViewBinding {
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

  private VipCountDownTimeSmallBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHour, @NonNull
      AppCompatImageView ivMin, @NonNull AppCompatTextView tvHour1,
      @NonNull AppCompatTextView tvHour2, @NonNull
      AppCompatTextView tvMin1, @NonNull AppCompatTextView tvMin2,
      @NonNull AppCompatTextView tvSecond1, @NonNull
      AppCompatTextView tvSecond2) {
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

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static VipCountDownTimeSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCountDownTimeSmallBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root, since attach is passed
    // as false. Attaching is done afterwards by addView, which dereferences parent, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.vip_count_down_time_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCountDownTimeSmallBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming that view.
    // For example, if tv_min1 is absent, the four earlier checks pass and id equals R.id.tv_min1.
    // Only the first missing view is reported.
    missingId: {
      id = R.id.iv_hour;
      AppCompatImageView ivHour = ViewBindings.findChildViewById(rootView, id);
      if (ivHour == null) {
        break missingId;
      }

      id = R.id.iv_min;
      AppCompatImageView ivMin = ViewBindings.findChildViewById(rootView, id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.tv_hour1;
      AppCompatTextView tvHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_hour2;
      AppCompatTextView tvHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_min1;
      AppCompatTextView tvMin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin1 == null) {
        break missingId;
      }

      id = R.id.tv_min2;
      AppCompatTextView tvMin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin2 == null) {
        break missingId;
      }

      id = R.id.tv_second1;
      AppCompatTextView tvSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond1 == null) {
        break missingId;
      }

      id = R.id.tv_second2;
      AppCompatTextView tvSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond2 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new VipCountDownTimeSmallBinding((LinearLayout) rootView, ivHour, ivMin, tvHour1,
          tvHour2, tvMin1, tvMin2, tvSecond1, tvSecond2);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
