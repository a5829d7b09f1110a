/*
 * Binds a FrameLayout-rooted layout with a single required ImageView. inflate creates the tree
 * from its layout resource and passes the root to bind. bind finds the image and returns the
 * binding, or throws naming the image's id when it is absent.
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

public final class ViewDrinkDuckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView appwidgetBitmap;

  private ViewDrinkDuckBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView appwidgetBitmap) {
    this.rootView = rootView;
    this.appwidgetBitmap = appwidgetBitmap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrinkDuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrinkDuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view at this layout's root; attaching, if requested, happens on the
    // next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_drink_duck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrinkDuckBinding bind(@NonNull View rootView) {
    // Looks up the child view; if it is missing, reports its id.
    int id;
    // The break skips the return, so the throw after the block runs only when the image is
    // missing, with id already set to its id.
    missingId: {
      id = R.id.appwidget_bitmap;
      ImageView appwidgetBitmap = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetBitmap == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new ViewDrinkDuckBinding((FrameLayout) rootView, appwidgetBitmap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
