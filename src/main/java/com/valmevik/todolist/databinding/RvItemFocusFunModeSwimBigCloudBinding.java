/*
 * Wraps a row layout made of one AppCompatImageView in a ViewBinding. Callers inflate it,
 * optionally attach it, and read it back through getRoot.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemFocusFunModeSwimBigCloudBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private RvItemFocusFunModeSwimBigCloudBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFocusFunModeSwimBigCloudBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFocusFunModeSwimBigCloudBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only shapes layout
    // params. Attachment is the separate step that follows.
    View root = inflater.inflate(R.layout.rv_item_focus_fun_mode_swim_big_cloud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFocusFunModeSwimBigCloudBinding bind(@NonNull View rootView) {
    // Rejects null up front, because the cast below would otherwise accept it silently and leave
    // the root null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RvItemFocusFunModeSwimBigCloudBinding((AppCompatImageView) rootView);
  }
}
