/*
 * Binds the product card layout, exposing a tag container, two images and five text views for the
 * title, the tag, and the market and sale prices. inflate creates the view tree and delegates to
 * bind, which checks eight child ids in order and throws at the first missing one, naming it.
 * getRoot returns the ConstraintLayout root, and all references are final and set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class ItemDiamondProductsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the view found under constraint_tag, cast to LinearLayoutCompat by bind.
     */
    @NonNull
    public final LinearLayoutCompat constraintTag;

    @NonNull
    public final AppCompatImageView ivBorder;

    @NonNull
    public final AppCompatImageView ivProductImage;

    @NonNull
    public final AppCompatTextView tvMarketPrice;

    @NonNull
    public final AppCompatTextView tvSalePrice;

    @NonNull
    public final AppCompatTextView tvTagText;

    @NonNull
    public final AppCompatTextView tvTagTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Parameter order matches the field order and the argument order in bind; swapping two
     * same-typed parameters, such as any of the five text views, would compile but bind them to
     * the wrong fields.
     */
    private ItemDiamondProductsBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5) {
        this.rootView = constraintLayout;
        this.constraintTag = linearLayoutCompat;
        this.ivBorder = appCompatImageView;
        this.ivProductImage = appCompatImageView2;
        this.tvMarketPrice = appCompatTextView;
        this.tvSalePrice = appCompatTextView2;
        this.tvTagText = appCompatTextView3;
        this.tvTagTitle = appCompatTextView4;
        this.tvTitle = appCompatTextView5;
    }

    @NonNull
    public static ItemDiamondProductsBinding bind(@NonNull View view) {
        // i records the id being searched so the message names the missing view; with tv_tag_text
        // absent the search stops there, and tv_tag_title and tv_title are never looked up.
        int i = R.id.constraint_tag;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.constraint_tag);
        if (linearLayoutCompat != null) {
            i = R.id.iv_border;
            // The two image views share a type, so only the id tells them apart: iv_border feeds
            // ivBorder and iv_product_image feeds ivProductImage.
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_border);
            if (appCompatImageView != null) {
                i = R.id.iv_product_image;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_product_image);
                if (appCompatImageView2 != null) {
                    i = R.id.tv_market_price;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_market_price);
                    if (appCompatTextView != null) {
                        i = R.id.tv_sale_price;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_sale_price);
                        if (appCompatTextView2 != null) {
                            i = R.id.tv_tag_text;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_tag_text);
                            if (appCompatTextView3 != null) {
                                i = R.id.tv_tag_title;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_tag_title);
                                if (appCompatTextView4 != null) {
                                    i = R.id.tv_title;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                    if (appCompatTextView5 != null) {
                                        // The argument order must stay in step with the
                                        // constructor; the root is cast to ConstraintLayout here,
                                        // so a different root type throws ClassCastException.
                                        return new ItemDiamondProductsBinding((ConstraintLayout) view, linearLayoutCompat, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName converts i to its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemDiamondProductsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDiamondProductsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the inflated card, not the parent, as the view returned for bind, while a
        // non-null viewGroup still sets its layout params.
        View inflate = layoutInflater.inflate(R.layout.item_diamond_products, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // The same ConstraintLayout that bind cast from its argument.
        return this.rootView;
    }
}
