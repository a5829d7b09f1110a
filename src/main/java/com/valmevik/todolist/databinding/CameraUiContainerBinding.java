/*
 * Gives typed access to the camera controls of the camera_ui_container layout: image views, status
 * and timer text, two visibility Groups, a Lottie focus animation and a ViewPager2 of watermarks.
 * Both inflate overloads build the view tree and hand it to bind, which resolves fifteen children
 * by ID in declaration order. It either returns an instance with every field set or throws naming
 * the first missing one. The root must be a ConstraintLayout; it is both getRoot() and
 * cameraUiContainer.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cyberia.douying.common.widget.shapeview.ShapeTextView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CameraUiContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView brightnessIv;

  /**
   * Same instance as rootView, assigned from the root in bind rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout cameraUiContainer;

  @NonNull
  public final AppCompatTextView downTimeTv;

  @NonNull
  public final ShapeTextView endRecordTv;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation changes to every view it
   * references at once; it does not contain those views as children.
   */
  @NonNull
  public final Group endStatusGroup;

  @NonNull
  public final ShapeTextView pauseRecordTv;

  @NonNull
  public final Group recordStatusGroup;

  @NonNull
  public final ShapeTextView recordStatusTv;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final LottieAnimationView startFocusAnim;

  @NonNull
  public final ShapeTextView startFocusTv;

  @NonNull
  public final ImageView switchCameraIv;

  @NonNull
  public final AppCompatTextView watermarkTv;

  /**
   * A ViewPager2 needs an adapter set on it before it shows any page.
   */
  @NonNull
  public final ViewPager2 watermarkVp;

  @NonNull
  public final ImageView whiteNoiseIv;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is ever null.
   */
  private CameraUiContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView brightnessIv,
      @NonNull ConstraintLayout cameraUiContainer,
      @NonNull AppCompatTextView downTimeTv,
      @NonNull ShapeTextView endRecordTv,
      @NonNull Group endStatusGroup,
      @NonNull ShapeTextView pauseRecordTv,
      @NonNull Group recordStatusGroup,
      @NonNull ShapeTextView recordStatusTv,
      @NonNull ImageView settingIv,
      @NonNull LottieAnimationView startFocusAnim,
      @NonNull ShapeTextView startFocusTv,
      @NonNull ImageView switchCameraIv,
      @NonNull AppCompatTextView watermarkTv,
      @NonNull ViewPager2 watermarkVp,
      @NonNull ImageView whiteNoiseIv) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.brightnessIv = brightnessIv;
    this.cameraUiContainer = cameraUiContainer;
    this.downTimeTv = downTimeTv;
    this.endRecordTv = endRecordTv;
    this.endStatusGroup = endStatusGroup;
    this.pauseRecordTv = pauseRecordTv;
    this.recordStatusGroup = recordStatusGroup;
    this.recordStatusTv = recordStatusTv;
    this.settingIv = settingIv;
    this.startFocusAnim = startFocusAnim;
    this.startFocusTv = startFocusTv;
    this.switchCameraIv = switchCameraIv;
    this.watermarkTv = watermarkTv;
    this.watermarkVp = watermarkVp;
    this.whiteNoiseIv = whiteNoiseIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout rather than View, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static CameraUiContainerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up; when a lookup fails and breaks out of the labeled block, this
    // is the ID reported in the exception.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.brightness_iv;
      ImageView brightnessIv = ViewBindings.findChildViewById(rootView, id);
      if (brightnessIv == null) {
        break missingId;
      }

      // Fails with ClassCastException if the inflated root is not a ConstraintLayout, after
      // back_iv and brightness_iv have already been found.
      ConstraintLayout cameraUiContainer = (ConstraintLayout) rootView;

      id = R.id.down_time_tv;
      AppCompatTextView downTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (downTimeTv == null) {
        break missingId;
      }

      id = R.id.end_record_tv;
      ShapeTextView endRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (endRecordTv == null) {
        break missingId;
      }

      id = R.id.end_status_group;
      Group endStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (endStatusGroup == null) {
        break missingId;
      }

      id = R.id.pause_record_tv;
      ShapeTextView pauseRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (pauseRecordTv == null) {
        break missingId;
      }

      id = R.id.record_status_group;
      Group recordStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (recordStatusGroup == null) {
        break missingId;
      }

      id = R.id.record_status_tv;
      ShapeTextView recordStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (recordStatusTv == null) {
        break missingId;
      }

      id = R.id.setting_iv;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.start_focus_anim;
      LottieAnimationView startFocusAnim = ViewBindings.findChildViewById(rootView, id);
      if (startFocusAnim == null) {
        break missingId;
      }

      id = R.id.start_focus_tv;
      ShapeTextView startFocusTv = ViewBindings.findChildViewById(rootView, id);
      if (startFocusTv == null) {
        break missingId;
      }

      id = R.id.switch_camera_iv;
      ImageView switchCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraIv == null) {
        break missingId;
      }

      id = R.id.watermark_tv;
      AppCompatTextView watermarkTv = ViewBindings.findChildViewById(rootView, id);
      if (watermarkTv == null) {
        break missingId;
      }

      id = R.id.watermark_vp;
      ViewPager2 watermarkVp = ViewBindings.findChildViewById(rootView, id);
      if (watermarkVp == null) {
        break missingId;
      }

      id = R.id.white_noise_iv;
      ImageView whiteNoiseIv = ViewBindings.findChildViewById(rootView, id);
      if (whiteNoiseIv == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object as cameraUiContainer, so the
      // two fields always match.
      return new CameraUiContainerBinding((ConstraintLayout) rootView, backIv, brightnessIv,
          cameraUiContainer, downTimeTv, endRecordTv, endStatusGroup, pauseRecordTv,
          recordStatusGroup, recordStatusTv, settingIv, startFocusAnim, startFocusTv,
          switchCameraIv, watermarkTv, watermarkVp, whiteNoiseIv);
    }
    // For example, if every view up to start_focus_tv is found but switch_camera_iv is missing, id
    // holds R.id.switch_camera_iv and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraUiContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterwards, so parent must be non-null
    // when attachToParent is true; with a null parent and true, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.camera_ui_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
