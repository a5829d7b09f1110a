/*
 * Binds view_share_sticker, whose root is a CoordinatorLayout holding a SuperRadiusCardView named
 * content plus cover, pulldown, rv and tv. Either inflate overload builds the tree and hands the
 * root to bind. bind looks the five children up in field order and throws on the first one absent,
 * so a returned binding always has all five set.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewShareStickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SuperRadiusCardView content;

  @NonNull
  public final View cover;

  @NonNull
  public final AppCompatImageView pulldown;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tv;

  private ViewShareStickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SuperRadiusCardView content, @NonNull View cover,
      @NonNull AppCompatImageView pulldown, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.pulldown = pulldown;
    this.rv = rv;
    this.tv = tv;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareStickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull
    View root = inflater.inflate(R.layout.view_share_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareStickerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Leaving this block means a lookup came back null and id names it; if cover and rv are both
    // absent, the error names cover.
    missingId: {
      id = R.id.content;
      SuperRadiusCardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.pulldown;
      AppCompatImageView pulldown = ViewBindings.findChildViewById(rootView, id);
      if (pulldown == null) {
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

      // ClassCastException results if rootView is not a CoordinatorLayout.
      return new ViewShareStickerBinding((CoordinatorLayout) rootView, content, cover, pulldown,
          rv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
