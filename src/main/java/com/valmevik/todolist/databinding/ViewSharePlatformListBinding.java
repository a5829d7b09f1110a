package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * References to the nine views of view_share_platform_list. The root and content are both
 * ConstraintLayout but are separate objects: getRoot is the inflated root, while content is a
 * child found by id.
 */
public final class ViewSharePlatformListBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final ConstraintLayout content;

  @ExperimentalAnnotation
  public final View cover;

  @ExperimentalAnnotation
  public final View divider;

  @ExperimentalAnnotation
  public final FrameLayout extra;

  @ExperimentalAnnotation
  public final AppCompatImageView image;

  @ExperimentalAnnotation
  public final RecyclerView rv;

  @ExperimentalAnnotation
  public final AppCompatTextView tv;

  @ExperimentalAnnotation
  public final AppCompatTextView tvClose;

  @ExperimentalAnnotation
  public final AppCompatTextView tvSticker;

  private ViewSharePlatformListBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation ConstraintLayout content, @ExperimentalAnnotation View cover,
      @ExperimentalAnnotation View divider, @ExperimentalAnnotation FrameLayout extra,
      @ExperimentalAnnotation AppCompatImageView image, @ExperimentalAnnotation RecyclerView rv,
      @ExperimentalAnnotation AppCompatTextView tv, @ExperimentalAnnotation AppCompatTextView tvClose,
      @ExperimentalAnnotation AppCompatTextView tvSticker) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.divider = divider;
    this.extra = extra;
    this.image = image;
    this.rv = rv;
    this.tv = tv;
    this.tvClose = tvClose;
    this.tvSticker = tvSticker;
  }

  @ExperimentalAnnotation
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ViewSharePlatformListBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the root gets layout params from parent. It is added afterwards
   * only when attachToParent is true, and a null parent then throws at addView.
   */
  @ExperimentalAnnotation
  public static ViewSharePlatformListBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @ExperimentalAnnotation
    View root = inflater.inflate(R.layout.view_share_platform_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine lookups run in declared order, and the first absent id ends the search. cover and divider
   * are held as plain View, so any view class passes there. Every other id must match its field
   * class, or the assignment throws ClassCastException.
   */
  @ExperimentalAnnotation
  public static ViewSharePlatformListBinding bind(@ExperimentalAnnotation View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.extra;
      FrameLayout extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_sticker;
      AppCompatTextView tvSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvSticker == null) {
        break missingId;
      }

      // Reached only with all nine views found. The root must be a ConstraintLayout or this cast
      // throws.
      return new ViewSharePlatformListBinding((ConstraintLayout) rootView, content, cover, divider,
          extra, image, rv, tv, tvClose, tvSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
