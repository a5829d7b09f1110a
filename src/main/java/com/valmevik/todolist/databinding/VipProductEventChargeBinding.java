/*
 * Holds typed references to the views of the vip_product_event_charge layout, so callers read
 * fields instead of looking views up by id. Both inflate methods build the view tree from that
 * layout and pass its root to bind. bind looks up seventeen child views by id in a fixed order and
 * stops at the first one that is absent. When all are found, it stores them with the root in a new
 * instance whose fields never change afterwards.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class VipProductEventChargeBinding implements ViewBinding {
  /**
   * The layout's root, reached only through getRoot. bind casts the view it is given to this type,
   * so the root is always the same object the lookups searched.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a plain AppCompatTextView here, while VipProductFirstChargeBinding expects a
   * CountDownView under the same id. Assigning the lookup result to this type makes bind throw
   * ClassCastException if the layout holds any other view class under countDownTime.
   */
  @NonNull
  public final AppCompatTextView countDownTime;

  @NonNull
  public final LinearLayout countdownCtn;

  @NonNull
  public final AppCompatTextView coupon;

  @NonNull
  public final ImageView cover;

  /**
   * Typed only as View, so any view class under coverChecked is accepted without a cast failure.
   */
  @NonNull
  public final View coverChecked;

  @NonNull
  public final FrameLayout descMask;

  @NonNull
  public final ImageView gift;

  @NonNull
  public final AppCompatTextView markPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout priceCtn;

  /**
   * Only this binding has a stub field. Because of it, the constructor and bind here take one more
   * view than the first-charge binding.
   */
  @NonNull
  public final TextView stub;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ConstraintLayout tag;

  @NonNull
  public final ImageView tagImg;

  @NonNull
  public final AppCompatTextView tagText;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unit;

  /**
   * The constructor is private, so instances come only from bind. bind calls it only after every
   * lookup returned a view, so none of the NonNull fields can be null.
   */
  private VipProductEventChargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countDownTime,
      @NonNull LinearLayout countdownCtn, @NonNull AppCompatTextView coupon,
      @NonNull ImageView cover, @NonNull View coverChecked,
      @NonNull FrameLayout descMask, @NonNull ImageView gift, @NonNull AppCompatTextView markPrice,
      @NonNull TextView price, @NonNull ConstraintLayout priceCtn, @NonNull TextView stub,
      @NonNull TextView subtitle, @NonNull ConstraintLayout tag,
      @NonNull ImageView tagImg, @NonNull AppCompatTextView tagText, @NonNull TextView title,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.countDownTime = countDownTime;
    this.countdownCtn = countdownCtn;
    this.coupon = coupon;
    this.cover = cover;
    this.coverChecked = coverChecked;
    this.descMask = descMask;
    this.gift = gift;
    this.markPrice = markPrice;
    this.price = price;
    this.priceCtn = priceCtn;
    this.stub = stub;
    this.subtitle = subtitle;
    this.tag = tag;
    this.tagImg = tagImg;
    this.tagText = tagText;
    this.title = title;
    this.unit = unit;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers can use layout-specific methods
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root therefore gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static VipProductEventChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipProductEventChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so LayoutInflater returns the layout's own root rather than the parent.
    // The parent, when given, is still used to build the root's layout parameters. Passing true
    // here would hand the parent to bind instead of the inflated root.
    View root = inflater.inflate(R.layout.vip_product_event_charge, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view. parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipProductEventChargeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup sets id first and leaves this labelled block on a miss, so the code after the
    // block runs only on failure. At that point id names the first missing view, and later lookups
    // are skipped. For example, if desc_mask is absent, the block exits after the sixth lookup and
    // the exception names desc_mask.
    missingId: {
      id = R.id.countDownTime;
      AppCompatTextView countDownTime = ViewBindings.findChildViewById(rootView, id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.countdown_ctn;
      LinearLayout countdownCtn = ViewBindings.findChildViewById(rootView, id);
      if (countdownCtn == null) {
        break missingId;
      }

      id = R.id.coupon;
      AppCompatTextView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.coverChecked;
      View coverChecked = ViewBindings.findChildViewById(rootView, id);
      if (coverChecked == null) {
        break missingId;
      }

      id = R.id.desc_mask;
      FrameLayout descMask = ViewBindings.findChildViewById(rootView, id);
      if (descMask == null) {
        break missingId;
      }

      id = R.id.gift;
      ImageView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.markPrice;
      AppCompatTextView markPrice = ViewBindings.findChildViewById(rootView, id);
      if (markPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_ctn;
      ConstraintLayout priceCtn = ViewBindings.findChildViewById(rootView, id);
      if (priceCtn == null) {
        break missingId;
      }

      id = R.id.stub;
      TextView stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tag;
      ConstraintLayout tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_img;
      ImageView tagImg = ViewBindings.findChildViewById(rootView, id);
      if (tagImg == null) {
        break missingId;
      }

      id = R.id.tag_text;
      AppCompatTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new VipProductEventChargeBinding((ConstraintLayout) rootView, countDownTime,
          countdownCtn, coupon, cover, coverChecked, descMask, gift, markPrice, price, priceCtn,
          stub, subtitle, tag, tagImg, tagText, title, unit);
    }
    // getResourceName turns the failing integer id into its full package:type/entry name, so the
    // message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
