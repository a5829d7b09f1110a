package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.mood.review.share.TodolistStickerView;

import k.O_2;
import k.Q_2;

/**
 * Holds a FrameLayout root with two required children, image_view and sticker_view.
 */
public final class ViewStickerWrapperBinding implements b_2 {
  @O_2
  private final FrameLayout rootView;

  @O_2
  public final AppCompatImageView imageView;

  @O_2
  public final TodolistStickerView stickerView;

  private ViewStickerWrapperBinding(@O_2 FrameLayout rootView,
                                    @O_2 AppCompatImageView imageView,
                                    @O_2 TodolistStickerView stickerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.stickerView = stickerView;
  }

  @Override
  @O_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ViewStickerWrapperBinding inflate(
      @O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ViewStickerWrapperBinding inflate(
      @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the layout root; parent, when given, only supplies layout
    // params. Passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(2131559370, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ViewStickerWrapperBinding bind(@O_2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = c_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Checked after image_view, so when both views are absent the exception names image_view
      // only.
      id = R.id.sticker_view;
      TodolistStickerView stickerView = c_2.a(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed; a non-FrameLayout root then throws
      // ClassCastException.
      return new ViewStickerWrapperBinding((FrameLayout) rootView, imageView, stickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
