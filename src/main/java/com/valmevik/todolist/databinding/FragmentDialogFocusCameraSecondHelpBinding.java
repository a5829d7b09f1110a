/*
 * Binds a layout rooted at a ConstraintLayout to five typed children: three image views and two
 * LinearLayoutCompat containers. Both inflate overloads inflate the layout and pass the root to
 * bind. bind resolves each ID in order and throws NullPointerException naming the first one it
 * cannot find. Otherwise it builds the instance through the private constructor.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDialogFocusCameraSecondHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final ImageView switchCameraIv;

  private FragmentDialogFocusCameraSecondHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv,
      @NonNull LinearLayoutCompat firstLayout,
      @NonNull LinearLayoutCompat secondLayout,
      @NonNull ImageView settingIv,
      @NonNull ImageView switchCameraIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.settingIv = settingIv;
    this.switchCameraIv = switchCameraIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFocusCameraSecondHelpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFocusCameraSecondHelpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView only when asked keeps the view from being attached
    // twice; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dialog_focus_camera_second_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFocusCameraSecondHelpBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.back_iv;
      // The search covers the root's descendants, and each result is cast to the declared field
      // type without a check.
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.first_layout;
      LinearLayoutCompat firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second_layout;
      LinearLayoutCompat secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }

      id = R.id.setting_iv;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.switch_camera_iv;
      ImageView switchCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraIv == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout requires the bound view to be of that type.
      return new FragmentDialogFocusCameraSecondHelpBinding((ConstraintLayout) rootView, backIv,
          firstLayout, secondLayout, settingIv, switchCameraIv);
    }
    // For example, if back_iv, first_layout and second_layout resolve but setting_iv does not, the
    // lookup stops there and switch_camera_iv is never tried; the message names setting_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
