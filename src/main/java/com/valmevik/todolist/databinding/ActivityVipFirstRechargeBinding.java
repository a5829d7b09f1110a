/*
 * Binds the views of the first-recharge layout to typed final fields, so callers reach each view
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up every required child by ID in a fixed order and builds the object only when all are
 * found. The first absent view stops the lookups and raises a NullPointerException naming that
 * view's resource. The constructor is private and only bind calls it, so each instance holds the
 * views of exactly one inflated tree.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.CountDownView;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Each instance holds the views of one inflated tree, and bind is the only way to create one.
 */
public final class ActivityVipFirstRechargeBinding implements ViewBinding {
    /**
     * Root of the tree, kept as ConstraintLayout because bind casts the given root to that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The layout view with this ID must be a BannerViewPager or a subclass, or the assignment in
     * bind fails with a ClassCastException.
     */
    @NonNull
    public final BannerViewPager bannerEvaluate;

    @NonNull
    public final AppCompatImageView cb;

    @NonNull
    public final ConstraintLayout constraintBottom;

    @NonNull
    public final CountDownView countDownBottom;

    @NonNull
    public final CountDownView countDownTop;

    /**
     * A Space takes up room without drawing anything. This one and textAnchor are required like
     * any other view, so removing either from the layout makes bind throw.
     */
    @NonNull
    public final Space countdownAnchor;

    /**
     * A ComposeView hosts Compose content inside this view tree; the binding only stores the
     * reference and sets no content on it.
     */
    @NonNull
    public final ComposeView giftComponent;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBottomEvaluate;

    @NonNull
    public final AppCompatImageView ivCenterOpen;

    @NonNull
    public final AppCompatImageView ivCenterOpenAimTpl;

    @NonNull
    public final AppCompatImageView ivCenterOpenAllWidget;

    @NonNull
    public final AppCompatImageView ivCenterOpenFocus;

    @NonNull
    public final AppCompatImageView ivCenterOpenMultiView;

    @NonNull
    public final AppCompatImageView ivCenterOpenQuadrants;

    @NonNull
    public final AppCompatImageView ivCenterOpenShrimps;

    @NonNull
    public final AppCompatImageView ivPayWayAliSelect;

    @NonNull
    public final AppCompatImageView ivPayWayWechatSelect;

    @NonNull
    public final AppCompatImageView ivTopBigImage;

    /**
     * Bound as a ConstraintLayout rather than an AppCompatImageView like its neighbours, so it can
     * only be used as a container.
     */
    @NonNull
    public final ConstraintLayout ivTopGiftPack;

    @NonNull
    public final AppCompatImageView ivTopTime;

    @NonNull
    public final LinearLayout payWayAli;

    @NonNull
    public final LinearLayout payWayWechat;

    @NonNull
    public final Space textAnchor;

    @NonNull
    public final AppCompatTextView toptext1;

    @NonNull
    public final AppCompatTextView toptext2;

    @NonNull
    public final AppCompatTextView tvDiscount;

    @NonNull
    public final AppCompatTextView tvVipActivate;

    @NonNull
    public final AppCompatTextView tvVipService;

    /**
     * Declared as a plain View, so whatever view class the layout uses for view_confirm matches
     * without a cast error.
     */
    @NonNull
    public final View viewConfirm;

