/*
 * Binds the popup_focus_select_clock_mode layout, whose FrameLayout root holds one RecyclerView.
 * inflate builds the view tree and hands its root to bind. bind finds the RecyclerView by ID and
 * either returns the binding or throws a NullPointerException naming the missing ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupFocusSelectClockModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private PopupFocusSelectClockModeBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFocusSelectClockModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFocusSelectClockModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches, so root is the layout's
    // own root; addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_focus_select_clock_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFocusSelectClockModeBinding bind(@NonNull View rootView) {
    // With one required child no labeled block is needed; a null lookup throws at once with the
    // resource name of R.id.recyclerview.
    int id = R.id.recyclerview;
    RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
    if (recyclerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
    return new PopupFocusSelectClockModeBinding((FrameLayout) rootView, recyclerview);
  }
}
