/*
 * Binds the rv_item_share_platform layout to five child views: two image views, a
 * LinearLayoutCompat and two text views. inflate always delegates to bind, which looks each ID up
 * in field order. It either returns a complete holder or throws for the first missing one.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Immutable holder over one inflated item.
 */
public final class RvItemSharePlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * A container view held as its concrete LinearLayoutCompat type, distinct from the
   * ConstraintLayout root.
   */
  @NonNull
  public final LinearLayoutCompat llNotice;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView tvNotice;

  @NonNull
  public final AppCompatImageView vip;

  /**
   * Only reachable from bind once all five views are found.
   */
  private RvItemSharePlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image,
      @NonNull LinearLayoutCompat llNotice,
      @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView tvNotice,
      @NonNull AppCompatImageView vip) {
    this.rootView = rootView;
    this.image = image;
    this.llNotice = llNotice;
    this.text = text;
    this.tvNotice = tvNotice;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSharePlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root without a parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSharePlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root itself, because attachToRoot is false. That root is what bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.rv_item_share_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSharePlatformBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If image, llNotice and text are found but tv_notice is missing, the block is left with id
    // equal to R.id.tv_notice, and vip is not looked up.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayoutCompat llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      AppCompatTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.vip;
      AppCompatImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new RvItemSharePlatformBinding((ConstraintLayout) rootView, image, llNotice, text,
          tvNotice, vip);
    }
    // id holds the missing ID here, since every successful path returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
