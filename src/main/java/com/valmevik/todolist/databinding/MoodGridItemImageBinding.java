/*
 * Binds the mood grid image item layout, a FrameLayout root holding a close ImageView and a
 * SquareRoundedImageView with id image. Both inflate methods pass the layout root to bind, which
 * looks up close and then image and returns the binding only if both exist. A missing child makes
 * bind throw a NullPointerException naming its id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.common.view.SquareRoundedImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MoodGridItemImageBinding implements ViewBinding {
  /**
   * The item's root view, exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SquareRoundedImageView image;

  private MoodGridItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close,
      @NonNull SquareRoundedImageView image) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodGridItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodGridItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root; when attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.mood_grid_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodGridItemImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    // A break leaves id holding the lookup that failed.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup is cast on assignment, so a view with id image that is not a
      // SquareRoundedImageView throws ClassCastException instead of returning null.
      SquareRoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a FrameLayout.
      return new MoodGridItemImageBinding((FrameLayout) rootView, close, image);
    }
    // If both children are absent, close is reported because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
