/*
 * Gives typed access to the four children of an inflated rv_item_notice_background row: cover, iv,
 * ivCrown and tv. inflate creates the tree and hands it to bind. bind can also be used on its own
 * with a root that is already inflated. In both paths, an instance exists only after every child
 * has been found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemNoticeBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts any view type with this id.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final View ivCrown;

  @NonNull
  public final AppCompatTextView tv;

  private RvItemNoticeBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cover, @NonNull AppCompatImageView iv,
      @NonNull View ivCrown, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.cover = cover;
    this.iv = iv;
    this.ivCrown = ivCrown;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemNoticeBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemNoticeBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent only supplies layout params. The attach flag below decides whether the
    // root is added, and parent must not be null when it is true.
    View root = inflater.inflate(R.layout.rv_item_notice_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemNoticeBackgroundBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Checks run in the order cover, iv, iv_crown, tv, and the first missing id is the one
    // reported.
    missingId: {
      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_crown;
      View ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RvItemNoticeBackgroundBinding((ConstraintLayout) rootView, cover, iv, ivCrown, tv);
    }
    // id still holds the id that failed, and getResourceName turns it into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
