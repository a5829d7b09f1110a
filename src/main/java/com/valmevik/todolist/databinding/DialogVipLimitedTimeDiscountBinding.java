/*
 * Ties the dialog_vip_limited_time_discount layout to typed references for its root and sixteen
 * child views: Lottie animations, a CardView, nested ConstraintLayouts, a CountDownView from the
 * app's own package, image and text views, and one plain View. inflate builds the view tree and
 * hands it to bind. bind searches the tree for each child id in a fixed order and builds the
 * binding only when every one is present. The first id it cannot find ends the search and is
 * reported in a NullPointerException by its resource name. Callers therefore receive either a
 * binding whose fields are all non-null or an exception.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.CountDownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogVipLimitedTimeDiscountBinding implements ViewBinding {
  /**
   * Returned through getRoot. It is the ConstraintLayout that bind cast the incoming root view to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animGift;

  @NonNull
  public final CardView cardReceive;

  @NonNull
  public final ConstraintLayout constraintContent;

  /**
   * Typed as the app's CountDownView, so the view with id countDownTime must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final CountDownView countDownTime;

  @NonNull
  public final ConstraintLayout ctnPrice;

  @NonNull
  public final LottieAnimationView flag;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivReceive;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceLabel;

  @NonNull
  public final AppCompatTextView tvPriceOriginal;

  /**
   * Declared as plain View, so any view type with id view_line satisfies the lookup; callers get
   * only the View methods without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Seventeen parameters: the root, then sixteen children in the exact order bind looks them up.
   * The single call in bind depends on this order matching.
   */
  private DialogVipLimitedTimeDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animGift,
      @NonNull CardView cardReceive, @NonNull ConstraintLayout constraintContent,
      @NonNull CountDownView countDownTime, @NonNull ConstraintLayout ctnPrice,
      @NonNull LottieAnimationView flag, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivReceive,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvPriceLabel,
      @NonNull AppCompatTextView tvPriceOriginal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.animGift = animGift;
    this.cardReceive = cardReceive;
    this.constraintContent = constraintContent;
    this.countDownTime = countDownTime;
    this.ctnPrice = ctnPrice;
    this.flag = flag;
    this.ivCover = ivCover;
    this.ivReceive = ivReceive;
    this.subtitle = subtitle;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceOriginal = tvPriceOriginal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipLimitedTimeDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is left without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipLimitedTimeDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own top view, which bind casts
    // to ConstraintLayout. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_vip_limited_time_discount, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipLimitedTimeDiscountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so when a check fails and the block is left, id names
      // exactly the view that was missing.
      id = R.id.anim_gift;
      LottieAnimationView animGift = ViewBindings.findChildViewById(rootView, id);
      if (animGift == null) {
        break missingId;
      }

      // The ids mix naming styles (cardReceive, countDownTime next to anim_gift, ctn_price), and
      // each must match the layout exactly as written here.
      id = R.id.cardReceive;
      CardView cardReceive = ViewBindings.findChildViewById(rootView, id);
      if (cardReceive == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.countDownTime;
      // The generic lookup casts to CountDownView at this assignment, so a wrong widget type under
      // this id throws ClassCastException instead of giving null.
      CountDownView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.ctn_price;
      ConstraintLayout ctnPrice = ViewBindings.findChildViewById(rootView, id);
      if (ctnPrice == null) {
        break missingId;
      }

      id = R.id.flag;
      LottieAnimationView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_receive;
      AppCompatImageView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Example: if the first twelve views are present and tv_price is missing, id is
      // R.id.tv_price at the break. tv_price_label, tv_price_original and view_line are then never
      // looked up, and the message reports tv_price only.
      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      AppCompatTextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_original;
      AppCompatTextView tvPriceOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOriginal == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Any View matches here, so this lookup can fail only when no view with id view_line exists.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have returned non-null. The cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogVipLimitedTimeDiscountBinding((ConstraintLayout) rootView, animGift,
          cardReceive, constraintContent, countDownTime, ctnPrice, flag, ivCover, ivReceive, subtitle,
          text1, text2, title, tvPrice, tvPriceLabel, tvPriceOriginal, viewLine);
    }
    // Runs only after a break, with id holding one of the sixteen child ids. getResourceName turns
    // it into a package:type/entry string so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
