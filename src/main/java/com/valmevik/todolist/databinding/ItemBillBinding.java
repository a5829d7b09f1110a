/*
 * Inflates or wraps the item_bill layout and holds its five children: two image views and three
 * text views under a ConstraintLayout root. Both inflate overloads delegate to bind. It runs five
 * lookups in field order, each leaving its id for the error path, and constructs the holder only
 * after all of them succeed.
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
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.R;

public final class ItemBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every view field is public and final, assigned once in the constructor and never reassigned,
   * so a binding's references stay fixed for its lifetime.
   */
  @NonNull
  public final AppCompatImageView ivBorder;

  @NonNull
  public final AppCompatImageView ivShrimpOrDiamond;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvShrimpOrDiamondValue;

  @NonNull
  public final AppCompatTextView tvTime;

  private ItemBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBorder,
      @NonNull AppCompatImageView ivShrimpOrDiamond,
      @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvShrimpOrDiamondValue,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivBorder = ivBorder;
    this.ivShrimpOrDiamond = ivShrimpOrDiamond;
    this.tvContent = tvContent;
    this.tvShrimpOrDiamondValue = tvShrimpOrDiamondValue;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled separately rather than by the inflater. A true value with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in place so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order decides what is reported: if both tv_content and tv_time are absent, the
      // exception names tv_content because the block exits there.
      id = R.id.iv_border;
      AppCompatImageView ivBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivBorder == null) {
        break missingId;
      }

      id = R.id.iv_shrimp_or_diamond;
      AppCompatImageView ivShrimpOrDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivShrimpOrDiamond == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_shrimp_or_diamond_value;
      AppCompatTextView tvShrimpOrDiamondValue = ViewBindings.findChildViewById(rootView, id);
      if (tvShrimpOrDiamondValue == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached once all five lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemBillBinding((ConstraintLayout) rootView, ivBorder, ivShrimpOrDiamond,
          tvContent, tvShrimpOrDiamondValue, tvTime);
    }
    // The resource name, not the bare integer, goes into the message so the missing entry can be
    // recognised.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
