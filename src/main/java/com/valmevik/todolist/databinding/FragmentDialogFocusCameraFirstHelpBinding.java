/*
 * Binds a layout rooted at a ConstraintLayout to fourteen typed view references: two Group
 * widgets, two LinearLayoutCompat containers, one text view, two plain backgrounds and several
 * image views, some of them paired with a numbered twin. Both inflate overloads end in bind. bind
 * looks up every ID in declaration order and throws on the first absent one, so any instance it
 * returns has all fields set. Because the constructor is private, bind is the only way to create
 * an instance.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDialogFocusCameraFirstHelpBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot with the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat animLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView backIv1;

  @NonNull
  public final View bg1;

  @NonNull
  public final View bg2;

  /**
   * This is a ConstraintLayout Group, so a visibility change made on it reaches all the views it
   * references in the layout at once.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final AppCompatTextView firstTipsTv;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final ImageView settingIv1;

  @NonNull
  public final ImageView switchCameraIv;

  @NonNull
  public final ImageView switchCameraIv1;

  @NonNull
  public final AppCompatImageView watermarkIv;

  /**
   * Each argument has already passed a null check in bind, and that is why the fields can be
   * marked NonNull.
   */
  private FragmentDialogFocusCameraFirstHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat animLayout,
      @NonNull ImageView backIv,
      @NonNull ImageView backIv1, @NonNull View bg1,
      @NonNull View bg2, @NonNull Group firstGroup,
      @NonNull AppCompatTextView firstTipsTv,
      @NonNull Group secondGroup,
      @NonNull LinearLayoutCompat secondLayout,
      @NonNull ImageView settingIv, @NonNull ImageView settingIv1,
      @NonNull ImageView switchCameraIv,
      @NonNull ImageView switchCameraIv1,
      @NonNull AppCompatImageView watermarkIv) {
    this.rootView = rootView;
    this.animLayout = animLayout;
    this.backIv = backIv;
    this.backIv1 = backIv1;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.firstGroup = firstGroup;
    this.firstTipsTv = firstTipsTv;
    this.secondGroup = secondGroup;
    this.secondLayout = secondLayout;
    this.settingIv = settingIv;
    this.settingIv1 = settingIv1;
    this.switchCameraIv = switchCameraIv;
    this.switchCameraIv1 = switchCameraIv1;
    this.watermarkIv = watermarkIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFocusCameraFirstHelpBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached; the caller
    // must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFocusCameraFirstHelpBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is turned off in the inflater call, so the view is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_focus_camera_first_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFocusCameraFirstHelpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes every failed lookup skip the constructor call; id is left at the ID
    // that failed, for the message.
    missingId: {
      id = R.id.anim_layout;
      LinearLayoutCompat animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // back_iv and back_iv_1 are separate IDs, and each must exist on its own; having one does
      // not satisfy the other.
      id = R.id.back_iv_1;
      ImageView backIv1 = ViewBindings.findChildViewById(rootView, id);
      if (backIv1 == null) {
        break missingId;
      }

      id = R.id.bg1;
      View bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      View bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.first_group;
      // findChildViewById is generic, so assigning its result to Group is an unchecked cast; a
      // view of another type under this ID throws ClassCastException here rather than the
      // missing-view exception.
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.first_tips_tv;
      AppCompatTextView firstTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (firstTipsTv == null) {
        break missingId;
      }

      id = R.id.second_group;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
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

      id = R.id.setting_iv_1;
      ImageView settingIv1 = ViewBindings.findChildViewById(rootView, id);
      if (settingIv1 == null) {
        break missingId;
      }

      id = R.id.switch_camera_iv;
      ImageView switchCameraIv = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraIv == null) {
        break missingId;
      }

      id = R.id.switch_camera_iv_1;
      ImageView switchCameraIv1 = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraIv1 == null) {
        break missingId;
      }

      id = R.id.watermark_iv;
      AppCompatImageView watermarkIv = ViewBindings.findChildViewById(rootView, id);
      if (watermarkIv == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so binding a view of another root type fails
      // at this point.
      return new FragmentDialogFocusCameraFirstHelpBinding((ConstraintLayout) rootView, animLayout,
          backIv, backIv1, bg1, bg2, firstGroup, firstTipsTv, secondGroup, secondLayout, settingIv,
          settingIv1, switchCameraIv, switchCameraIv1, watermarkIv);
    }
    // For example, if every lookup through switch_camera_iv_1 succeeds but watermark_iv is absent,
    // id is R.id.watermark_iv and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
