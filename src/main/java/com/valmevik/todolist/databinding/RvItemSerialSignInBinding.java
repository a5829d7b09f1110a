/*
 * Binds the rv_item_serial_sign_in layout to eight typed child views, among them a nested
 * ConstraintLayout, a ProgressBar and a Space. Both inflate overloads end in bind, which checks
 * every ID in field order and returns a holder only if all are present. Otherwise it throws with
 * the first missing ID. The holder keeps no state beyond the views it was built with.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each field is final, and getRoot returns the outer ConstraintLayout given to bind.
 */
public final class RvItemSerialSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by R.id.background, separate from rootView, though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatImageView blink;

  @NonNull
  public final AppCompatImageView ivBox;

  @NonNull
  public final AppCompatImageView ivReceived;

  /**
   * Stored as found; bind sets no progress or range on it.
   */
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private constructor; bind is the only caller and passes only non-null views.
   */
  private RvItemSerialSignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background,
      @NonNull AppCompatImageView blink,
      @NonNull AppCompatImageView ivBox,
      @NonNull AppCompatImageView ivReceived, @NonNull ProgressBar pb,
      @NonNull Space space, @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.blink = blink;
    this.ivBox = ivBox;
    this.ivReceived = ivReceived;
    this.pb = pb;
    this.space = space;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSerialSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSerialSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the item root. The parent, if any, only gives layout
    // params, and attaching is done below when asked.
    View root = inflater.inflate(R.layout.rv_item_serial_sign_in, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSerialSignInBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Eight lookups in a row, and id always holds the last ID tried. If the first five succeed and
    // space is missing, id is R.id.space, and tv_progress and tv_title are never looked up.
    missingId: {
      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.blink;
      AppCompatImageView blink = ViewBindings.findChildViewById(rootView, id);
      if (blink == null) {
        break missingId;
      }

      id = R.id.iv_box;
      AppCompatImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_received;
      AppCompatImageView ivReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for any other root type.
      return new RvItemSerialSignInBinding((ConstraintLayout) rootView, background, blink, ivBox,
          ivReceived, pb, space, tvProgress, tvTitle);
    }
    // Builds the message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
