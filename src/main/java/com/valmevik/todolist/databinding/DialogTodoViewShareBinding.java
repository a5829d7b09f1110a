/*
 * Wraps the dialog_todo_view_share layout: inflate creates the view tree, and bind looks up a
 * container, an image, a scroll view and three views of the app's own classes. It stores them in
 * final fields next to the ConstraintLayout root. Lookups run in a fixed order and stop at the
 * first absent id, which bind reports in a NullPointerException, so a binding is returned only for
 * a fully resolved tree. Callers inflate or bind once and then use the fields directly.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.mood.review.share.SharePlatformListView;
import com.valmevik.todolist.mood.review.share.ShareStickerView;
import com.valmevik.todolist.mood.review.share.TodolistStickerView;

public final class DialogTodoViewShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, so a layout with another root
   * type throws a ClassCastException.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final FrameLayout container;

  @androidx.annotation.NonNull
  public final AppCompatImageView iv;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  /**
   * This field and the next two are typed as app classes, so the views under these ids must be
   * instances of them or the cast in bind throws.
   */
  @androidx.annotation.NonNull
  public final SharePlatformListView sharePlatformListView;

  @androidx.annotation.NonNull
  public final ShareStickerView shareStickerView;

  @androidx.annotation.NonNull
  public final TodolistStickerView stickerView;

  private DialogTodoViewShareBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull FrameLayout container, @androidx.annotation.NonNull AppCompatImageView iv,
      @androidx.annotation.NonNull NestedScrollView scrollView,
      @androidx.annotation.NonNull SharePlatformListView sharePlatformListView,
      @androidx.annotation.NonNull ShareStickerView shareStickerView,
      @androidx.annotation.NonNull TodolistStickerView stickerView) {
    this.rootView = rootView;
    this.container = container;
    this.iv = iv;
    this.scrollView = scrollView;
    this.sharePlatformListView = sharePlatformListView;
    this.shareStickerView = shareStickerView;
    this.stickerView = stickerView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogTodoViewShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogTodoViewShareBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's own root. Attaching,
    // when asked for, happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_todo_view_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogTodoViewShareBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The ids are checked in alphabetical order, so when several are absent the message names
      // the alphabetically first, here container before iv.
      id = R.id.container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Field names drop the underscores of their ids: scroll_view becomes scrollView, and
      // share_platform_list_view becomes sharePlatformListView.
      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_platform_list_view;
      // The cast needs this view to be a SharePlatformListView; a view of another class with the
      // same id throws a ClassCastException.
      SharePlatformListView sharePlatformListView = (SharePlatformListView) ViewBindings.findChildViewById(rootView, id);
      if (sharePlatformListView == null) {
        break missingId;
      }

      id = R.id.share_sticker_view;
      ShareStickerView shareStickerView = (ShareStickerView) ViewBindings.findChildViewById(rootView, id);
      if (shareStickerView == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      TodolistStickerView stickerView = (TodolistStickerView) ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view. The root cast runs after the child
      // checks, so a missing child is reported before a wrong root type.
      return new DialogTodoViewShareBinding((ConstraintLayout) rootView, container, iv, scrollView,
          sharePlatformListView, shareStickerView, stickerView);
    }
    // Maps the id that caused the break to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
