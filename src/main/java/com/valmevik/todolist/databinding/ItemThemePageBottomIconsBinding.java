/*
 * Wraps the item_theme_page_bottom_icons layout, whose root is a LinearLayout, in one object with
 * a public final field for each of twelve child views. Callers either inflate the layout with one
 * of the two inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which looks up every child id in a fixed order and is the only place the private constructor is
 * called. An instance holds no other state, and getRoot returns the same root that was bound.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

/**
 * Instances come only from bind, so every field is assigned once and is non-null for the life of
 * the object.
 */
public final class ItemThemePageBottomIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout check;

  @NonNull
  public final View dot;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView newest;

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

  @NonNull
  public final TextView unlock;

  private ItemThemePageBottomIconsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout check, @NonNull View dot,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivRight, @NonNull AppCompatImageView newest,
      @NonNull TextView title, @NonNull AppCompatTextView tvCrown,
      @NonNull AppCompatTextView tvDiamond, @NonNull AppCompatTextView tvEvent,
      @NonNull AppCompatTextView tvShrimp, @NonNull TextView unlock) {
    this.rootView = rootView;
    this.check = check;
    this.dot = dot;
    this.image = image;
    this.ivBg = ivBg;
    this.ivRight = ivRight;
    this.newest = newest;
    this.title = title;
    this.tvCrown = tvCrown;
    this.tvDiamond = tvDiamond;
    this.tvEvent = tvEvent;
    this.tvShrimp = tvShrimp;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemePageBottomIconsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the view
    // is attached nowhere until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemePageBottomIconsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so a non-null parent only supplies LayoutParams for the root,
    // and attaching happens in the next step instead. When attachToParent is true, parent must not
    // be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_theme_page_bottom_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemThemePageBottomIconsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // absent. For example, if both check and dot are missing, the block stops at check and the
    // message names check only. A view found under the right id but of another class fails the
    // typed assignment with ClassCastException, not with the message below.
    missingId: {
      id = R.id.check;
      FrameLayout check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.newest;
      AppCompatImageView newest = ViewBindings.findChildViewById(rootView, id);
      if (newest == null) {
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

      id = R.id.unlock;
      TextView unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root that is not a
      // LinearLayout fails with ClassCastException instead of the missing-view message.
      return new ItemThemePageBottomIconsBinding((LinearLayout) rootView, check, dot, image, ivBg,
          ivRight, newest, title, tvCrown, tvDiamond, tvEvent, tvShrimp, unlock);
    }
    // getResourceName gives the full package:type/name form of the id, so the message names the
    // view rather than printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
