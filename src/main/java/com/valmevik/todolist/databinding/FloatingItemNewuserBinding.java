/*
 * Wraps the floating_item_newuser layout, a FrameLayout root holding a single AppCompatImageView
 * with id imageview. bind searches beneath the root for that id and throws NullPointerException
 * naming it if it is missing. inflate builds the layout, attaches it to parent only on request,
 * and then binds it.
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

public final class FloatingItemNewuserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageview;

  private FloatingItemNewuserBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingItemNewuserBinding bind(@NonNull View rootView) {
    // Only one view is required, so a null result throws right here without the labeled-block
    // pattern.
    int id = R.id.imageview;
    AppCompatImageView imageview = ViewBindings.findChildViewById(rootView, id);
    if (imageview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a FrameLayout; any other type throws ClassCastException.
    return new FloatingItemNewuserBinding((FrameLayout) rootView, imageview);
  }

  @NonNull
  public static FloatingItemNewuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingItemNewuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root; when attachToParent is
    // true, addView attaches it before bind runs.
    View root = inflater.inflate(R.layout.floating_item_newuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
