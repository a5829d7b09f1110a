/*
 * Binds the appwidget_content_view_large_scratch_ticket layout, a FrameLayout root holding a
 * single ImageView. inflate builds the tree and bind checks that the image child exists. bind then
 * returns a binding or throws NullPointerException with that id's resource name.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AppwidgetContentViewLargeScratchTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Private; bind is the only caller and has already confirmed that image is non-null.
   */
  private AppwidgetContentViewLargeScratchTicketBinding(
      @NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppwidgetContentViewLargeScratchTicketBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppwidgetContentViewLargeScratchTicketBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is returned unattached so bind sees the layout's own FrameLayout. It is added to
    // the parent afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.appwidget_content_view_large_scratch_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppwidgetContentViewLargeScratchTicketBinding bind(
      @NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean the image id was missing, so the message always names
    // it.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a FrameLayout.
      return new AppwidgetContentViewLargeScratchTicketBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
