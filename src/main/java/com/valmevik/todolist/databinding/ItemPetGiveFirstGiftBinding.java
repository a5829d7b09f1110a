/*
 * Binds the item_pet_give_first_gift layout, exposing a nested ConstraintLayout, an ImageView and
 * a ShapeView under a ConstraintLayout root. inflate creates the views and calls bind, which
 * resolves the three ids in order and returns a binding whose fields stay fixed for its lifetime.
 * A missing child raises a NullPointerException carrying its resource name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyberia.douying.common.widget.shapeview.ShapeView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemPetGiveFirstGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a separate child found by the cl_container id, not the root, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ShapeView shape;

  private ItemPetGiveFirstGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer,
      @NonNull ImageView ivPoster, @NonNull ShapeView shape) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivPoster = ivPoster;
    this.shape = shape;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetGiveFirstGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetGiveFirstGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root. Attaching, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pet_give_first_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetGiveFirstGiftBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.shape;
      ShapeView shape = ViewBindings.findChildViewById(rootView, id);
      if (shape == null) {
        break missingId;
      }

      return new ItemPetGiveFirstGiftBinding((ConstraintLayout) rootView, clContainer, ivPoster,
          shape);
    }
    // Only reached after a break, so id names the first child not found in the order cl_container,
    // iv_poster, shape.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
