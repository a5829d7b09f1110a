/*
 * Binds a layout whose root is the caller's container rather than a view from the layout itself.
 * inflate requires a parent, adds the layout's views to it, and then binds against that parent, so
 * getRoot returns the container passed in. bind looks for a FrameLayout, an ImageView and an
 * AppCompatTextView below the given view. It throws naming the first of these that is missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;

public final class ViewFloatWindowBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever container inflate or the caller supplied, not a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout framelayout;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final AppCompatTextView textview;

  private ViewFloatWindowBinding(@NonNull View rootView,
      @NonNull FrameLayout framelayout, @NonNull ImageView imageview,
      @NonNull AppCompatTextView textview) {
    this.rootView = rootView;
    this.framelayout = framelayout;
    this.imageview = imageview;
    this.textview = textview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFloatWindowBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // There is no overload without a parent, and a null parent is rejected here before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument LayoutInflater call attaches the inflated views to parent, because a
    // non-null root means attach.
    inflater.inflate(R.layout.view_float_window, parent);
    // bind runs on parent, not on the value inflate returned, so the child lookups search the
    // container.
    return bind(parent);
  }

  @NonNull
  public static ViewFloatWindowBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // Example: if imageview is absent, framelayout is found, id becomes R.id.imageview at the
    // break, and textview is never searched.
    missingId: {
      id = R.id.framelayout;
      FrameLayout framelayout = ViewBindings.findChildViewById(rootView, id);
      if (framelayout == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // No cast is made: rootView is stored as given, whatever its type.
      return new ViewFloatWindowBinding(rootView, framelayout, imageview, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
