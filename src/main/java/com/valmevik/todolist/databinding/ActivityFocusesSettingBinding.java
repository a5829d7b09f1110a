/*
 * Holds typed references to the activity_focuses_setting layout, whose root is a LinearLayout, and
 * to fourteen views inside it: eight ImageViews, four TextViews, a RecyclerView and a nested
 * LinearLayout. Either inflate overload hands the root to bind, and bind can also be called on a
 * root inflated elsewhere. bind resolves every id in a fixed sequence and constructs the binding
 * only when all fourteen exist. On the first absent id it stops and throws with that id's resource
 * name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class ActivityFocusesSettingBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot and the cast in bind both use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoFinished;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView burn;

  @NonNull
  public final TextView continues;

  @NonNull
  public final TextView durationFocus;

  @NonNull
  public final TextView durationRest;

  @NonNull
  public final ImageView floatwindow;

  /**
   * The RecyclerView is only found by id; no adapter or layout manager is set here, so the caller
   * must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView immersiveTypeChooser;

  @NonNull
  public final ImageView keepScreen;

  /**
   * keepalive is a separate LinearLayout, distinct from the root. It is found by id like the other
   * children and is not taken from rootView.
   */
  @NonNull
  public final LinearLayout keepalive;

  @NonNull
  public final TextView labelImmersiveType;

  @NonNull
  public final ImageView restSound;

  @NonNull
  public final ImageView restTips;

  @NonNull
  public final ImageView restVibration;

  /**
   * Takes the root plus fourteen views in the order bind finds them. It is private, so no instance
   * can exist with a null field.
   */
  private ActivityFocusesSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView autoFinished, @NonNull ImageView back,
      @NonNull ImageView burn, @NonNull TextView continues,
      @NonNull TextView durationFocus, @NonNull TextView durationRest,
      @NonNull ImageView floatwindow,
      @NonNull RecyclerView immersiveTypeChooser,
      @NonNull ImageView keepScreen,
      @NonNull LinearLayout keepalive,
      @NonNull TextView labelImmersiveType,
      @NonNull ImageView restSound,
      @NonNull ImageView restTips,
      @NonNull ImageView restVibration) {
    this.rootView = rootView;
    this.autoFinished = autoFinished;
    this.back = back;
    this.burn = burn;
    this.continues = continues;
    this.durationFocus = durationFocus;
    this.durationRest = durationRest;
    this.floatwindow = floatwindow;
    this.immersiveTypeChooser = immersiveTypeChooser;
    this.keepScreen = keepScreen;
    this.keepalive = keepalive;
    this.labelImmersiveType = labelImmersiveType;
    this.restSound = restSound;
    this.restTips = restTips;
    this.restVibration = restVibration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFocusesSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_focuses_setting with attachToRoot false, so the returned view is the
   * LinearLayout root. When attachToParent is true the root is added to parent afterwards, which
   * needs parent to be non-null.
   */
  @NonNull
  public static ActivityFocusesSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_focuses_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFocusesSettingBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one missing.
    int id;
    missingId: {
      // Checks start here and run in the order written. When several ids are missing, only the
      // earliest in this sequence is reported; for example, duration_focus is reported ahead of
      // rest_sound.
      id = R.id.auto_finished;
      ImageView autoFinished = ViewBindings.findChildViewById(rootView, id);
      if (autoFinished == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.burn;
      ImageView burn = ViewBindings.findChildViewById(rootView, id);
      if (burn == null) {
        break missingId;
      }

      id = R.id.continues;
      // continues is a TextView. A view with this id whose class is not a TextView throws
      // ClassCastException at this assignment instead of being reported as missing.
      TextView continues = ViewBindings.findChildViewById(rootView, id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.duration_focus;
      TextView durationFocus = ViewBindings.findChildViewById(rootView, id);
      if (durationFocus == null) {
        break missingId;
      }

      id = R.id.duration_rest;
      TextView durationRest = ViewBindings.findChildViewById(rootView, id);
      if (durationRest == null) {
        break missingId;
      }

      id = R.id.floatwindow;
      ImageView floatwindow = ViewBindings.findChildViewById(rootView, id);
      if (floatwindow == null) {
        break missingId;
      }

      id = R.id.immersive_type_chooser;
      RecyclerView immersiveTypeChooser = ViewBindings.findChildViewById(rootView, id);
      if (immersiveTypeChooser == null) {
        break missingId;
      }

      id = R.id.keep_screen;
      ImageView keepScreen = ViewBindings.findChildViewById(rootView, id);
      if (keepScreen == null) {
        break missingId;
      }

      id = R.id.keepalive;
      LinearLayout keepalive = ViewBindings.findChildViewById(rootView, id);
      if (keepalive == null) {
        break missingId;
      }

      id = R.id.label_immersive_type;
      TextView labelImmersiveType = ViewBindings.findChildViewById(rootView, id);
      if (labelImmersiveType == null) {
        break missingId;
      }

      id = R.id.rest_sound;
      ImageView restSound = ViewBindings.findChildViewById(rootView, id);
      if (restSound == null) {
        break missingId;
      }

      id = R.id.rest_tips;
      ImageView restTips = ViewBindings.findChildViewById(rootView, id);
      if (restTips == null) {
        break missingId;
      }

      id = R.id.rest_vibration;
      ImageView restVibration = ViewBindings.findChildViewById(rootView, id);
      if (restVibration == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new ActivityFocusesSettingBinding((LinearLayout) rootView, autoFinished, back, burn,
          continues, durationFocus, durationRest, floatwindow, immersiveTypeChooser, keepScreen,
          keepalive, labelImmersiveType, restSound, restTips, restVibration);
    }
    // The local variable reuses the block label's name, which Java allows. id here is the last one
    // tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
