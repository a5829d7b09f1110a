/*
 * Inflates the dialog_vip_payment layout and exposes only its ConstraintLayout root; because no
 * child views are bound, bind does no id lookups.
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

public final class DialogVipPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogVipPaymentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; a null parent combined with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_vip_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPaymentBinding bind(@NonNull View rootView) {
    // Explicit null check: with no child lookups, this is the only validation bind performs, apart
    // from the ConstraintLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogVipPaymentBinding((ConstraintLayout) rootView);
  }
}
