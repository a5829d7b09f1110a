/*
 * Binds the views of the rv_item_rookie_final_task layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind can also be called on a root that is already inflated. It looks up six child views
 * by ID and builds the holder. The only state is the set of views passed to the constructor, and
 * none of them changes afterwards.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.jobs.ui.TaskFinalRewardShadowView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each field is final and set once, so a different root view needs a new holder from bind.
 */
public final class RvItemRookieFinalTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivCelebrate;

  @NonNull
  public final TaskFinalRewardShadowView shadow;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private, so every instance comes from bind, which has already checked that no view is null.
   */
  private RvItemRookieFinalTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardview, @NonNull AppCompatImageView image,
      @NonNull AppCompatImageView ivCelebrate,
      @NonNull TaskFinalRewardShadowView shadow,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.image = image;
    this.ivCelebrate = ivCelebrate;
    this.shadow = shadow;
    this.title = title;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemRookieFinalTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemRookieFinalTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.rv_item_rookie_final_task, parent, false);
    // When attachToParent is true, the parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemRookieFinalTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so on any break it still holds the ID that was not found. For
    // example, if cardview is found but image is not, id equals R.id.image when the block is left.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_celebrate;
      AppCompatImageView ivCelebrate = ViewBindings.findChildViewById(rootView, id);
      if (ivCelebrate == null) {
        break missingId;
      }

      id = R.id.shadow;
      TaskFinalRewardShadowView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new RvItemRookieFinalTaskBinding((ConstraintLayout) rootView, cardview, image,
          ivCelebrate, shadow, title, tvStatus);
    }
    // getResourceName gives the full "package:type/name" form of the ID, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
