/*
 * Binds the views of the dialog_mood_share layout to typed final fields. inflate inflates that
 * layout, optionally attaches it to a parent, and then calls bind. bind finds ten required
 * children in a fixed order, wraps the included share-bottom layout in its own binding, and builds
 * the instance only if every lookup succeeded. Otherwise it throws a NullPointerException that
 * names the first missing ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.mood.review.share.AsyncSharePlatformListView;
import com.valmevik.todolist.mood.review.share.ShareStickerView;
import com.valmevik.todolist.mood.review.share.TodolistStickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and public, and the private constructor is the only place they are set, so
 * a binding cannot be changed after bind returns it.
 */
public final class DialogMoodShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeContent;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout fmRoot;

  @NonNull
  public final AppCompatImageView ivObjectI;

  @NonNull
  public final AppCompatImageView ivPoster;

  /**
   * A nested binding for the included layout, not a View; reach the views of that layout through
   * its fields.
   */
  @NonNull
  public final LayoutShareBottomIiBinding layoutShareBottomRoot;

  @NonNull
  public final ConstraintLayout shareCanvas;

  @NonNull
  public final AsyncSharePlatformListView sharePlatformListView;

  @NonNull
  public final ShareStickerView shareStickerView;

  @NonNull
  public final TodolistStickerView stickerView;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private DialogMoodShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeContent,
      @NonNull ConstraintLayout content,
      @NonNull FrameLayout fmRoot, @NonNull AppCompatImageView ivObjectI,
      @NonNull AppCompatImageView ivPoster,
      @NonNull LayoutShareBottomIiBinding layoutShareBottomRoot,
      @NonNull ConstraintLayout shareCanvas,
      @NonNull AsyncSharePlatformListView sharePlatformListView,
      @NonNull ShareStickerView shareStickerView,
      @NonNull TodolistStickerView stickerView) {
    this.rootView = rootView;
    this.composeContent = composeContent;
    this.content = content;
    this.fmRoot = fmRoot;
    this.ivObjectI = ivObjectI;
    this.ivPoster = ivPoster;
    this.layoutShareBottomRoot = layoutShareBottomRoot;
    this.shareCanvas = shareCanvas;
    this.sharePlatformListView = sharePlatformListView;
    this.shareStickerView = shareStickerView;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not applied
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogMoodShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoodShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false, so the returned view is the layout
    // root whatever the flag says, and the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_mood_share, parent, false);
    // Passing true with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing child throws while the root stays in the
    // parent.
    return bind(root);
  }

  /**
   * The view must be a ConstraintLayout holding the layout's children, since the children are
   * searched under it and it is cast when the binding is built.
   */
  @NonNull
  public static DialogMoodShareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block skips the return and keeps in id the ID whose lookup returned
    // null.
    missingId: {
      id = R.id.compose_content;
      ComposeView composeContent = ViewBindings.findChildViewById(rootView, id);
      if (composeContent == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fm_root;
      FrameLayout fmRoot = ViewBindings.findChildViewById(rootView, id);
      if (fmRoot == null) {
        break missingId;
      }

      id = R.id.iv_object_i;
      AppCompatImageView ivObjectI = ViewBindings.findChildViewById(rootView, id);
      if (ivObjectI == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View and then passed to the nested binding's
      // bind.
      id = R.id.layout_share_bottom_root;
      View layoutShareBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareBottomRoot == null) {
        break missingId;
      }
      // Runs before share_canvas and the views after it are looked up, so a failure inside the
      // included layout shows up first.
      LayoutShareBottomIiBinding binding_layoutShareBottomRoot = LayoutShareBottomIiBinding.bind(layoutShareBottomRoot);

      id = R.id.share_canvas;
      ConstraintLayout shareCanvas = ViewBindings.findChildViewById(rootView, id);
      if (shareCanvas == null) {
        break missingId;
      }

      id = R.id.share_platform_list_view;
      AsyncSharePlatformListView sharePlatformListView = ViewBindings.findChildViewById(rootView, id);
      if (sharePlatformListView == null) {
        break missingId;
      }

      id = R.id.share_sticker_view;
      ShareStickerView shareStickerView = ViewBindings.findChildViewById(rootView, id);
      if (shareStickerView == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      TodolistStickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new DialogMoodShareBinding((ConstraintLayout) rootView, composeContent, content, fmRoot,
          ivObjectI, ivPoster, binding_layoutShareBottomRoot, shareCanvas, sharePlatformListView,
          shareStickerView, stickerView);
    }
    // Example: with iv_poster missing, id holds R.id.iv_poster, and the message ends with a
    // resource name of the form package:id/iv_poster.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
