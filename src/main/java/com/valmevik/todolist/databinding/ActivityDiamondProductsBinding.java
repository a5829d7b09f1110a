/*
 * Binds the activity_diamond_products layout to a holder whose public fields give typed access to
 * ten of its views. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and then delegates to bind. bind looks up each required child in a fixed order, casts
 * the root to ConstraintLayout and passes everything to the private constructor. A child absent
 * from the tree ends the call with a NullPointerException naming that child's ID. Because the
 * constructor is private, bind is the only way to obtain a holder, and every field it sets is
 * final.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.vip.DiamondPaymentViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDiamondProductsBinding implements ViewBinding {
  /**
   * Exposed through getRoot only; it holds the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatImageView ivTopBanner;

  @NonNull
  public final TextView links;

  @NonNull
  public final TextView notice;

  /**
   * Typed as the custom DiamondPaymentViewGroup, so the layout must declare that class for this ID
   * or bind fails at the cast.
   */
  @NonNull
  public final DiamondPaymentViewGroup paymentGroup;

  @NonNull
  public final AppCompatTextView paymentNow;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvDiamondDetail;

  @NonNull
  public final AppCompatTextView tvDiamondNum;

  @NonNull
  public final AppCompatTextView tvMyDiamond;

  private ActivityDiamondProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back,
      @NonNull AppCompatImageView ivTopBanner,
      @NonNull TextView links, @NonNull TextView notice,
      @NonNull DiamondPaymentViewGroup paymentGroup,
      @NonNull AppCompatTextView paymentNow,
      @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView tvDiamondDetail,
      @NonNull AppCompatTextView tvDiamondNum,
      @NonNull AppCompatTextView tvMyDiamond) {
    this.rootView = rootView;
    this.back = back;
    this.ivTopBanner = ivTopBanner;
    this.links = links;
    this.notice = notice;
    this.paymentGroup = paymentGroup;
    this.paymentNow = paymentNow;
    this.recyclerview = recyclerview;
    this.tvDiamondDetail = tvDiamondDetail;
    this.tvDiamondNum = tvDiamondNum;
    this.tvMyDiamond = tvMyDiamond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiamondProductsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiamondProductsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, and parent only shapes the root's layout
    // parameters; attaching is done separately below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_diamond_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiamondProductsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup leaves this labelled block early, skipping the return, with id set to the ID
    // that failed. If notice and tvMyDiamond are both missing, notice is checked fifth and
    // tvMyDiamond last, so the message names notice.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_top_banner;
      AppCompatImageView ivTopBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = R.id.links;
      TextView links = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.payment_group;
      // A view that has this ID but is of another class makes the cast throw ClassCastException
      // instead of reaching the missing-ID path.
      DiamondPaymentViewGroup paymentGroup = (DiamondPaymentViewGroup) ViewBindings.findChildViewById(rootView, id);
      if (paymentGroup == null) {
        break missingId;
      }

      id = R.id.payment_now;
      AppCompatTextView paymentNow = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentNow == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_diamond_detail;
      AppCompatTextView tvDiamondDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondDetail == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      AppCompatTextView tvDiamondNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_my_diamond;
      AppCompatTextView tvMyDiamond = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyDiamond == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityDiamondProductsBinding((ConstraintLayout) rootView, back, ivTopBanner,
          links, notice, paymentGroup, paymentNow, recyclerview, tvDiamondDetail, tvDiamondNum,
          tvMyDiamond);
    }
    // Converts the stored numeric ID into its full package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
