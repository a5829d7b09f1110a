/*
 * Gives typed access to the thirteen views of the vip_product layout: images for cover, discount
 * and tags; text views for title, description, prices, unit and tag text; and the containers
 * priceCtn, tag and descMask. Unlike the other bindings, inflate attaches the inflated layout to
 * the given parent and then binds to the parent itself, so getRoot returns that parent. bind
 * checks each child by id in a fixed order and builds the instance only when all thirteen are
 * found; otherwise it throws with the first missing view's name.
 */
package com.valmevik.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import com.valmevik.todolist.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipProductBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent inflate received, or the view passed
   * to bind, and no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final LinearLayout descMask;

  @NonNull
  public final ImageView discount;

  @NonNull
  public final AppCompatTextView markPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout priceCtn;

  @NonNull
  public final AppCompatImageView subtagImg;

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

  private VipProductBinding(@NonNull View rootView, @NonNull
      ImageView cover, @NonNull AppCompatTextView desc, @NonNull
      LinearLayout descMask, @NonNull ImageView discount, @NonNull
      AppCompatTextView markPrice, @NonNull TextView price,
      @NonNull ConstraintLayout priceCtn, @NonNull
      AppCompatImageView subtagImg, @NonNull ConstraintLayout tag,
      @NonNull ImageView tagImg, @NonNull AppCompatTextView tagText,
      @NonNull TextView title, @NonNull TextView unit) {
    this.rootView = rootView;
    this.cover = cover;
    this.desc = desc;
    this.descMask = descMask;
    this.discount = discount;
    this.markPrice = markPrice;
    this.price = price;
    this.priceCtn = priceCtn;
    this.subtagImg = subtagImg;
    this.tag = tag;
    this.tagImg = tagImg;
    this.tagText = tagText;
    this.title = title;
    this.unit = unit;
  }

  /**
   * Returns the view bind was given, which after inflate is the caller's parent rather than a view
   * from this layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the layout is attached into it. A null parent fails at once with an
   * exception whose message is just parent.
   */
  @NonNull
  public static VipProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so no addView call follows and the
    // return value is not kept. The views are then found by searching parent.
    inflater.inflate(R.layout.vip_product, parent);
    return bind(parent);
  }

  @NonNull
  public static VipProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is updated before every lookup, so a break exits with the missing view's id. For example,
    // if mark_price is absent, cover, desc, desc_mask and discount pass, the message names
    // mark_price, and the eight views after it are never checked.
    missingId: {
      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_mask;
      LinearLayout descMask = ViewBindings.findChildViewById(rootView, id);
      if (descMask == null) {
        break missingId;
      }

      id = R.id.discount;
      ImageView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.mark_price;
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

      id = R.id.subtag_img;
      AppCompatImageView subtagImg = ViewBindings.findChildViewById(rootView, id);
      if (subtagImg == null) {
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

      // No cast is needed here, so any view type works as the root, including a parent that also
      // holds other children.
      return new VipProductBinding(rootView, cover, desc, descMask, discount, markPrice, price,
          priceCtn, subtagImg, tag, tagImg, tagText, title, unit);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
