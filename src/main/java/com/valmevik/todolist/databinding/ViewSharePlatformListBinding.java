/*
 * Collects the nine views of view_share_platform_list under a ConstraintLayout root, among them a
 * RecyclerView, a FrameLayout named extra and a second ConstraintLayout named content. Callers
 * either inflate through an overload, which passes the new root to bind, or call bind on an
 * existing tree. bind resolves every id in field order and throws naming the first one it cannot
 * find, so a binding exists only when all nine views are present.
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

public final class ViewSharePlatformListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View cover;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout extra;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvSticker;

  private ViewSharePlatformListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull View cover,
      @NonNull View divider, @NonNull FrameLayout extra,
      @NonNull AppCompatImageView image, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tv, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvSticker) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.divider = divider;
    this.extra = extra;
    this.image = image;
    this.rv = rv;
    this.tv = tv;
    this.tvClose = tvClose;
    this.tvSticker = tvSticker;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSharePlatformListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSharePlatformListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.view_share_platform_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSharePlatformListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // The lookups go through findChildViewById on rootView, so content, rv and the rest may sit at
    // any depth below it. The first null ends the block with id naming that view.
    missingId: {
      id = R.id.content;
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

      id = R.id.tv_sticker;
      AppCompatTextView tvSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvSticker == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new ViewSharePlatformListBinding((ConstraintLayout) rootView, content, cover, divider,
          extra, image, rv, tv, tvClose, tvSticker);
    }
    // The error text holds the full resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
