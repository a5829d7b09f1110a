/*
 * Binds the item_task_center_sign_last layout, whose root is a ShadowLayout and whose children
 * include a TaskCenterSignInLastFrameLayout, a RoundedImageView, two ImageViews and a FrameLayout.
 * bind resolves the five children in a fixed order and builds the binding only when all are
 * present; inflate creates the view tree and delegates to bind.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.henley.shadowlayout.ShadowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.jobs.ui.center.TaskCenterSignInLastFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTaskCenterSignLastBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Here TaskCenterSignInLastFrameLayout is a child named container, not the root; the root is the
   * ShadowLayout.
   */
  @NonNull
  public final TaskCenterSignInLastFrameLayout container;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView received;

  @NonNull
  public final ImageView stroke;

  @NonNull
  public final FrameLayout wrapper;

  private ItemTaskCenterSignLastBinding(@NonNull ShadowLayout rootView,
      @NonNull TaskCenterSignInLastFrameLayout container,
      @NonNull RoundedImageView image, @NonNull ImageView received,
      @NonNull ImageView stroke, @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.received = received;
    this.stroke = stroke;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCenterSignLastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's XML
    // layout attributes are not applied; set layout params before adding the view if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCenterSignLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_task_center_sign_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterSignLastBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order container, image, received, stroke, wrapper decides which id the exception
    // reports when several are absent: with both stroke and wrapper missing, it names stroke.
    missingId: {
      id = R.id.container;
      TaskCenterSignInLastFrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.received;
      ImageView received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      id = R.id.stroke;
      ImageView stroke = ViewBindings.findChildViewById(rootView, id);
      if (stroke == null) {
        break missingId;
      }

      id = R.id.wrapper;
      FrameLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast requires rootView to be a ShadowLayout; any other type throws ClassCastException.
      return new ItemTaskCenterSignLastBinding((ShadowLayout) rootView, container, image, received,
          stroke, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
