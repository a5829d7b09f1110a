/*
 * Binds rv_item_text_color, a RelativeLayout root with three required image views: two ImageViews
 * and one RoundCornerImageView from the app's own widget package. Both inflate methods hand their
 * new root to bind. bind checks border, frame and image in that order and throws for the first one
 * absent, so no public field is ever null.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemTextColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView frame;

  /**
   * The view under R.id.image must be a RoundCornerImageView or a subclass, or its assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RoundCornerImageView image;

  private RvItemTextColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView border, @NonNull ImageView frame,
      @NonNull RoundCornerImageView image) {
    this.rootView = rootView;
    this.border = border;
    this.frame = frame;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemTextColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemTextColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's root for bind. Attaching is done
    // afterwards by addView when requested.
    View root = inflater.inflate(R.layout.rv_item_text_color, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the single-argument inflate never gets here because it passes
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemTextColorBinding bind(@NonNull View rootView) {
    int id;
    // The block is left early by the first null lookup, with id still holding that lookup's id. If
    // frame is absent, border is found and the exception names frame.
    missingId: {
      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.image;
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout or this cast fails.
      return new RvItemTextColorBinding((RelativeLayout) rootView, border, frame, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
