/*
 * Inflates the dialog_vip_privilege layout and exposes just its ConstraintLayout root; because no
 * child ids are bound, bind only checks for null and casts.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogVipPrivilegeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root; the parent is used only for
    // layout params unless it is attached below.
    View root = inflater.inflate(R.layout.dialog_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPrivilegeBinding bind(@NonNull View rootView) {
    // This null check is the only failure path besides the ConstraintLayout cast, because no
    // children are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogVipPrivilegeBinding((ConstraintLayout) rootView);
  }
}
