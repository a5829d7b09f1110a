package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.mood.review.share.TodolistStickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShareCanvasResizeableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  /**
   * Held as a NestedScrollView, so bind fails with ClassCastException if the view with this id is
   * some other type.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TodolistStickerView stickerView;

  private ShareCanvasResizeableBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView iv, @NonNull NestedScrollView scrollView,
      @NonNull TodolistStickerView stickerView) {
    this.rootView = rootView;
    this.iv = iv;
    this.scrollView = scrollView;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCanvasResizeableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes resolve against
    // parent while inflate still returns the root.
    View root = inflater.inflate(R.layout.share_canvas_resizeable, parent, false);
    // Attaching without a parent fails, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCanvasResizeableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCanvasResizeableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only once iv and scroll_view were found; a missing sticker_view is reported by
      // name below.
      id = R.id.sticker_view;
      TodolistStickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      return new ShareCanvasResizeableBinding((FrameLayout) rootView, iv, scrollView, stickerView);
    }
    // getResourceName can itself throw if id has no resource name, and that exception would
    // replace this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
