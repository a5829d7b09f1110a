/*
 * Binds a FrameLayout that wraps an image view and a PAGView from libpag. Both inflate forms hand
 * the layout's root to bind, optionally after adding it to a parent. bind requires both children,
 * checks image first, and reports the first missing id by name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

public final class ViewWrapperPagViewAndImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * This field needs libpag's PAGView under this id; a view of another class fails with a
   * ClassCastException when bind assigns the unchecked lookup result.
   */
  @NonNull
  public final PAGView pag;

  private ViewWrapperPagViewAndImageViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView image,
      @NonNull PAGView pag) {
    this.rootView = rootView;
    this.image = image;
    this.pag = pag;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWrapperPagViewAndImageViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWrapperPagViewAndImageViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching gives the root layout params for that parent, while bind
    // still gets the root itself.
    View root = inflater.inflate(R.layout.view_wrapper_pag_view_and_image_view, parent, false);
    // Callers passing true must also pass a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWrapperPagViewAndImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a required view was not found; id holds the missing one.
    missingId:
    {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.pag;
      PAGView pag = ViewBindings.findChildViewById(rootView, id);
      if (pag == null) {
        break missingId;
      }

      // The cast holds only if the layout's root element is a FrameLayout.
      return new ViewWrapperPagViewAndImageViewBinding((FrameLayout) rootView, image, pag);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
