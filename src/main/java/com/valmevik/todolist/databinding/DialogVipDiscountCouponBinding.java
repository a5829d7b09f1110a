/*
 * Wraps the dialog_vip_discount_coupon layout with its root alone: bind looks up no children, so
 * it never reports a missing view. It only rejects a null root and casts it to ConstraintLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

public final class DialogVipDiscountCouponBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  private DialogVipDiscountCouponBinding(@androidx.annotation.NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogVipDiscountCouponBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogVipDiscountCouponBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches through addView only when asked, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_discount_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogVipDiscountCouponBinding bind(@androidx.annotation.NonNull View rootView) {
    // The parameter is annotated non-null, yet a null still gets an explicit NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view gets this far; the cast throws a ClassCastException if it is not a
    // ConstraintLayout.
    return new DialogVipDiscountCouponBinding((ConstraintLayout) rootView);
  }
}
