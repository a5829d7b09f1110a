/*
 * Binds the bottom_sheet_vip_recharge layout to a single object holding its ConstraintLayout root
 * plus 32 required child views: image views, text views, linear layouts, two nested
 * ConstraintLayouts, a plain View and two Guidelines. Control flows from either inflate overload
 * into bind, or straight into bind for a tree inflated elsewhere. bind looks up the children one
 * by one in declaration order and passes them all to the private constructor, so a returned
 * binding has every field set, and a layout missing any one of these ids cannot be bound at all.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BottomSheetVipRechargeBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; it is the same object given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cb;

  @NonNull
  public final AppCompatImageView close;

  /**
   * content and ctn are both typed as ConstraintLayout, so each id must resolve to its own view of
   * that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayout countdown;

  @NonNull
  public final View cover;

  @NonNull
  public final ConstraintLayout ctn;

  @NonNull
  public final AppCompatTextView currency;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatTextView interval;

  @NonNull
  public final AppCompatTextView ivHour;

  @NonNull
  public final AppCompatTextView ivMin;

  @NonNull
  public final AppCompatTextView ivSec;

  /**
   * Guidelines are ConstraintLayout helper views that only guide layout, yet bind requires both,
   * so removing either from the XML makes binding fail.
   */
  @NonNull
  public final Guideline line50;

  @NonNull
  public final Guideline line75;

  @NonNull
  public final AppCompatTextView marketPrice;

  @NonNull
  public final AppCompatTextView origin;

  @NonNull
  public final AppCompatTextView pay;

  @NonNull
  public final AppCompatTextView salePrice;

  /**
   * style1 and style2 each come with two text view fields; all six are required independently, so
   * none of them can be removed from the layout while the others stay.
   */
  @NonNull
  public final LinearLayout style1;

  @NonNull
  public final AppCompatTextView style1Text1;

  @NonNull
  public final AppCompatTextView style1Text2;

  @NonNull
  public final LinearLayout style2;

  @NonNull
  public final AppCompatTextView style2Text1;

  @NonNull
  public final AppCompatTextView style2Text2;

  @NonNull
  public final AppCompatTextView tag;

  /**
   * tvHour1 through tvSecond2 are six separate fields, each needing its own id in the layout.
   */
  @NonNull
  public final AppCompatTextView tvHour1;

  @NonNull
  public final AppCompatTextView tvHour2;

  @NonNull
  public final AppCompatTextView tvMin1;

  @NonNull
  public final AppCompatTextView tvMin2;

  @NonNull
  public final AppCompatTextView tvSecond1;

  @NonNull
  public final AppCompatTextView tvSecond2;

  @NonNull
  public final AppCompatTextView tvXieyi;

  /**
   * Only copies references and does no checks of its own; it relies on bind having rejected every
   * null.
   */
  private BottomSheetVipRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cb,
      @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout content,
      @NonNull LinearLayout countdown, @NonNull View cover,
      @NonNull ConstraintLayout ctn,
      @NonNull AppCompatTextView currency,
      @NonNull AppCompatImageView img,
      @NonNull AppCompatTextView interval,
      @NonNull AppCompatTextView ivHour,
      @NonNull AppCompatTextView ivMin,
      @NonNull AppCompatTextView ivSec, @NonNull Guideline line50,
      @NonNull Guideline line75,
      @NonNull AppCompatTextView marketPrice,
      @NonNull AppCompatTextView origin, @NonNull AppCompatTextView pay,
      @NonNull AppCompatTextView salePrice,
      @NonNull LinearLayout style1,
      @NonNull AppCompatTextView style1Text1,
      @NonNull AppCompatTextView style1Text2,
      @NonNull LinearLayout style2,
      @NonNull AppCompatTextView style2Text1,
      @NonNull AppCompatTextView style2Text2,
      @NonNull AppCompatTextView tag,
      @NonNull AppCompatTextView tvHour1,
      @NonNull AppCompatTextView tvHour2,
      @NonNull AppCompatTextView tvMin1,
      @NonNull AppCompatTextView tvMin2,
      @NonNull AppCompatTextView tvSecond1,
      @NonNull AppCompatTextView tvSecond2,
      @NonNull AppCompatTextView tvXieyi) {
    this.rootView = rootView;
    this.cb = cb;
    this.close = close;
    this.content = content;
    this.countdown = countdown;
    this.cover = cover;
    this.ctn = ctn;
    this.currency = currency;
    this.img = img;
    this.interval = interval;
    this.ivHour = ivHour;
    this.ivMin = ivMin;
    this.ivSec = ivSec;
    this.line50 = line50;
    this.line75 = line75;
    this.marketPrice = marketPrice;
    this.origin = origin;
    this.pay = pay;
    this.salePrice = salePrice;
    this.style1 = style1;
    this.style1Text1 = style1Text1;
    this.style1Text2 = style1Text2;
    this.style2 = style2;
    this.style2Text1 = style2Text1;
    this.style2Text2 = style2Text2;
    this.tag = tag;
    this.tvHour1 = tvHour1;
    this.tvHour2 = tvHour2;
    this.tvMin1 = tvMin1;
    this.tvMin2 = tvMin2;
    this.tvSecond1 = tvSecond1;
    this.tvSecond2 = tvSecond2;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetVipRechargeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // container; without a parent, the root's layout_* attributes are not turned into layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetVipRechargeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed to false so that the inflater returns the layout's own root, which
    // bind needs; parent, if given, is only used to generate matching layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_vip_recharge, parent, false);
    // Attaching by hand keeps the return value the new root; a true flag with a null parent ends
    // in NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetVipRechargeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the exception below, and the block can only
    // finish normally through its return.
    missingId: {
      // The 32 lookups run in declaration order and stop at the first miss, so when several ids
      // are missing, only the earliest one in this sequence is reported.
      id = R.id.cb;
      // findChildViewById searches the views below rootView for the id. Its generic result takes
      // the type of the assignment, so a view with the right id but another class throws
      // ClassCastException here instead of producing the missing-view message.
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
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.countdown;
      LinearLayout countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ctn;
      ConstraintLayout ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.currency;
      AppCompatTextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.interval;
      AppCompatTextView interval = ViewBindings.findChildViewById(rootView, id);
      if (interval == null) {
        break missingId;
      }

      id = R.id.iv_hour;
      AppCompatTextView ivHour = ViewBindings.findChildViewById(rootView, id);
      if (ivHour == null) {
        break missingId;
      }

      id = R.id.iv_min;
      AppCompatTextView ivMin = ViewBindings.findChildViewById(rootView, id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.iv_sec;
      AppCompatTextView ivSec = ViewBindings.findChildViewById(rootView, id);
      if (ivSec == null) {
        break missingId;
      }

      // Guidelines are looked up exactly like regular views, so they count toward the missing-view
      // check too.
      id = R.id.line50;
      Guideline line50 = ViewBindings.findChildViewById(rootView, id);
      if (line50 == null) {
        break missingId;
      }

      id = R.id.line75;
      Guideline line75 = ViewBindings.findChildViewById(rootView, id);
      if (line75 == null) {
        break missingId;
      }

      id = R.id.market_price;
      AppCompatTextView marketPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketPrice == null) {
        break missingId;
      }

      id = R.id.origin;
      AppCompatTextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.pay;
      AppCompatTextView pay = ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.sale_price;
      AppCompatTextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      id = R.id.style_1;
      LinearLayout style1 = ViewBindings.findChildViewById(rootView, id);
      if (style1 == null) {
        break missingId;
      }

      id = R.id.style_1_text1;
      AppCompatTextView style1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (style1Text1 == null) {
        break missingId;
      }

      id = R.id.style_1_text2;
      AppCompatTextView style1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (style1Text2 == null) {
        break missingId;
      }

      id = R.id.style_2;
      LinearLayout style2 = ViewBindings.findChildViewById(rootView, id);
      if (style2 == null) {
        break missingId;
      }

      id = R.id.style_2_text1;
      AppCompatTextView style2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (style2Text1 == null) {
        break missingId;
      }

      id = R.id.style_2_text2;
      AppCompatTextView style2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (style2Text2 == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_hour1;
      AppCompatTextView tvHour1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour1 == null) {
        break missingId;
      }

      id = R.id.tv_hour2;
      AppCompatTextView tvHour2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHour2 == null) {
        break missingId;
      }

      id = R.id.tv_min1;
      AppCompatTextView tvMin1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin1 == null) {
        break missingId;
      }

      id = R.id.tv_min2;
      AppCompatTextView tvMin2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMin2 == null) {
        break missingId;
      }

      id = R.id.tv_second1;
      AppCompatTextView tvSecond1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond1 == null) {
        break missingId;
      }

      id = R.id.tv_second2;
      AppCompatTextView tvSecond2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond2 == null) {
        break missingId;
      }

      // Last lookup: getting past it means all 32 children were found.
      id = R.id.tv_xieyi;
      AppCompatTextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      // The cast comes only after all lookups, so a root of another type with every child present
      // fails with ClassCastException, not with the missing-id error.
      return new BottomSheetVipRechargeBinding((ConstraintLayout) rootView, cb, close, content,
          countdown, cover, ctn, currency, img, interval, ivHour, ivMin, ivSec, line50, line75,
          marketPrice, origin, pay, salePrice, style1, style1Text1, style1Text2, style2, style2Text1,
          style2Text2, tag, tvHour1, tvHour2, tvMin1, tvMin2, tvSecond1, tvSecond2, tvXieyi);
    }
    // Example: if the layout has every view up to iv_min but no iv_sec, the block breaks right
    // after the ivSec lookup with id = R.id.iv_sec, and the message is the fixed prefix followed
    // by a name of the form package:id/iv_sec. getResourceName itself throws
    // Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
