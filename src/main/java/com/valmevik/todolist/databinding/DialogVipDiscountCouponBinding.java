package com.valmevik.todolist.databinding;

import N6.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

/**
 * Binding for dialog_vip_discount_coupon, which exposes no child views, only its root.
 */
public final class DialogVipDiscountCouponBinding implements b_2 {
  @k.O_2
  private final ConstraintLayout rootView;

  private DialogVipDiscountCouponBinding(@k.O_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @k.O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @k.O_2
  public static DialogVipDiscountCouponBinding inflate(@k.O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.O_2
  public static DialogVipDiscountCouponBinding inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_vip_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.O_2
  public static DialogVipDiscountCouponBinding bind(@k.O_2 View rootView) {
    // With no children to look up, this check is the only guard, and a null rootView fails with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new DialogVipDiscountCouponBinding((ConstraintLayout) rootView);
  }
}
