/*
 * Gives typed access to the views of the camera_record_ui_container layout. Both inflate overloads
 * build the view tree and pass it to bind, which looks up the required children in a fixed order.
 * It then returns a populated instance, or throws naming the first child it could not find. The
 * root must be a ConstraintLayout and is also exposed as cameraUiContainer.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyberia.douying.common.widget.shapeview.ShapeTextView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CameraRecordUiContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView animView;

  /**
   * Same object as the root; bind takes it from the root itself instead of searching the children
   * for it.
   */
  @NonNull
  public final ConstraintLayout cameraUiContainer;

  @NonNull
  public final AppCompatTextView nowTimeTv;

  @NonNull
  public final ShapeTextView recordTime;

  private CameraRecordUiContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView animView,
      @NonNull ConstraintLayout cameraUiContainer,
      @NonNull AppCompatTextView nowTimeTv,
      @NonNull ShapeTextView recordTime) {
    this.rootView = rootView;
    this.animView = animView;
    this.cameraUiContainer = cameraUiContainer;
    this.nowTimeTv = nowTimeTv;
    this.recordTime = recordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraRecordUiContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just tried, so the
    // code after the block knows which view was missing.
    missingId: {
      id = R.id.anim_view;
      AppCompatImageView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this happens after
      // anim_view is found but before the other lookups.
      ConstraintLayout cameraUiContainer = (ConstraintLayout) rootView;

      id = R.id.now_time_tv;
      AppCompatTextView nowTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (nowTimeTv == null) {
        break missingId;
      }

      id = R.id.record_time;
      ShapeTextView recordTime = ViewBindings.findChildViewById(rootView, id);
      if (recordTime == null) {
        break missingId;
      }

      return new CameraRecordUiContainerBinding((ConstraintLayout) rootView, animView,
          cameraUiContainer, nowTimeTv, recordTime);
    }
    // For example, with anim_view present but now_time_tv absent, id equals R.id.now_time_tv here
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CameraRecordUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraRecordUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies the root's layout params; because of
    // the add below, parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.camera_record_ui_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
