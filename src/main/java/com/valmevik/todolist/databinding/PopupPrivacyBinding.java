/*
 * Binds the popup_privacy layout, a FrameLayout root with no children bound by ID. inflate creates
 * the tree and bind checks and casts the root, so the binding only exposes that FrameLayout
 * through getRoot.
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

public final class PopupPrivacyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PopupPrivacyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation so root is the FrameLayout itself; attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPrivacyBinding bind(@NonNull View rootView) {
    // A null view throws with the message rootView; otherwise the cast below throws
    // ClassCastException unless the root is a FrameLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupPrivacyBinding((FrameLayout) rootView);
  }
}
