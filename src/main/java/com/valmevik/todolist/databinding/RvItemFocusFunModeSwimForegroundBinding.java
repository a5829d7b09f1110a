/*
 * Binds a row layout whose root view is a libpag PAGView and returns it typed through getRoot.
 * Both inflate overloads delegate to bind, which null-checks and casts.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

public final class RvItemFocusFunModeSwimForegroundBinding implements ViewBinding {
  @NonNull
  private final PAGView rootView;

  private RvItemFocusFunModeSwimForegroundBinding(@NonNull PAGView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public PAGView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFocusFunModeSwimForegroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFocusFunModeSwimForegroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the check below, so here the parent only contributes layout params.
    View root = inflater.inflate(R.layout.rv_item_focus_fun_mode_swim_foreground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFocusFunModeSwimForegroundBinding bind(@NonNull View rootView) {
    // Null fails here with the message rootView instead of yielding a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a PAGView or a subclass; anything else throws ClassCastException.
    return new RvItemFocusFunModeSwimForegroundBinding((PAGView) rootView);
  }
}
