package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

/**
 * Binding for dialog_vip_combination_limited_time_discount with seventeen required children. bind
 * returns a binding only when every one is present and otherwise throws, so callers never see a
 * null field.
 */
public final class DialogVipCombinationLimitedTimeDiscountBinding implements b_2 {
  @k.O_2
  private final ConstraintLayout rootView;

  /**
   * animGift and flag are both LottieAnimationView. A different view type under either id fails
   * with ClassCastException in bind, not a missing-view error.
   */
  @k.O_2
  public final LottieAnimationView animGift;

  @k.O_2
  public final CardView cardReceive;

  @k.O_2
  public final ConstraintLayout constraintContent;

  @k.O_2
  public final LinearLayoutCompat ctnPrice;

  @k.O_2
  public final AppCompatTextView day;

  @k.O_2
  public final LottieAnimationView flag;

  @k.O_2
  public final AppCompatTextView hour;

  @k.O_2
  public final AppCompatImageView ivCover;

  @k.O_2
  public final AppCompatImageView ivReceive;

  @k.O_2
  public final AppCompatTextView minute;

  @k.O_2
  public final AppCompatTextView per;

  @k.O_2
  public final AppCompatTextView second;

  @k.O_2
  public final AppCompatTextView subtitle;

  @k.O_2
  public final AppCompatTextView title;

  @k.O_2
  public final AppCompatTextView tvPrice;

  @k.O_2
  public final AppCompatTextView tvPriceOriginal;

  /**
   * viewLine is stored as a plain View, so its id accepts any view type.
   */
  @k.O_2
  public final View viewLine;

  private DialogVipCombinationLimitedTimeDiscountBinding(@k.O_2 ConstraintLayout rootView,
      @k.O_2 LottieAnimationView animGift,
      @k.O_2 CardView cardReceive,
      @k.O_2 ConstraintLayout constraintContent,
      @k.O_2 LinearLayoutCompat ctnPrice, @k.O_2 AppCompatTextView day,
      @k.O_2 LottieAnimationView flag, @k.O_2 AppCompatTextView hour,
      @k.O_2 AppCompatImageView ivCover,
      @k.O_2 AppCompatImageView ivReceive,
      @k.O_2 AppCompatTextView minute, @k.O_2 AppCompatTextView per,
      @k.O_2 AppCompatTextView second,
      @k.O_2 AppCompatTextView subtitle, @k.O_2 AppCompatTextView title,
      @k.O_2 AppCompatTextView tvPrice,
      @k.O_2 AppCompatTextView tvPriceOriginal,
      @k.O_2 View viewLine) {
    this.rootView = rootView;
    this.animGift = animGift;
    this.cardReceive = cardReceive;
    this.constraintContent = constraintContent;
    this.ctnPrice = ctnPrice;
    this.day = day;
    this.flag = flag;
    this.hour = hour;
    this.ivCover = ivCover;
    this.ivReceive = ivReceive;
    this.minute = minute;
    this.per = per;
    this.second = second;
    this.subtitle = subtitle;
    this.title = title;
    this.tvPrice = tvPrice;
    this.tvPriceOriginal = tvPriceOriginal;
    this.viewLine = viewLine;
  }

  @Override
  @k.O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @k.O_2
  public static DialogVipCombinationLimitedTimeDiscountBinding inflate(@k.O_2 LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root element have nothing to resolve against,
    // and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @k.O_2
  public static DialogVipCombinationLimitedTimeDiscountBinding inflate(@k.O_2 LayoutInflater inflater,
      @k.Q_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Were it true, the returned view would be parent, and bind
    // would receive parent instead of the inflated root.
    View root = inflater.inflate(R.layout.dialog_vip_combination_limited_time_discount, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @k.O_2
  public static DialogVipCombinationLimitedTimeDiscountBinding bind(@k.O_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The checks run in field order, so the exception names the first absent id, e.g. with both
    // day and view_line missing, only day is reported.
    missingId: {
      id = R.id.anim_gift;
      LottieAnimationView animGift = (LottieAnimationView) c_2.a(rootView, id);
      if (animGift == null) {
        break missingId;
      }

      id = R.id.card_receive;
      CardView cardReceive = (CardView) c_2.a(rootView, id);
      if (cardReceive == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = (ConstraintLayout) c_2.a(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.ctn_price;
      LinearLayoutCompat ctnPrice = (LinearLayoutCompat) c_2.a(rootView, id);
      if (ctnPrice == null) {
        break missingId;
      }

      // day, hour, minute and second are separate required views, and losing any one of them fails
      // the whole bind.
      id = R.id.day;
      AppCompatTextView day = (AppCompatTextView) c_2.a(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.flag;
      LottieAnimationView flag = (LottieAnimationView) c_2.a(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.hour;
      AppCompatTextView hour = (AppCompatTextView) c_2.a(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) c_2.a(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_receive;
      AppCompatImageView ivReceive = (AppCompatImageView) c_2.a(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.minute;
      AppCompatTextView minute = (AppCompatTextView) c_2.a(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.per;
      AppCompatTextView per = (AppCompatTextView) c_2.a(rootView, id);
      if (per == null) {
        break missingId;
      }

      id = R.id.second;
      AppCompatTextView second = (AppCompatTextView) c_2.a(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) c_2.a(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) c_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) c_2.a(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      AppCompatTextView tvPriceOriginal = (AppCompatTextView) c_2.a(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = c_2.a(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout. The cast runs only after all seventeen lookups
      // succeed, so a wrong root type surfaces as ClassCastException rather than a missing-view
      // error.
      return new DialogVipCombinationLimitedTimeDiscountBinding((ConstraintLayout) rootView,
          animGift, cardReceive, constraintContent, ctnPrice, day, flag, hour, ivCover, ivReceive,
          minute, per, second, subtitle, title, tvPrice, tvPriceOriginal, viewLine);
    }
    // id still holds the id of the lookup that left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
