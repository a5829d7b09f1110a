/*
 * Gives typed access to the views of the dialog_share_photo_animation layout, so callers don't
 * look them up by ID. A caller either inflates the layout with one of the two inflate methods,
 * both of which end in bind, or passes an existing view tree to bind. bind finds each required
 * child by ID, wraps the share-bottom subtree in its own binding, and gives everything to the
 * private constructor. Fields are final and set once, so a binding keeps pointing at the same
 * views. If any required view is absent, bind throws rather than returning a partial binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.mood.review.share.SharePlatformListView;
import com.valmevik.todolist.mood.review.share.ShareStickerView;
import com.valmevik.todolist.mood.review.share.TodolistStickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances come only from bind, because the constructor is private. Each public field holds a
 * view found under the root, except layoutShareBottomRoot, which holds a nested binding.
 */
public final class DialogSharePhotoAnimationBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout, and it is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final AppCompatImageView cameraBottom;

  @NonNull
  public final AppCompatImageView cameraTop;

  @NonNull
  public final ConstraintLayout capture;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View divider;

  @NonNull
  public final View flash;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivObject;

  /**
   * This holds the binding built from the view with ID layout_share_bottom_root, not that view
   * itself.
   */
  @NonNull
  public final LayoutShareBottomBinding layoutShareBottomRoot;

  @NonNull
  public final LinearLayout llAnimationContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ConstraintLayout shareCanvas;

  @NonNull
  public final SharePlatformListView sharePlatformListView;

  @NonNull
  public final ShareStickerView shareStickerView;

  @NonNull
  public final AppCompatImageView star;

  @NonNull
  public final TodolistStickerView stickerView;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvDesc2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final TextView tvYear;

  /**
   * The constructor stores each argument as given. Its only caller is bind, which has already
   * rejected null for every one of them.
   */
  private DialogSharePhotoAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar,
      @NonNull AppCompatImageView cameraBottom,
      @NonNull AppCompatImageView cameraTop,
      @NonNull ConstraintLayout capture,
      @NonNull ConstraintLayout content, @NonNull View divider,
      @NonNull View flash, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView ivObject,
      @NonNull LayoutShareBottomBinding layoutShareBottomRoot,
      @NonNull LinearLayout llAnimationContainer,
      @NonNull LinearLayout llTitle,
      @NonNull ConstraintLayout shareCanvas,
      @NonNull SharePlatformListView sharePlatformListView,
      @NonNull ShareStickerView shareStickerView,
      @NonNull AppCompatImageView star,
      @NonNull TodolistStickerView stickerView,
      @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvDesc2, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTotal, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cameraBottom = cameraBottom;
    this.cameraTop = cameraTop;
    this.capture = capture;
    this.content = content;
    this.divider = divider;
    this.flash = flash;
    this.image = image;
    this.ivObject = ivObject;
    this.layoutShareBottomRoot = layoutShareBottomRoot;
    this.llAnimationContainer = llAnimationContainer;
    this.llTitle = llTitle;
    this.shareCanvas = shareCanvas;
    this.sharePlatformListView = sharePlatformListView;
    this.shareStickerView = shareStickerView;
    this.star = star;
    this.stickerView = stickerView;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the same as inflating with no parent and no attach: the root gets no layout params
   * from a container and joins no hierarchy.
   */
  @NonNull
  public static DialogSharePhotoAnimationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePhotoAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params during inflation.
    // Attaching is done separately below, and only when asked for.
    View root = inflater.inflate(R.layout.dialog_share_photo_animation, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, attached or not, so the same missing-view check applies to both.
    return bind(root);
  }

  /**
   * Required children are looked up in a fixed order, and the first absent one ends the search.
   * For example, if both camera_top and tv_year are missing, the exception names camera_top only.
   * findChildViewById has a generic return type, so a found view whose class differs from the
   * local variable's type throws ClassCastException at that assignment.
   */
  @NonNull
  public static DialogSharePhotoAnimationBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds the missing view's ID.
    int id;
    // Each break skips the return at the end of this block and goes to the exception code, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.avatar;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself. It
      // returns null when rootView is not a ViewGroup, so in that case the first lookup here
      // already fails.
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.camera_bottom;
      AppCompatImageView cameraBottom = ViewBindings.findChildViewById(rootView, id);
      if (cameraBottom == null) {
        break missingId;
      }

      id = R.id.camera_top;
      AppCompatImageView cameraTop = ViewBindings.findChildViewById(rootView, id);
      if (cameraTop == null) {
        break missingId;
      }

      id = R.id.capture;
      ConstraintLayout capture = ViewBindings.findChildViewById(rootView, id);
      if (capture == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flash;
      View flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_object;
      AppCompatImageView ivObject = ViewBindings.findChildViewById(rootView, id);
      if (ivObject == null) {
        break missingId;
      }

      id = R.id.layout_share_bottom_root;
      // This is fetched as a plain View, because only the nested binding needs its concrete type.
      View layoutShareBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareBottomRoot == null) {
        break missingId;
      }
      // The nested bind runs here, before the remaining lookups, so an exception it throws
      // propagates before ll_animation_container and the later IDs are checked.
      LayoutShareBottomBinding binding_layoutShareBottomRoot = LayoutShareBottomBinding.bind(layoutShareBottomRoot);

      id = R.id.ll_animation_container;
      LinearLayout llAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAnimationContainer == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.share_canvas;
      ConstraintLayout shareCanvas = ViewBindings.findChildViewById(rootView, id);
      if (shareCanvas == null) {
        break missingId;
      }

      id = R.id.share_platform_list_view;
      SharePlatformListView sharePlatformListView = ViewBindings.findChildViewById(rootView, id);
      if (sharePlatformListView == null) {
        break missingId;
      }

      id = R.id.share_sticker_view;
      ShareStickerView shareStickerView = ViewBindings.findChildViewById(rootView, id);
      if (shareStickerView == null) {
        break missingId;
      }

      id = R.id.star;
      AppCompatImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      TodolistStickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      AppCompatTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has succeeded.
      return new DialogSharePhotoAnimationBinding((ConstraintLayout) rootView, avatar, cameraBottom,
          cameraTop, capture, content, divider, flash, image, ivObject, binding_layoutShareBottomRoot,
          llAnimationContainer, llTitle, shareCanvas, sharePlatformListView, shareStickerView, star,
          stickerView, tvDesc, tvDesc2, tvName, tvTime, tvTotal, tvYear);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows the XML ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller of this @NonNull method never gets a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
