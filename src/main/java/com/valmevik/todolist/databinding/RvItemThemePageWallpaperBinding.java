/*
 * Binds rv_item_theme_page_wallpaper, a ConstraintLayout item, to twelve public fields. Eleven are
 * children found by id, and rlItem is the root itself. Both inflate methods delegate to bind,
 * which resolves the children in a fixed order and either returns a fully populated instance or
 * throws naming the first id not found. Because rlItem is the root, getRoot() and rlItem return
 * the same object.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemThemePageWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under R.id.is_red is accepted.
   */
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
   * Same object as rootView: bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final AppCompatImageView tagImg;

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

  private RvItemThemePageWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull View isRed, @NonNull AppCompatImageView isUnlock,
      @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivDressNew,
      @NonNull AppCompatImageView ivRight,
      @NonNull ConstraintLayout rlItem,
      @NonNull AppCompatImageView tagImg, @NonNull TextView title,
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
  public static RvItemThemePageWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemThemePageWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is this layout's own root, which bind requires.
    // The parent is passed only for layout params.
    View root = inflater.inflate(R.layout.rv_item_theme_page_wallpaper, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemThemePageWallpaperBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break always leaves the id of the first view found
    // missing. For example, with is_red through tv_diamond present and tv_event absent, the
    // exception names tv_event, and tv_shrimp is never looked up.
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

      // The root is taken directly rather than looked up, since the lookup searches only the
      // root's children. It sits between two lookups but has no null check, so it can fail only
      // through ClassCastException when the root is not a ConstraintLayout.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = R.id.tag_img;
      AppCompatImageView tagImg = ViewBindings.findChildViewById(rootView, id);
      if (tagImg == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_crown;
      // Each AppCompat-typed field needs a view of that class or a subclass under its id; a view
      // of another type throws ClassCastException on assignment instead of the missing-view
      // exception.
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

      // rlItem appears twice: once as rootView and once as the rlItem field.
      return new RvItemThemePageWallpaperBinding(rlItem, isRed, isUnlock, ivBg, ivDressNew, ivRight,
          rlItem, tagImg, title, tvCrown, tvDiamond, tvEvent, tvShrimp);
    }
    // getResourceName expands the stored id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
