/*
 * Binds the VIP gift row layout to its poster image and name text under a ConstraintLayout root.
 * Inflating hands the new tree to bind, which requires both children and otherwise throws with the
 * name of the first missing id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemVipGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so if the view with this id is not an ImageView, the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final AppCompatTextView tvName;

  private RvItemVipGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPoster,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemVipGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; the parent is used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.rv_item_vip_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemVipGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemVipGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The poster is checked before the name, so if both are missing the message names iv_poster.
      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root cast assumes a ConstraintLayout.
      return new RvItemVipGiftBinding((ConstraintLayout) rootView, ivPoster, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
