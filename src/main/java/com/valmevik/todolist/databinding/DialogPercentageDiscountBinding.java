/*
 * Binds the dialog_percentage_discount layout: ten required child views under a ConstraintLayout
 * root. They include two Lottie animations, a CardView, AppCompat and plain text views, two nested
 * ConstraintLayouts and a ComposeView for Jetpack Compose content. The inflate overloads inflate
 * the layout, optionally attach it, and delegate to bind. bind resolves every id in a fixed order
 * and either returns a fully populated binding or throws. After that, callers read the views
 * through the public final fields.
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
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogPercentageDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animGift;

  /**
   * One of two nested ConstraintLayouts, each found by its own id and distinct from the root.
   */
  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final ConstraintLayout ctnPrice;

  @NonNull
  public final LottieAnimationView flag;

  @NonNull
  public final AppCompatImageView ivCover;

  /**
   * Held as a CardView, so the layout must use CardView or a subclass under iv_receive, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CardView ivReceive;

  /**
   * A ComposeView that hosts Compose UI inside this view hierarchy. The binding only exposes it;
   * nothing here sets its content.
   */
  @NonNull
  public final ComposeView percentageDiscount;

  @NonNull
  public final TextView receiveTv;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView userWithDiscount;

  private DialogPercentageDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animGift,
      @NonNull ConstraintLayout constraintContent,
      @NonNull ConstraintLayout ctnPrice,
      @NonNull LottieAnimationView flag,
      @NonNull AppCompatImageView ivCover,
      @NonNull CardView ivReceive,
      @NonNull ComposeView percentageDiscount,
      @NonNull TextView receiveTv,
      @NonNull AppCompatTextView title,
      @NonNull TextView userWithDiscount) {
    this.rootView = rootView;
    this.animGift = animGift;
    this.constraintContent = constraintContent;
    this.ctnPrice = ctnPrice;
    this.flag = flag;
    this.ivCover = ivCover;
    this.ivReceive = ivReceive;
    this.percentageDiscount = percentageDiscount;
    this.receiveTv = receiveTv;
    this.title = title;
    this.userWithDiscount = userWithDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPercentageDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPercentageDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build the root's layout params. When attachToParent is
    // true, the addView below performs the add and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_percentage_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPercentageDiscountBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Ten lookups run in field order. Example: if iv_receive is the only missing view, anim_gift
    // through iv_cover (five views) succeed, id becomes R.id.iv_receive, and the break skips the
    // constructor. The message then ends in id/iv_receive.
    missingId: {
      id = R.id.anim_gift;
      LottieAnimationView animGift = ViewBindings.findChildViewById(rootView, id);
      if (animGift == null) {
        break missingId;
      }

      id = R.id.constraint_content;
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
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
      CardView ivReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivReceive == null) {
        break missingId;
      }

      id = R.id.percentage_discount;
      // If the layout places a view other than a ComposeView under this id, the typed assignment
      // throws ClassCastException rather than reaching the null check.
      ComposeView percentageDiscount = ViewBindings.findChildViewById(rootView, id);
      if (percentageDiscount == null) {
        break missingId;
      }

      id = R.id.receive_tv;
      TextView receiveTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveTv == null) {
        break missingId;
      }

      id = R.id.title;
      // R.id.title is a shared id resource. Here it must be an AppCompatTextView, while the
      // package animation layout declares an image view under it, so each binding depends only on
      // its own layout's types.
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_with_discount;
      TextView userWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (userWithDiscount == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root must really be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new DialogPercentageDiscountBinding((ConstraintLayout) rootView, animGift,
          constraintContent, ctnPrice, flag, ivCover, ivReceive, percentageDiscount, receiveTv,
          title, userWithDiscount);
    }
    // getResourceName turns the integer id into package:type/entry form, so the message names the
    // view. The exception type is NullPointerException even though no null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
