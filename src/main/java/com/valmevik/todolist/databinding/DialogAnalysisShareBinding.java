/*
 * Binds the dialog_analysis_share layout, whose three children are the app's own share views, to
 * final fields under a ConstraintLayout root. inflate produces the root and hands it to bind. bind
 * finds share_canvas, share_platform_list_view and share_sticker_view in that order and throws a
 * NullPointerException naming the first one that is absent. Otherwise it returns the binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.mood.review.share.SharePlatformListView;
import com.valmevik.todolist.mood.review.share.ShareStickerView;
import com.valmevik.todolist.mood.review.share.TodolistShareImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogAnalysisShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TodolistShareImageView shareCanvas;

  @NonNull
  public final SharePlatformListView sharePlatformListView;

  @NonNull
  public final ShareStickerView shareStickerView;

  /**
   * Private, and called by bind only once all three share views are non-null.
   */
  private DialogAnalysisShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TodolistShareImageView shareCanvas,
      @NonNull SharePlatformListView sharePlatformListView,
      @NonNull ShareStickerView shareStickerView) {
    this.rootView = rootView;
    this.shareCanvas = shareCanvas;
    this.sharePlatformListView = sharePlatformListView;
    this.shareStickerView = shareStickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnalysisShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout params are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnalysisShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns this layout's root instead of the
    // parent.
    View root = inflater.inflate(R.layout.dialog_analysis_share, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnalysisShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.share_canvas;
      // findChildViewById is generic and its result is cast at this assignment. A view of another
      // class under this id therefore fails with a ClassCastException here, not with the
      // missing-view error.
      TodolistShareImageView shareCanvas = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast happens after all lookups, so a root that is not a ConstraintLayout fails
      // only once every child is found.
      return new DialogAnalysisShareBinding((ConstraintLayout) rootView, shareCanvas,
          sharePlatformListView, shareStickerView);
    }
    // Example: if share_canvas is found but share_platform_list_view is absent, id is
    // R.id.share_platform_list_view, and share_sticker_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
