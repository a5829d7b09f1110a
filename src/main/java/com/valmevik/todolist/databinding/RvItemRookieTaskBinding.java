/*
 * Binds the rv_item_rookie_task layout, whose root is a NestedScrollView, to seven typed child
 * views. inflate creates the view tree and always hands it to bind, which checks that each ID is
 * present. It builds the holder only when all seven are found and throws otherwise. Callers then
 * use the public fields and getRoot.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.jobs.ui.TaskParentRewardShadowView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the root and its children for one inflated item, with no further state.
 */
public final class RvItemRookieTaskBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView ivCelebrate;

  /**
   * bind only finds and stores this list and configures nothing on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TaskParentRewardShadowView shadow;

  @NonNull
  public final AppCompatTextView tvParentTitle;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Reached only through bind, after every lookup has succeeded.
   */
  private RvItemRookieTaskBinding(@NonNull NestedScrollView rootView,
      @NonNull View bg, @NonNull AppCompatImageView icon,
      @NonNull AppCompatImageView ivCelebrate, @NonNull RecyclerView rv,
      @NonNull TaskParentRewardShadowView shadow,
      @NonNull AppCompatTextView tvParentTitle,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.bg = bg;
    this.icon = icon;
    this.ivCelebrate = ivCelebrate;
    this.rv = rv;
    this.shadow = shadow;
    this.tvParentTitle = tvParentTitle;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRookieTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so any size the root takes comes only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRookieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the item root, which the NestedScrollView cast in bind
    // needs. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.rv_item_rookie_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRookieTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order and leave the block at the first null. If bg, icon and
    // ivCelebrate exist but rv does not, id is R.id.rv when control reaches the throw.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_celebrate;
      AppCompatImageView ivCelebrate = ViewBindings.findChildViewById(rootView, id);
      if (ivCelebrate == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shadow;
      TaskParentRewardShadowView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_parent_title;
      AppCompatTextView tvParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvParentTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a NestedScrollView.
      return new RvItemRookieTaskBinding((NestedScrollView) rootView, bg, icon, ivCelebrate, rv,
          shadow, tvParentTitle, tvStatus);
    }
    // Only reached after a break, so id names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
