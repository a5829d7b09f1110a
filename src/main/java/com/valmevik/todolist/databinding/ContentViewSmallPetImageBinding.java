/*
 * Wraps the content_view_small_pet_image layout, a FrameLayout root holding a bubble TextView, an
 * ImageView, a oneclick ImageView and a ViewFlipper. Either inflate method builds the tree and
 * passes its root to bind. bind finds the four children by id in that order and builds the binding
 * only when all of them exist; otherwise it throws, naming the first id it could not find.
 */
package com.valmevik.todolist.databinding;

import com.valmevik.todolist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContentViewSmallPetImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The bubble, oneclickImage and viewFlipper fields use the same types as their feeding and
   * helping counterparts in the middle pet image binding, but here they are found under unprefixed
   * ids.
   */
  @NonNull
  public final TextView bubble;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView oneclickImage;

  @NonNull
  public final ViewFlipper viewFlipper;

  private ContentViewSmallPetImageBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bubble, @NonNull ImageView imageView,
      @NonNull ImageView oneclickImage,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.imageView = imageView;
    this.oneclickImage = oneclickImage;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewSmallPetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentViewSmallPetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the FrameLayout root is returned; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.content_view_small_pet_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewSmallPetImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // bubble is checked first, so a layout missing every child reports bubble.
      id = R.id.bubble;
      TextView bubble = ViewBindings.findChildViewById(rootView, id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.oneclick_image;
      ImageView oneclickImage = ViewBindings.findChildViewById(rootView, id);
      if (oneclickImage == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      // The result is cast to ViewFlipper on assignment; a view with this id but another type
      // throws ClassCastException rather than counting as missing.
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // Reached only with all four children non-null; the root must be a FrameLayout or the cast
      // throws.
      return new ContentViewSmallPetImageBinding((FrameLayout) rootView, bubble, imageView,
          oneclickImage, viewFlipper);
    }
    // For example, if only viewFlipper is absent, the three earlier lookups succeed and the
    // message names R.id.viewFlipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
