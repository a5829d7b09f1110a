package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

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

import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.activity_diamond_products, holding ten child views besides the root. All
 * are final and are set once in the private constructor, which only bind calls.
 */
public final class ActivityDiamondProductsBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final AppCompatImageView back;

  @O_2
  public final AppCompatImageView ivTopBanner;

  @O_2
  public final TextView links;

  @O_2
  public final TextView notice;

  @O_2
  public final DiamondPaymentViewGroup paymentGroup;

  @O_2
  public final AppCompatTextView paymentNow;

  @O_2
  public final RecyclerView recyclerview;

  @O_2
  public final AppCompatTextView tvDiamondDetail;

  @O_2
  public final AppCompatTextView tvDiamondNum;

  @O_2
  public final AppCompatTextView tvMyDiamond;

  private ActivityDiamondProductsBinding(@O_2 ConstraintLayout rootView,
      @O_2 AppCompatImageView back,
      @O_2 AppCompatImageView ivTopBanner,
      @O_2 TextView links, @O_2 TextView notice,
      @O_2 DiamondPaymentViewGroup paymentGroup,
      @O_2 AppCompatTextView paymentNow,
      @O_2 RecyclerView recyclerview,
      @O_2 AppCompatTextView tvDiamondDetail,
      @O_2 AppCompatTextView tvDiamondNum,
      @O_2 AppCompatTextView tvMyDiamond) {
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
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ActivityDiamondProductsBinding inflate(
      @O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ActivityDiamondProductsBinding inflate(
      @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
      boolean attachToParent) {
    // inflate returns its parent argument when attaching, so attach stays false here and bind gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_diamond_products, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ActivityDiamondProductsBinding bind(@O_2 View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView back = (AppCompatImageView) c_2.a(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_top_banner;
      AppCompatImageView ivTopBanner = (AppCompatImageView) c_2.a(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = R.id.links;
      TextView links = (TextView) c_2.a(rootView, id);
      if (links == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = (TextView) c_2.a(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.payment_group;
      // paymentGroup is cast to the app's own DiamondPaymentViewGroup. A view of another class
      // under this ID throws ClassCastException rather than reaching the missing-view report.
      DiamondPaymentViewGroup paymentGroup = (DiamondPaymentViewGroup) c_2.a(rootView, id);
      if (paymentGroup == null) {
        break missingId;
      }

      id = R.id.payment_now;
      AppCompatTextView paymentNow = (AppCompatTextView) c_2.a(rootView, id);
      if (paymentNow == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) c_2.a(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_diamond_detail;
      AppCompatTextView tvDiamondDetail = (AppCompatTextView) c_2.a(rootView, id);
      if (tvDiamondDetail == null) {
        break missingId;
      }

      id = R.id.tv_diamond_num;
      AppCompatTextView tvDiamondNum = (AppCompatTextView) c_2.a(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tv_my_diamond;
      AppCompatTextView tvMyDiamond = (AppCompatTextView) c_2.a(rootView, id);
      if (tvMyDiamond == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. Otherwise this cast throws ClassCastException
      // after all ten lookups have passed.
      return new ActivityDiamondProductsBinding((ConstraintLayout) rootView, back, ivTopBanner,
          links, notice, paymentGroup, paymentNow, recyclerview, tvDiamondDetail, tvDiamondNum,
          tvMyDiamond);
    }
    // The message carries the full resource name from getResourceName, in package:id/entry form.
    // For example, it names tv_my_diamond when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
