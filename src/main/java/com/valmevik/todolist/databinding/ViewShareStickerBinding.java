package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * References for view_share_sticker, whose root is a CoordinatorLayout. The view with id content
 * must be a SuperRadiusCardView or a subclass for bind to succeed.
 */
public final class ViewShareStickerBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final CoordinatorLayout rootView;

  @ExperimentalAnnotation
  public final SuperRadiusCardView content;

  @ExperimentalAnnotation
  public final View cover;

  @ExperimentalAnnotation
  public final AppCompatImageView pulldown;

  @ExperimentalAnnotation
  public final RecyclerView rv;

  @ExperimentalAnnotation
  public final AppCompatTextView tv;

  private ViewShareStickerBinding(@ExperimentalAnnotation CoordinatorLayout rootView,
      @ExperimentalAnnotation SuperRadiusCardView content, @ExperimentalAnnotation View cover,
      @ExperimentalAnnotation AppCompatImageView pulldown, @ExperimentalAnnotation RecyclerView rv,
      @ExperimentalAnnotation AppCompatTextView tv) {
    this.rootView = rootView;
    this.content = content;
    this.cover = cover;
    this.pulldown = pulldown;
    this.rv = rv;
    this.tv = tv;
  }

  @ExperimentalAnnotation
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static ViewShareStickerBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached, then added to parent only when attachToParent is true.
   * Passing true with a null parent throws at addView.
   */
  @ExperimentalAnnotation
  public static ViewShareStickerBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @ExperimentalAnnotation
    View root = inflater.inflate(R.layout.view_share_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is content, cover, pulldown, rv, tv. Only the first missing id is reported. cover
   * accepts any view class, while the rest must match their field types.
   */
  @ExperimentalAnnotation
  public static ViewShareStickerBinding bind(@ExperimentalAnnotation View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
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

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ViewShareStickerBinding((CoordinatorLayout) rootView, content, cover, pulldown,
          rv, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
