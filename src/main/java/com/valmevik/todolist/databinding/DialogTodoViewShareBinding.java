package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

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

/**
 * Binding for dialog_todo_view_share. The constructor is private, so bind is the only way to build
 * one, and it succeeds only when all six child views are present.
 */
public final class DialogTodoViewShareBinding implements b_2 {
  @k.O_2
  private final ConstraintLayout rootView;

  @k.O_2
  public final FrameLayout container;

  @k.O_2
  public final AppCompatImageView iv;

  @k.O_2
  public final NestedScrollView scrollView;

  @k.O_2
  public final SharePlatformListView sharePlatformListView;

  @k.O_2
  public final ShareStickerView shareStickerView;

  @k.O_2
  public final TodolistStickerView stickerView;

  private DialogTodoViewShareBinding(@k.O_2 ConstraintLayout rootView,
      @k.O_2 FrameLayout container, @k.O_2 AppCompatImageView iv,
      @k.O_2 NestedScrollView scrollView,
      @k.O_2 SharePlatformListView sharePlatformListView,
      @k.O_2 ShareStickerView shareStickerView,
      @k.O_2 TodolistStickerView stickerView) {
    this.rootView = rootView;
    this.container = container;
    this.iv = iv;
    this.scrollView = scrollView;
    this.sharePlatformListView = sharePlatformListView;
    this.shareStickerView = shareStickerView;
    this.stickerView = stickerView;
  }

  @Override
  @k.O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @k.O_2
  public static DialogTodoViewShareBinding inflate(@k.O_2 LayoutInflater inflater) {
    // With a null parent, layout_* attributes on the root element get no LayoutParams, and the
    // root is not attached.
    return inflate(inflater, null, false);
  }

  @k.O_2
  public static DialogTodoViewShareBinding inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root. Attaching happens separately below so bind
    // never receives parent.
    View root = inflater.inflate(R.layout.dialog_todo_view_share, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @k.O_2
  public static DialogTodoViewShareBinding bind(@k.O_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order decides which id is reported: if container and sticker_view are both absent,
    // only container appears in the message.
    missingId: {
      id = R.id.container;
      FrameLayout container = (FrameLayout) c_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = (AppCompatImageView) c_2.a(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) c_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_platform_list_view;
      SharePlatformListView sharePlatformListView = (SharePlatformListView) c_2.a(rootView, id);
      if (sharePlatformListView == null) {
        break missingId;
      }

      id = R.id.share_sticker_view;
      ShareStickerView shareStickerView = (ShareStickerView) c_2.a(rootView, id);
      if (shareStickerView == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      TodolistStickerView stickerView = (TodolistStickerView) c_2.a(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new DialogTodoViewShareBinding((ConstraintLayout) rootView, container, iv, scrollView,
          sharePlatformListView, shareStickerView, stickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
