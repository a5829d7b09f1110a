/*
 * Binds a layout with a LinearLayoutCompat root that holds a RoundedImageView from the rounded
 * image library and a text view. Inflation, with optional attachment to a parent, always finishes
 * in bind, which requires both views and reports the first missing id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewVipBroadcastItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The lookup result is cast without a check, so the view under this id must be a
   * RoundedImageView; a plain ImageView would throw a ClassCastException when bind assigns it.
   */
  @NonNull
  public final RoundedImageView imageview;

  @NonNull
  public final AppCompatTextView textView;

  private ViewVipBroadcastItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundedImageView imageview,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.textView = textView;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipBroadcastItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipBroadcastItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout's own root for bind, while still
    // giving that root layout params suited to parent.
    View root = inflater.inflate(R.layout.view_vip_broadcast_item, parent, false);
    // A parent is needed whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipBroadcastItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a required view was not found; id holds the missing one.
    missingId:
    {
      // The image is checked before the text, so if both are missing the message names imageview.
      id = R.id.imageview;
      RoundedImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so the layout's top element must be that type.
      return new ViewVipBroadcastItemBinding((LinearLayoutCompat) rootView, imageview, textView);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
