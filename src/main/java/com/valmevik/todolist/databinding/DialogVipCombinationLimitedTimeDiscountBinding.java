/*
 * Wraps the dialog_vip_combination_limited_time_discount layout, the largest of these bindings
 * with seventeen children. inflate builds the tree and bind resolves each child by id in a fixed
 * alphabetical order. The children are two Lottie animation views, a card, two layouts, two image
 * views, ten text views and one untyped view. The first id with no view stops the lookups and is
 * reported in a NullPointerException, so a binding is only returned with every field set. The
 * constructor receives the views positionally in that same order, and callers then read or update
 * them through the public fields.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

public final class DialogVipCombinationLimitedTimeDiscountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout, which throws a
   * ClassCastException for any other root type.
   */
  @androidx.annotation.NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LottieAnimationView, so the layout must place an animation view of that library under
   * anim_gift; the same holds for flag.
   */
  @androidx.annotation.NonNull
  public final LottieAnimationView animGift;

  @androidx.annotation.NonNull
  public final CardView cardReceive;

  /**
   * A child found by R.id.constraint_content, separate from rootView although both are
   * ConstraintLayouts.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout constraintContent;

  @androidx.annotation.NonNull
  public final LinearLayoutCompat ctnPrice;

  /**
   * day, hour, minute and second are four separate text views, each with its own id and lookup.
   */
  @androidx.annotation.NonNull
  public final AppCompatTextView day;

  @androidx.annotation.NonNull
  public final LottieAnimationView flag;

  @androidx.annotation.NonNull
  public final AppCompatTextView hour;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivCover;

  @androidx.annotation.NonNull
  public final AppCompatImageView ivReceive;

  @androidx.annotation.NonNull
  public final AppCompatTextView minute;

  @androidx.annotation.NonNull
  public final AppCompatTextView per;

  @androidx.annotation.NonNull
  public final AppCompatTextView second;

  @androidx.annotation.NonNull
  public final AppCompatTextView subtitle;

  @androidx.annotation.NonNull
  public final AppCompatTextView title;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvPrice;

  @androidx.annotation.NonNull
  public final AppCompatTextView tvPriceOriginal;

  /**
   * Declared as plain View, so bind does not cast it and any view class under view_line is
   * accepted.
   */
  @androidx.annotation.NonNull
  public final View viewLine;

  /**
   * Ten of the parameters share the type AppCompatTextView, so swapping two of them still
   * compiles; the argument order in bind must match this list exactly.
   */
  private DialogVipCombinationLimitedTimeDiscountBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull LottieAnimationView animGift,
      @androidx.annotation.NonNull CardView cardReceive,
      @androidx.annotation.NonNull ConstraintLayout constraintContent,
      @androidx.annotation.NonNull LinearLayoutCompat ctnPrice, @androidx.annotation.NonNull AppCompatTextView day,
      @androidx.annotation.NonNull LottieAnimationView flag, @androidx.annotation.NonNull AppCompatTextView hour,
      @androidx.annotation.NonNull AppCompatImageView ivCover,
      @androidx.annotation.NonNull AppCompatImageView ivReceive,
      @androidx.annotation.NonNull AppCompatTextView minute, @androidx.annotation.NonNull AppCompatTextView per,
      @androidx.annotation.NonNull AppCompatTextView second,
      @androidx.annotation.NonNull AppCompatTextView subtitle, @androidx.annotation.NonNull AppCompatTextView title,
      @androidx.annotation.NonNull AppCompatTextView tvPrice,
      @androidx.annotation.NonNull AppCompatTextView tvPriceOriginal,
      @androidx.annotation.NonNull View viewLine) {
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
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogVipCombinationLimitedTimeDiscountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogVipCombinationLimitedTimeDiscountBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always receives the layout's own root. A true
    // attachToParent is handled by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip_combination_limited_time_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogVipCombinationLimitedTimeDiscountBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, from anim_gift to view_line. If only tv_price is
      // absent, fourteen lookups succeed first, id ends as R.id.tv_price, and tv_price_original
      // and view_line are never searched.
      id = R.id.anim_gift;
      // The cast throws a ClassCastException if the view under this id is not a
      // LottieAnimationView, which is a different failure from the missing-view one below.
      LottieAnimationView animGift = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animGift == null) {
        break missingId;
      }

      id = R.id.card_receive;
      CardView cardReceive = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardReceive == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.ctn_price;
      LinearLayoutCompat ctnPrice = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (ctnPrice == null) {
        break missingId;
      }

      id = R.id.day;
      // Each text view lookup casts to AppCompatTextView; a plain TextView under one of these ids
      // would throw rather than break out.
      AppCompatTextView day = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.flag;
      LottieAnimationView flag = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.hour;
      AppCompatTextView hour = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_receive;
      AppCompatImageView ivReceive = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.minute;
      AppCompatTextView minute = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.per;
      AppCompatTextView per = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (per == null) {
        break missingId;
      }

      id = R.id.second;
      AppCompatTextView second = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      AppCompatTextView tvPriceOriginal = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, so this lookup can fail only by returning null.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All seventeen lookups returned a view; the arguments follow the same order as the fields
      // and the constructor parameters.
      return new DialogVipCombinationLimitedTimeDiscountBinding((ConstraintLayout) rootView,
          animGift, cardReceive, constraintContent, ctnPrice, day, flag, hour, ivCover, ivReceive,
          minute, per, second, subtitle, title, tvPrice, tvPriceOriginal, viewLine);
    }
    // Resolves the failing id to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
