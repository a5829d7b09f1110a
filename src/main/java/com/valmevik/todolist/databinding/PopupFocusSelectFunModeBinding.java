/*
 * Binds the popup_focus_select_fun_mode layout, a FrameLayout root with a single RecyclerView
 * child. Either inflate overload creates the tree and delegates to bind. bind requires the
 * RecyclerView to be present and throws a NullPointerException with its resource name otherwise.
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

public final class PopupFocusSelectFunModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private PopupFocusSelectFunModeBinding(@NonNull FrameLayout rootView,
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
  public static PopupFocusSelectFunModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFocusSelectFunModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's FrameLayout instead of the parent;
    // attachToParent set to true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.popup_focus_select_fun_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFocusSelectFunModeBinding bind(@NonNull View rootView) {
    // The only lookup, so a missing RecyclerView is reported directly without the labeled-block
    // pattern used for several children.
    int id = R.id.recyclerview;
    RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
    if (recyclerview == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // bind also accepts views inflated elsewhere, but their root must be a FrameLayout for this
    // cast to succeed.
    return new PopupFocusSelectFunModeBinding((FrameLayout) rootView, recyclerview);
  }
}
