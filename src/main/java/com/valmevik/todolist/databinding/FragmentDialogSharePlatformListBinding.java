/*
 * Binds a layout rooted at a ConstraintLayout to eight children, among them a RecyclerView, a
 * FrameLayout, a nested ConstraintLayout and two text views. Both inflate overloads inflate the
 * layout and then call bind. bind looks up each ID in a fixed order and builds the instance only
 * when all are found. Otherwise it throws, naming the first missing ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDialogSharePlatformListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout that sits inside the root one; the root itself is reached only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View cover;

  @NonNull
  public final View divider;

  /**
   * A FrameLayout is exposed so callers can place their own views into this slot.
   */
  @NonNull
  public final FrameLayout extra;

  @NonNull
  public final AppCompatImageView image;

  /**
   * The RecyclerView is exposed already bound; an adapter and layout manager must be set by the
   * caller before it shows items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvClose;

  /**
   * The constructor is private, so only bind creates instances, after every reference has been
   * checked.
   */
  private FragmentDialogSharePlatformListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull View cover,
      @NonNull View divider, @NonNull FrameLayout extra,
      @NonNull AppCompatImageView image, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tv,
      @NonNull AppCompatTextView tvClose) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.divider = divider;
    this.extra = extra;
    this.image = image;
    this.rv = rv;
    this.tv = tv;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogSharePlatformListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogSharePlatformListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view, so the optional addView below is its only attachment;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_share_platform_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogSharePlatformListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of the labeled block before the constructor call, leaving id at
    // the ID that failed.
    missingId: {
      id = R.id.content;
      // findChildViewById searches below the root, so this nested content view is found even if
      // the root is also a ConstraintLayout.
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extra;
      FrameLayout extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the bound view must be of that type.
      return new FragmentDialogSharePlatformListBinding((ConstraintLayout) rootView, content, cover,
          divider, extra, image, rv, tv, tvClose);
    }
    // For example, if content, cover and divider resolve but extra is absent, id is R.id.extra and
    // the exception message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
