/*
 * Wraps the views of the activity_setting_splash layout. Both inflate overloads turn the layout
 * into a view tree and hand its root to bind. bind looks up six required children by id and stores
 * them, with the root, in the final fields of a new instance. Callers can either inflate fresh
 * views or bind a tree inflated elsewhere; both paths end in bind, so both fail the same way when
 * a view is missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class ActivitySettingSplashBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout modeNormal;

  @NonNull
  public final ImageView modeNormalIcon;

  @NonNull
  public final LinearLayout modeSimple;

  @NonNull
  public final ImageView modeSimpleIcon;

  @NonNull
  public final ImageView vipMode;

  private ActivitySettingSplashBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout modeNormal,
      @NonNull ImageView modeNormalIcon,
      @NonNull LinearLayout modeSimple,
      @NonNull ImageView modeSimpleIcon,
      @NonNull ImageView vipMode) {
    this.rootView = rootView;
    this.back = back;
    this.modeNormal = modeNormal;
    this.modeNormalIcon = modeNormalIcon;
    this.modeSimple = modeSimple;
    this.modeSimpleIcon = modeSimpleIcon;
    this.vipMode = vipMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSplashBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params derived from a parent;
    // use the three-argument form when the root will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSplashBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed here in every case so the inflater returns the layout's own root rather than
    // parent, and attaching is done by hand below. With attachToParent true, parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSplashBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so breaking out of the labelled block leaves it naming
    // the first missing view. For example, with back present and modeNormal absent, the loop stops
    // there and the message names R.id.modeNormal.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.modeNormal;
      LinearLayout modeNormal = ViewBindings.findChildViewById(rootView, id);
      if (modeNormal == null) {
        break missingId;
      }

      id = R.id.modeNormal_icon;
      ImageView modeNormalIcon = ViewBindings.findChildViewById(rootView, id);
      if (modeNormalIcon == null) {
        break missingId;
      }

      id = R.id.modeSimple;
      LinearLayout modeSimple = ViewBindings.findChildViewById(rootView, id);
      if (modeSimple == null) {
        break missingId;
      }

      id = R.id.modeSimple_icon;
      ImageView modeSimpleIcon = ViewBindings.findChildViewById(rootView, id);
      if (modeSimpleIcon == null) {
        break missingId;
      }

      id = R.id.vip_mode;
      ImageView vipMode = ViewBindings.findChildViewById(rootView, id);
      if (vipMode == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException even when all six children were found.
      return new ActivitySettingSplashBinding((LinearLayout) rootView, back, modeNormal,
          modeNormalIcon, modeSimple, modeSimpleIcon, vipMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
