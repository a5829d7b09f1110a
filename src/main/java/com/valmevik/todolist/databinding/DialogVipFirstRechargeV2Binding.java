/*
 * Ties the dialog_vip_first_recharge_v2 layout to its root alone. inflate builds the tree and bind
 * wraps the root without looking up any child views.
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

public final class DialogVipFirstRechargeV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogVipFirstRechargeV2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipFirstRechargeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipFirstRechargeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_first_recharge_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipFirstRechargeV2Binding bind(@NonNull View rootView) {
    // The null check throws an exception with the argument name, in place of a child lookup that
    // could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only condition on the root is that it casts to ConstraintLayout; any other view type
    // throws ClassCastException.
    return new DialogVipFirstRechargeV2Binding((ConstraintLayout) rootView);
  }
}