    /**
     * The parameter order must match the argument list in bind. Many parameters share a type, so
     * swapping two would still compile but store the wrong view in a field.
     */
    private ActivityVipFirstRechargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull BannerViewPager bannerEvaluate,
            @NonNull AppCompatImageView cb,
            @NonNull ConstraintLayout constraintBottom,
            @NonNull CountDownView countDownBottom,
            @NonNull CountDownView countDownTop,
            @NonNull Space countdownAnchor,
            @NonNull ComposeView giftComponent,
            @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivBottomEvaluate,
            @NonNull AppCompatImageView ivCenterOpen,
            @NonNull AppCompatImageView ivCenterOpenAimTpl,
            @NonNull AppCompatImageView ivCenterOpenAllWidget,
            @NonNull AppCompatImageView ivCenterOpenFocus,
            @NonNull AppCompatImageView ivCenterOpenMultiView,
            @NonNull AppCompatImageView ivCenterOpenQuadrants,
            @NonNull AppCompatImageView ivCenterOpenShrimps,
            @NonNull AppCompatImageView ivPayWayAliSelect,
            @NonNull AppCompatImageView ivPayWayWechatSelect,
            @NonNull AppCompatImageView ivTopBigImage,
            @NonNull ConstraintLayout ivTopGiftPack,
            @NonNull AppCompatImageView ivTopTime,
            @NonNull LinearLayout payWayAli,
            @NonNull LinearLayout payWayWechat,
            @NonNull Space textAnchor,
            @NonNull AppCompatTextView toptext1,
            @NonNull AppCompatTextView toptext2,
            @NonNull AppCompatTextView tvDiscount,
            @NonNull AppCompatTextView tvVipActivate,
            @NonNull AppCompatTextView tvVipService,
            @NonNull View viewConfirm) {
        this.rootView = rootView;
        this.bannerEvaluate = bannerEvaluate;
        this.cb = cb;
        this.constraintBottom = constraintBottom;
        this.countDownBottom = countDownBottom;
        this.countDownTop = countDownTop;
        this.countdownAnchor = countdownAnchor;
        this.giftComponent = giftComponent;
        this.ivBack = ivBack;
        this.ivBottomEvaluate = ivBottomEvaluate;
        this.ivCenterOpen = ivCenterOpen;
        this.ivCenterOpenAimTpl = ivCenterOpenAimTpl;
        this.ivCenterOpenAllWidget = ivCenterOpenAllWidget;
        this.ivCenterOpenFocus = ivCenterOpenFocus;
        this.ivCenterOpenMultiView = ivCenterOpenMultiView;
        this.ivCenterOpenQuadrants = ivCenterOpenQuadrants;
        this.ivCenterOpenShrimps = ivCenterOpenShrimps;
        this.ivPayWayAliSelect = ivPayWayAliSelect;
        this.ivPayWayWechatSelect = ivPayWayWechatSelect;
        this.ivTopBigImage = ivTopBigImage;
        this.ivTopGiftPack = ivTopGiftPack;
        this.ivTopTime = ivTopTime;
        this.payWayAli = payWayAli;
        this.payWayWechat = payWayWechat;
        this.textAnchor = textAnchor;
        this.toptext1 = toptext1;
        this.toptext2 = toptext2;
        this.tvDiscount = tvDiscount;
        this.tvVipActivate = tvVipActivate;
        this.tvVipService = tvVipService;
        this.viewConfirm = viewConfirm;
    }

    /**
     * Returns the same root instance on every call; this is the view a caller shows or adds to a
     * parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, LayoutInflater ignores the
     * layout params declared on the root element.
     */
    @NonNull
    public static ActivityVipFirstRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipFirstRechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching. The parent is still used to build
        // the root's layout params, but the inflater returns the root rather than the parent. The
        // addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_vip_first_recharge, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Checking the fresh tree here means a layout missing a required ID fails at inflation
        // rather than later at first use.
        return bind(root);
    }

    /**
     * Works on any already inflated root. It returns a binding only when every required child is
     * present; otherwise it throws, naming the first missing ID.
     */
    @NonNull
    public static ActivityVipFirstRechargeBinding bind(@NonNull View rootView) {
        // Records the ID currently being looked up, so after a break the code below knows which
        // view was missing.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so leaving the
        // block by its end leads only to the throw.
        missingId: {
            id = R.id.banner_evaluate;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and returns null when nothing matches.
            BannerViewPager bannerEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (bannerEvaluate == null) {
                break missingId;
            }

            // The order of these checks decides which ID is reported when several are missing. For
            // example, if both cb and iv_back are absent, the message names cb because it is
            // checked first.
            id = R.id.cb;
            AppCompatImageView cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.constraint_bottom;
            ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
            if (constraintBottom == null) {
                break missingId;
            }

            id = R.id.count_down_bottom;
            CountDownView countDownBottom = ViewBindings.findChildViewById(rootView, id);
            if (countDownBottom == null) {
                break missingId;
            }

            id = R.id.count_down_top;
            CountDownView countDownTop = ViewBindings.findChildViewById(rootView, id);
            if (countDownTop == null) {
                break missingId;
            }

            id = R.id.countdown_anchor;
            Space countdownAnchor = ViewBindings.findChildViewById(rootView, id);
            if (countdownAnchor == null) {
                break missingId;
            }

            id = R.id.gift_component;
            ComposeView giftComponent = ViewBindings.findChildViewById(rootView, id);
            if (giftComponent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_bottom_evaluate;
            AppCompatImageView ivBottomEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomEvaluate == null) {
                break missingId;
            }

            id = R.id.iv_center_open;
            AppCompatImageView ivCenterOpen = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterOpen == null) {
                break missingId;
            }

            id = R.id.iv_center_open_aim_tpl;
            AppCompatImageView ivCenterOpenAimTpl = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterOpenAimTpl == null) {
                break missingId;
            }

            id = R.id.iv_center_open_all_widget;
            AppCompatImageView ivCenterOpenAllWidget = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterOpenAllWidget == null) {
                break missingId;
            }

            id = R.id.iv_center_open_focus;
            AppCompatImageView ivCenterOpenFocus = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterOpenFocus == null) {
                break missingId;
            }

            id = R.id.iv_center_open_multi_view;
            AppCompatImageView ivCenterOpenMultiView = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterOpenMultiView == null) {
                break missingId;
            }

            id = R.id.iv_center_open_quadrants;
            AppCompatImageView ivCenterOpenQuadrants = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterOpenQuadrants == null) {
                break missingId;
            }

            id = R.id.iv_center_open_shrimps;
            AppCompatImageView ivCenterOpenShrimps = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterOpenShrimps == null) {
                break missingId;
            }

            id = R.id.iv_pay_way_ali_select;
            AppCompatImageView ivPayWayAliSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivPayWayAliSelect == null) {
                break missingId;
            }

            id = R.id.iv_pay_way_wechat_select;
            AppCompatImageView ivPayWayWechatSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivPayWayWechatSelect == null) {
                break missingId;
            }

            id = R.id.iv_top_big_image;
            AppCompatImageView ivTopBigImage = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBigImage == null) {
                break missingId;
            }

            id = R.id.iv_top_gift_pack;
            ConstraintLayout ivTopGiftPack = ViewBindings.findChildViewById(rootView, id);
            if (ivTopGiftPack == null) {
                break missingId;
            }

            id = R.id.iv_top_time;
            AppCompatImageView ivTopTime = ViewBindings.findChildViewById(rootView, id);
            if (ivTopTime == null) {
                break missingId;
            }

            id = R.id.pay_way_ali;
            LinearLayout payWayAli = ViewBindings.findChildViewById(rootView, id);
            if (payWayAli == null) {
                break missingId;
            }

            id = R.id.pay_way_wechat;
            LinearLayout payWayWechat = ViewBindings.findChildViewById(rootView, id);
            if (payWayWechat == null) {
                break missingId;
            }

            id = R.id.text_anchor;
            Space textAnchor = ViewBindings.findChildViewById(rootView, id);
            if (textAnchor == null) {
                break missingId;
            }

            id = R.id.toptext1;
            AppCompatTextView toptext1 = ViewBindings.findChildViewById(rootView, id);
            if (toptext1 == null) {
                break missingId;
            }

            id = R.id.toptext2;
            AppCompatTextView toptext2 = ViewBindings.findChildViewById(rootView, id);
            if (toptext2 == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_vip_activate;
            AppCompatTextView tvVipActivate = ViewBindings.findChildViewById(rootView, id);
            if (tvVipActivate == null) {
                break missingId;
            }

            id = R.id.tv_vip_service;
            AppCompatTextView tvVipService = ViewBindings.findChildViewById(rootView, id);
            if (tvVipService == null) {
                break missingId;
            }

            // Last lookup; passing this check means all required views were found.
            id = R.id.view_confirm;
            View viewConfirm = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirm == null) {
                break missingId;
            }

            // The cast succeeds only if the layout's root is a ConstraintLayout, and it runs only
            // after every lookup has succeeded.
            return new ActivityVipFirstRechargeBinding((ConstraintLayout) rootView, bannerEvaluate,
                    cb, constraintBottom, countDownBottom, countDownTop, countdownAnchor,
                    giftComponent, ivBack, ivBottomEvaluate, ivCenterOpen, ivCenterOpenAimTpl,
                    ivCenterOpenAllWidget, ivCenterOpenFocus, ivCenterOpenMultiView,
                    ivCenterOpenQuadrants, ivCenterOpenShrimps, ivPayWayAliSelect,
                    ivPayWayWechatSelect, ivTopBigImage, ivTopGiftPack, ivTopTime, payWayAli,
                    payWayWechat, textAnchor, toptext1, toptext2, tvDiscount, tvVipActivate,
                    tvVipService, viewConfirm);
        }
        // getResourceName turns the numeric ID into its full resource name. For a missing
        // tv_discount, the message ends in ":id/tv_discount" after the package name.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only from this point, after a break from the labeled block, so no binding with a
        // null field is ever built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
