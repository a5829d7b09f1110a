/*
 * Binds the item_theme_page_category layout, whose root is a ConstraintLayout, to an object that
 * exposes eleven looked-up children and the root as public final fields. Both inflate methods end
 * in bind, and bind calls the private constructor only after every lookup has succeeded. The root
 * is exposed twice: getRoot and rlItem refer to the same object. ivBg and tagImg are typed as
 * SquareImageView and SquareRoundedImageView, so the views with those ids in the layout must be of
 * those classes, or bind fails on the cast.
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

public final class ItemThemePageCategoryBinding implements ViewBinding {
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
   * Holds the same object as rootView, because bind takes it from the root and not from a child
   * lookup.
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

  private ItemThemePageCategoryBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemThemePageCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no LayoutParams from a container, and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemePageCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself, and parent, when given, only shapes the root's
    // LayoutParams. Passing attachToParent true with a null parent throws on addView before bind
    // runs.
    View root = inflater.inflate(R.layout.item_theme_page_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemePageCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Each lookup records its id first, so a break leaves id naming the absent view. For example,
    // a layout without iv_bg reports iv_bg, even if tag_img is also missing. A view of the wrong
    // class under a listed id throws ClassCastException at its assignment.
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

      // No id is updated here, because the value is the root itself. The cast runs between the
      // iv_right and tag_img lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before tag_img and the later ids are checked.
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

      // The root goes in twice, once as rootView and once as rlItem, which keeps getRoot() and
      // rlItem identical.
      return new ItemThemePageCategoryBinding((ConstraintLayout) rootView, isRed, isUnlock, ivBg,
          ivDressNew, ivRight, rlItem, tagImg, title, tvCrown, tvDiamond, tvEvent, tvShrimp);
    }
    // Reached only through a break, so id is always one of the eleven looked-up ids, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
