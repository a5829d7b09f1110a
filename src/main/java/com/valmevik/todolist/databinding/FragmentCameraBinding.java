/*
 * Binds the camera layout: a FrameLayout root that contains a frame and a CameraX PreviewView.
 * inflate builds the tree and passes its root to bind. bind takes the root as the camera
 * container, then finds the other two children by ID, throwing a NullPointerException that names
 * the first ID it cannot find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final FrameLayout recordLayout;

  /**
   * A CameraX view that shows the camera preview once a preview use case is connected to its
   * surface provider.
   */
  @NonNull
  public final PreviewView viewFinder;

  private FragmentCameraBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cameraContainer,
      @NonNull FrameLayout recordLayout,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.recordLayout = recordLayout;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the return value, which bind casts to
    // FrameLayout twice.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself serves as the camera container.
      FrameLayout cameraContainer = (FrameLayout) rootView;

      // Only recordLayout and viewFinder can make binding fail by being missing; the container
      // cannot, because it is taken from the root rather than looked up.
      id = R.id.recordLayout;
      FrameLayout recordLayout = ViewBindings.findChildViewById(rootView, R.id.recordLayout);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, R.id.viewFinder);
      if (viewFinder == null) {
        break missingId;
      }

      return new FragmentCameraBinding((FrameLayout) rootView, cameraContainer, recordLayout,
          viewFinder);
    }
    // Reached only when recordLayout or viewFinder was not found, with id holding that view's
    // resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
