/*
 * Binds a layout with a close icon, a Lottie animation view and a text view under a
 * ConstraintLayout root. Both inflate forms build the tree, add it to a parent only when asked,
 * and hand the root to bind. bind checks close, then gift, then textview, and throws naming the
 * first one absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewVipFloatingWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  /**
   * The view under this id must be a LottieAnimationView or a subclass, because findChildViewById
   * casts its result to the expected type without a check.
   */
  @NonNull
  public final LottieAnimationView gift;

  @NonNull
  public final AppCompatTextView textview;

  private ViewVipFloatingWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close,
      @NonNull LottieAnimationView gift,
      @NonNull AppCompatTextView textview) {
    this.rootView = rootView;
    this.close = close;
    this.gift = gift;
    this.textview = textview;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipFloatingWindowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipFloatingWindowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is given to the inflater only for the root's layout params; attaching is done
    // afterwards so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.view_vip_floating_window, parent, false);
    // With attachToParent set to true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipFloatingWindowBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a required view was not found; id holds the missing one.
    missingId:
    {
      // Lookups follow the field order. If gift and textview are both absent, the exception names
      // gift, because the block is left at the first null.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.gift;
      LottieAnimationView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise a ClassCastException is
      // thrown here after every lookup has passed.
      return new ViewVipFloatingWindowBinding((ConstraintLayout) rootView, close, gift, textview);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
