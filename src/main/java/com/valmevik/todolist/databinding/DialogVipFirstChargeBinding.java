/*
 * Ties the dialog_vip_first_charge layout to typed references for its root and six image views. A
 * caller either uses inflate, which builds the view tree and passes it to bind, or calls bind on a
 * tree it already has. bind looks up every child by id in a fixed order and only builds the object
 * once all of them are found, so a returned instance holds no null view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogVipFirstChargeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it as the ConstraintLayout type that
   * bind cast it to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnFirstChargeGet;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView cover;

  @NonNull
  public final AppCompatImageView ivPrize1;

  @NonNull
  public final AppCompatImageView ivPrize2;

  @NonNull
  public final AppCompatImageView ivPrize3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogVipFirstChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnFirstChargeGet,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView cover,
      @NonNull AppCompatImageView ivPrize1, @NonNull AppCompatImageView ivPrize2,
      @NonNull AppCompatImageView ivPrize3) {
    this.rootView = rootView;
    this.btnFirstChargeGet = btnFirstChargeGet;
    this.close = close;
    this.cover = cover;
    this.ivPrize1 = ivPrize1;
    this.ivPrize2 = ivPrize2;
    this.ivPrize3 = ivPrize3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipFirstChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipFirstChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflate would then return
    // the parent instead of the layout's own root, and bind needs that root; the parent is still
    // passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.dialog_vip_first_charge, parent, false);
    if (attachToParent) {
      // Asking for attachment with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipFirstChargeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it holding the id that failed. If close is
      // absent, the search stops after btn_first_charge_get and reports close, and cover and the
      // prize views are never looked up.
      id = R.id.btn_first_charge_get;
      AppCompatImageView btnFirstChargeGet = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstChargeGet == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cover;
      AppCompatImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.iv_prize_1;
      AppCompatImageView ivPrize1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize1 == null) {
        break missingId;
      }

      id = R.id.iv_prize_2;
      AppCompatImageView ivPrize2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize2 == null) {
        break missingId;
      }

      id = R.id.iv_prize_3;
      AppCompatImageView ivPrize3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPrize3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogVipFirstChargeBinding((ConstraintLayout) rootView, btnFirstChargeGet, close,
          cover, ivPrize1, ivPrize2, ivPrize3);
    }
    // getResourceName gives the name in package:type/entry form, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
