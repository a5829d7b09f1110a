/*
 * Inflates the dialog_vip_limited_time_discount_retention_v2 layout and binds its
 * LinearLayoutCompat root plus thirteen children, including a CountDownView and a PaymentViewGroup
 * from the app's own packages. The class follows the same pattern as its sibling bindings: inflate
 * builds the tree, and bind resolves each id once and fails on the first that is missing. All
 * fields are final and set only in the private constructor, so a built instance always refers to
 * one fixed tree.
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

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.vip.PaymentViewGroup;
import com.valmevik.todolist.user.widget.CountDownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogVipLimitedTimeDiscountRetentionV2Binding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, narrowed to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat agree;

  @NonNull
  public final AppCompatImageView cb;

  /**
   * R.id.countdown is shared with the first retention layout, where it is a text view; binding
   * that tree with this class would fail with ClassCastException at this field's lookup.
   */
  @NonNull
  public final CountDownView countdown;

  @NonNull
  public final LinearLayoutCompat ctnPay;

  @NonNull
  public final AppCompatTextView discount;

  @NonNull
  public final AppCompatTextView giveup;

  @NonNull
  public final AppCompatTextView markPrice;

  @NonNull
  public final AppCompatTextView pay;

  /**
   * Declared with the app's own PaymentViewGroup type, so the view under R.id.payments in the
   * layout must be that class or a subclass.
   */
  @NonNull
  public final PaymentViewGroup payments;

  @NonNull
  public final AppCompatTextView privacy;

  @NonNull
  public final AppCompatTextView productName;

  @NonNull
  public final AppCompatTextView salePrice;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Argument order must match the call in bind, because most parameters share a type and a swap
   * would still compile.
   */
  private DialogVipLimitedTimeDiscountRetentionV2Binding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat agree,
      @NonNull AppCompatImageView cb,
      @NonNull CountDownView countdown,
      @NonNull LinearLayoutCompat ctnPay,
      @NonNull AppCompatTextView discount,
      @NonNull AppCompatTextView giveup,
      @NonNull AppCompatTextView markPrice,
      @NonNull AppCompatTextView pay,
      @NonNull PaymentViewGroup payments,
      @NonNull AppCompatTextView privacy,
      @NonNull AppCompatTextView productName,
      @NonNull AppCompatTextView salePrice,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.agree = agree;
    this.cb = cb;
    this.countdown = countdown;
    this.ctnPay = ctnPay;
    this.discount = discount;
    this.giveup = giveup;
    this.markPrice = markPrice;
    this.pay = pay;
    this.payments = payments;
    this.privacy = privacy;
    this.productName = productName;
    this.salePrice = salePrice;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the tree is not attached and its root has no
   * parent layout params.
   */
  @NonNull
  public static DialogVipLimitedTimeDiscountRetentionV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static DialogVipLimitedTimeDiscountRetentionV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_vip_limited_time_discount_retention_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in field order. On success it returns a new binding; otherwise it converts
   * the failing id to its resource name and throws.
   */
  @NonNull
  public static DialogVipLimitedTimeDiscountRetentionV2Binding bind(
      @NonNull View rootView) {
    // Set before each lookup; once any lookup fails, id keeps that value for the error message.
    int id;
    missingId: {
      id = R.id.agree;
      LinearLayoutCompat agree = ViewBindings.findChildViewById(rootView, R.id.agree);
      if (agree == null) {
        break missingId;
      }

      id = R.id.cb;
      AppCompatImageView cb = ViewBindings.findChildViewById(rootView, R.id.cb);
      if (cb == null) {
        break missingId;
      }

      id = R.id.countdown;
      // The cast to CountDownView happens on this assignment, so a differently typed view under
      // this id throws here rather than returning null.
      CountDownView countdown = ViewBindings.findChildViewById(rootView, R.id.countdown);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.ctnPay;
      LinearLayoutCompat ctnPay = ViewBindings.findChildViewById(rootView, R.id.ctnPay);
      if (ctnPay == null) {
        break missingId;
      }

      id = R.id.discount;
      AppCompatTextView discount = ViewBindings.findChildViewById(rootView, R.id.discount);
      if (discount == null) {
        break missingId;
      }

      id = R.id.giveup;
      AppCompatTextView giveup = ViewBindings.findChildViewById(rootView, R.id.giveup);
      if (giveup == null) {
        break missingId;
      }

      id = R.id.markPrice;
      AppCompatTextView markPrice = ViewBindings.findChildViewById(rootView, R.id.markPrice);
      if (markPrice == null) {
        break missingId;
      }

      id = R.id.pay;
      AppCompatTextView pay = ViewBindings.findChildViewById(rootView, R.id.pay);
      if (pay == null) {
        break missingId;
      }

      id = R.id.payments;
      PaymentViewGroup payments = ViewBindings.findChildViewById(rootView, R.id.payments);
      if (payments == null) {
        break missingId;
      }

      id = R.id.privacy;
      AppCompatTextView privacy = ViewBindings.findChildViewById(rootView, R.id.privacy);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.productName;
      AppCompatTextView productName = ViewBindings.findChildViewById(rootView, R.id.productName);
      if (productName == null) {
        break missingId;
      }

      id = R.id.salePrice;
      AppCompatTextView salePrice = ViewBindings.findChildViewById(rootView, R.id.salePrice);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      // Every local here is known to be non-null; the root cast still throws ClassCastException if
      // bind was given a view that is not a LinearLayoutCompat.
      return new DialogVipLimitedTimeDiscountRetentionV2Binding((LinearLayoutCompat) rootView,
          agree, cb, countdown, ctnPay, discount, giveup, markPrice, pay, payments, privacy,
          productName, salePrice, title);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
