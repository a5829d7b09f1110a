/*
 * Binds the item_theme_page_header layout, a ConstraintLayout root, to an object with the same
 * fields, field types and lookup order as the category item binding; only the inflated layout
 * differs. The inflate methods create the view tree and hand it to bind, which finds each child by
 * id in a fixed order and builds the instance through the private constructor. rlItem is the root
 * itself, so it and getRoot always return the same view. ivBg must be a SquareImageView and tagImg
 * a SquareRoundedImageView in the layout, or bind throws ClassCastException.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.common.view.SquareImageView;
import com.valmevik.todolist.common.view.SquareRoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemThemePageHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View isRed;

  @NonNull
  public final AppCompatImageView isUnlock;

  @NonNull
  public final SquareImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDressNew;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * Not a separate child: bind fills it with the root, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final SquareRoundedImageView tagImg;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvCrown;

  @NonNull
  public final AppCompatTextView tvDiamond;

  @NonNull
  public final AppCompatTextView tvEvent;

  @NonNull
  public final AppCompatTextView tvShrimp;

  private ItemThemePageHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View isRed, @NonNull AppCompatImageView isUnlock,
      @NonNull SquareImageView ivBg,
      @NonNull AppCompatImageView ivDressNew,
      @NonNull AppCompatImageView ivRight,
      @NonNull ConstraintLayout rlItem,
      @NonNull SquareRoundedImageView tagImg, @NonNull TextView title,
      @NonNull AppCompatTextView tvCrown,
      @NonNull AppCompatTextView tvDiamond,
      @NonNull AppCompatTextView tvEvent,
      @NonNull AppCompatTextView tvShrimp) {
    this.rootView = rootView;
    this.isRed = isRed;
    this.isUnlock = isUnlock;
    this.ivBg = ivBg;
    this.ivDressNew = ivDressNew;
    this.ivRight = ivRight;
    this.rlItem = rlItem;
    this.tagImg = tagImg;
    this.title = title;
    this.tvCrown = tvCrown;
    this.tvDiamond = tvDiamond;
    this.tvEvent = tvEvent;
    this.tvShrimp = tvShrimp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemePageHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form leaves the new root unattached and without container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemePageHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed deliberately, so that parent only supplies LayoutParams. The explicit
    // addView below then attaches only when asked, and it requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_theme_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built after any attaching, so a failed lookup leaves the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ItemThemePageHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Storing id ahead of every lookup is what lets the code after the block report the right
    // view. If is_unlock is missing, for example, the is_red lookup has passed, id holds the
    // is_unlock id, and the message names is_unlock.
    missingId: {
      id = R.id.is_red;
      View isRed = ViewBindings.findChildViewById(rootView, id);
      if (isRed == null) {
        break missingId;
      }

      id = R.id.is_unlock;
      AppCompatImageView isUnlock = ViewBindings.findChildViewById(rootView, id);
      if (isUnlock == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      SquareImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_dress_new;
      AppCompatImageView ivDressNew = ViewBindings.findChildViewById(rootView, id);
      if (ivDressNew == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // Needs no lookup, because the root is reused. A root of another class throws here, after
      // iv_right and before tag_img are checked.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = R.id.tag_img;
      SquareRoundedImageView tagImg = ViewBindings.findChildViewById(rootView, id);
      if (tagImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_crown;
      AppCompatTextView tvCrown = ViewBindings.findChildViewById(rootView, id);
      if (tvCrown == null) {
        break missingId;
      }

      id = R.id.tv_diamond;
      AppCompatTextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = R.id.tv_event;
      AppCompatTextView tvEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_shrimp;
      AppCompatTextView tvShrimp = ViewBindings.findChildViewById(rootView, id);
      if (tvShrimp == null) {
        break missingId;
      }

      // rlItem and the first argument are the same object, so the fields stay in step with
      // getRoot().
      return new ItemThemePageHeaderBinding((ConstraintLayout) rootView, isRed, isUnlock, ivBg,
          ivDressNew, ivRight, rlItem, tagImg, title, tvCrown, tvDiamond, tvEvent, tvShrimp);
    }
    // getResourceName expands the stored id to its full resource name, and the message then says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
