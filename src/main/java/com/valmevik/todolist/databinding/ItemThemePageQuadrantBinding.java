/*
 * Binds the item_theme_page_quadrant layout, whose root is a ConstraintLayout, to an object
 * exposing twelve looked-up children and the root as public final fields. Compared with the
 * category and header bindings, it adds a RelativeLayout rl_bg lookup, types ivBg as a plain
 * AppCompatImageView and tagImg as a RoundCornerImageView. Inflation goes through bind, which
 * checks each id in a fixed order and calls the private constructor only when all are present.
 * rlItem is taken from the root, so rlItem and getRoot return the same view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemThemePageQuadrantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View isRed;

  @NonNull
  public final AppCompatImageView isUnlock;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivDressNew;

  @NonNull
  public final AppCompatImageView ivRight;

  /**
   * Looked up by rl_bg among the root's children, so the layout must contain a RelativeLayout with
   * that id.
   */
  @NonNull
  public final RelativeLayout rlBg;

  /**
   * Identical to rootView: bind assigns it from the root, not through an id lookup.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final RoundCornerImageView tagImg;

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

  private ItemThemePageQuadrantBinding(@NonNull ConstraintLayout rootView,
      @NonNull View isRed, @NonNull AppCompatImageView isUnlock,
      @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivDressNew,
      @NonNull AppCompatImageView ivRight,
      @NonNull RelativeLayout rlBg,
      @NonNull ConstraintLayout rlItem,
      @NonNull RoundCornerImageView tagImg, @NonNull TextView title,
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
    this.rlBg = rlBg;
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
  public static ItemThemePageQuadrantBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, and the caller is responsible
    // for adding the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemePageQuadrantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; a non-null parent only gives the root LayoutParams. With
    // attachToParent true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_theme_page_quadrant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so a missing child throws while the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ItemThemePageQuadrantBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // The order of lookups decides which id is reported when several views are absent. For
    // example, if rl_bg and tag_img are both missing, the break at rl_bg leaves id holding the
    // rl_bg id, and tag_img is never checked. A found view of the wrong class fails its typed
    // assignment with ClassCastException.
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
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // The cast sits after the rl_bg lookup and before tag_img, so a root that is not a
      // ConstraintLayout throws ClassCastException here once the first six children have been
      // found.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = R.id.tag_img;
      RoundCornerImageView tagImg = ViewBindings.findChildViewById(rootView, id);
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

      // All twelve lookups have passed, and the root is handed in both as rootView and as rlItem,
      // so the two fields reference one view.
      return new ItemThemePageQuadrantBinding((ConstraintLayout) rootView, isRed, isUnlock, ivBg,
          ivDressNew, ivRight, rlBg, rlItem, tagImg, title, tvCrown, tvDiamond, tvEvent,
          tvShrimp);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
