/*
 * Binds the dialog_theme_trial_time_over layout to typed fields: a ConstraintLayout root
 * containing a LinearLayoutCompat, a ConstraintLayout, image and text views, and the app's
 * PaymentViewGroup and ProductViewGroup. The inflate overloads create the view tree and pass it to
 * bind. bind resolves the twelve child IDs in a fixed order and calls the private constructor only
 * after all of them are found. The first ID that cannot be found is turned into its resource name
 * and reported in a NullPointerException, so a returned binding never has a missing field.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;
import com.valmevik.todolist.user.vip.PaymentViewGroup;
import com.valmevik.todolist.user.vip.ProductViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogThemeTrialTimeOverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cb;

  @NonNull
  public final AppCompatImageView close;

  /**
   * Here content is a LinearLayoutCompat, while in the other dialog bindings of this package it is
   * a ConstraintLayout, so code shared across them cannot assume one field type.
   */
  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final RoundCornerImageView img;

  @NonNull
  public final ConstraintLayout inner;

  /**
   * payments and products are the app's own view groups; the binding only holds references to them
   * and does not configure them.
   */
  @NonNull
  public final PaymentViewGroup payments;

  @NonNull
  public final AppCompatTextView privilege;

  @NonNull
  public final ProductViewGroup products;

  @NonNull
  public final AppCompatTextView tittle;

  @NonNull
  public final AppCompatTextView tvXieyi;

  @NonNull
  public final AppCompatTextView vip;

  /**
   * Several arguments share a type (five are AppCompatTextView), so a swapped argument in bind's
   * return would still compile. The order there must match this parameter list.
   */
  private DialogThemeTrialTimeOverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cb,
      @NonNull AppCompatImageView close,
      @NonNull LinearLayoutCompat content,
      @NonNull AppCompatTextView desc,
      @NonNull RoundCornerImageView img,
      @NonNull ConstraintLayout inner,
      @NonNull PaymentViewGroup payments,
      @NonNull AppCompatTextView privilege,
      @NonNull ProductViewGroup products,
      @NonNull AppCompatTextView tittle,
      @NonNull AppCompatTextView tvXieyi,
      @NonNull AppCompatTextView vip) {
    this.rootView = rootView;
    this.cb = cb;
    this.close = close;
    this.content = content;
    this.desc = desc;
    this.img = img;
    this.inner = inner;
    this.payments = payments;
    this.privilege = privilege;
    this.products = products;
    this.tittle = tittle;
    this.tvXieyi = tvXieyi;
    this.vip = vip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeTrialTimeOverBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes until the caller
    // adds the view with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeTrialTimeOverBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent, when given, only supplies layout params. The addView below does the attaching, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_theme_trial_time_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeTrialTimeOverBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup leaves this block early through break and skips the return; id
    // then still holds the failing ID for the message below.
    missingId: {
      id = R.id.cb;
      AppCompatImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      RoundCornerImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.inner;
      ConstraintLayout inner = ViewBindings.findChildViewById(rootView, id);
      if (inner == null) {
        break missingId;
      }

      id = R.id.payments;
      // If the element with this ID is not a PaymentViewGroup, the cast for this generic call
      // throws ClassCastException rather than following the missing-view path.
      PaymentViewGroup payments = ViewBindings.findChildViewById(rootView, id);
      if (payments == null) {
        break missingId;
      }

      id = R.id.privilege;
      AppCompatTextView privilege = ViewBindings.findChildViewById(rootView, id);
      if (privilege == null) {
        break missingId;
      }

      id = R.id.products;
      ProductViewGroup products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.tittle;
      AppCompatTextView tittle = ViewBindings.findChildViewById(rootView, id);
      if (tittle == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      AppCompatTextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      id = R.id.vip;
      AppCompatTextView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      // Only reached with all twelve views found; the root cast still fails if the layout's top
      // element is not a ConstraintLayout.
      return new DialogThemeTrialTimeOverBinding((ConstraintLayout) rootView, cb, close, content,
          desc, img, inner, payments, privilege, products, tittle, tvXieyi, vip);
    }
    // For example, if tv_xieyi is absent but every view looked up before it exists, id equals
    // R.id.tv_xieyi here and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
