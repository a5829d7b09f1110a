/*
 * Binds a share layout whose views are inflated straight into a parent supplied by the caller, so
 * the binding's root is that parent and not a newly created view. bind finds the image view and
 * then the sticker view beneath whatever root it is given, and it throws on the first one that is
 * absent.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.mood.review.share.TodolistStickerView;

import androidx.annotation.NonNull;

public final class ViewTodolistShareBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TodolistStickerView stickerView;

  private ViewTodolistShareBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageView,
      @NonNull TodolistStickerView stickerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTodolistShareBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views go into parent and the binding wraps parent itself, so a null parent has
    // to be rejected before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, which makes them parent's
    // children; its return value is not used.
    inflater.inflate(R.layout.view_todolist_share, parent);
    return ViewTodolistShareBinding.bind(parent);
  }

  @NonNull
  public static ViewTodolistShareBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a required view was not found; id holds the missing one.
    missingId:
    {
      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      TodolistStickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      return new ViewTodolistShareBinding(rootView, imageView, stickerView);
    }
    // getResourceName turns the numeric id into a readable name for the message, in the form
    // package:id/sticker_view.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
