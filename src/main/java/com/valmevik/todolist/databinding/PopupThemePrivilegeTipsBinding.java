/*
 * Wraps the popup_theme_privilege_tips tree, which exposes only its FrameLayout root and no child
 * views. inflate creates the tree and passes it to bind. bind just checks the root for null and
 * casts it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupThemePrivilegeTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopupThemePrivilegeTipsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupThemePrivilegeTipsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupThemePrivilegeTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. attachToParent true adds the root afterwards and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.popup_theme_privilege_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupThemePrivilegeTipsBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root would reach the constructor unchecked, so it is rejected
    // here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout or the cast throws ClassCastException.
    return new PopupThemePrivilegeTipsBinding((FrameLayout) rootView);
  }
}
