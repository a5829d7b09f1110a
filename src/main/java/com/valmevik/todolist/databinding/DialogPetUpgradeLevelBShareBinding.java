/*
 * Holds direct references to every required view of the dialog_pet_upgrade_level_b_share layout,
 * so callers can reach them without their own id lookups. Both inflate overloads build the view
 * tree from that layout and pass its root to bind. bind looks up each required id beneath that
 * root in a fixed order and wraps the two included sub-layouts in their own binding objects. It
 * then hands everything to the private constructor. If any id is absent, bind stops at the first
 * missing one and throws, so a returned binding never holds a null field.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valmevik.todolist.mood.review.share.SharePlatformListView;
import com.valmevik.todolist.mood.review.share.ShareStickerView;
import com.valmevik.todolist.mood.review.share.TodolistStickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

/**
 * Instances come only from bind, because the constructor is private; getRoot fulfils the
 * ViewBinding contract by exposing the layout's top-level view.
 */
public final class DialogPetUpgradeLevelBShareBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout; it is the same object bind received, kept private and
     * reached through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ConstraintLayout clDesc;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final FrameLayout fmRoot;

    @NonNull
    public final AppCompatImageView ivPoster;

    /**
     * Typed as the included layout's own binding rather than a plain View, so that layout's
     * children are reached through this object.
     */
    @NonNull
    public final LayoutShareBottomIiBinding layoutShareBottomRoot;

    /**
     * Binding for the included top layout, built from the view found under R.id.ly_top.
     */
    @NonNull
    public final LayoutShareTopBinding lyTop;

    @NonNull
    public final ConstraintLayout shareCanvas;

    @NonNull
    public final SharePlatformListView sharePlatformListView;

    @NonNull
    public final ShareStickerView shareStickerView;

    @NonNull
    public final TodolistStickerView stickerView;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final TextView tvMaster;

    @NonNull
    public final TextView tvPetName;

    @NonNull
    public final TextView tvPetPre;

    /**
     * Only stores references; bind has already checked every argument for null before calling it,
     * and bind is the only caller shown.
     */
    private DialogPetUpgradeLevelBShareBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView avatar,
            @NonNull ConstraintLayout clDesc, @NonNull ConstraintLayout content,
            @NonNull FrameLayout flContainer, @NonNull FrameLayout fmRoot,
            @NonNull AppCompatImageView ivPoster,
            @NonNull LayoutShareBottomIiBinding layoutShareBottomRoot,
            @NonNull LayoutShareTopBinding lyTop, @NonNull ConstraintLayout shareCanvas,
            @NonNull SharePlatformListView sharePlatformListView,
            @NonNull ShareStickerView shareStickerView,
            @NonNull TodolistStickerView stickerView,
            @NonNull AppCompatTextView tvDesc, @NonNull TextView tvMaster,
            @NonNull TextView tvPetName, @NonNull TextView tvPetPre) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.clDesc = clDesc;
        this.content = content;
        this.flContainer = flContainer;
        this.fmRoot = fmRoot;
        this.ivPoster = ivPoster;
        this.layoutShareBottomRoot = layoutShareBottomRoot;
        this.lyTop = lyTop;
        this.shareCanvas = shareCanvas;
        this.sharePlatformListView = sharePlatformListView;
        this.shareStickerView = shareStickerView;
        this.stickerView = stickerView;
        this.tvDesc = tvDesc;
        this.tvMaster = tvMaster;
        this.tvPetName = tvPetName;
        this.tvPetPre = tvPetPre;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root as ConstraintLayout rather than View, so callers need no cast.
        return this.rootView;
    }

    @NonNull
    public static DialogPetUpgradeLevelBShareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent, so the root gets no layout params from a parent and is not attached; the
        // caller must add it to a hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogPetUpgradeLevelBShareBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always passes false for attaching, so the parent only supplies layout params. With true,
        // LayoutInflater would return the parent instead of the layout root, and bind would then
        // search the wrong view.
        View inflate = layoutInflater.inflate(R.layout.dialog_pet_upgrade_level_b_share, viewGroup, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which therefore requires a non-null
            // viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogPetUpgradeLevelBShareBinding bind(@NonNull View view) {
        // The id of each view is stored in i before its lookup, so a failed lookup falls through
        // to the throw with that id. For example, if avatar and cl_desc are found but content is
        // not, i holds R.id.content and the message names content.
        int i = R.id.avatar;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (roundedImageView != null) {
            i = R.id.cl_desc;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_desc);
            if (constraintLayout != null) {
                i = R.id.content;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
                if (constraintLayout2 != null) {
                    i = R.id.fl_container;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_container);
                    if (frameLayout != null) {
                        i = R.id.fm_root;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fm_root);
                        if (frameLayout2 != null) {
                            i = R.id.iv_poster;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_poster);
                            if (appCompatImageView != null) {
                                i = R.id.layout_share_bottom_root;
                                // The include's root is fetched as a plain View and bound by
                                // LayoutShareBottomIiBinding.bind at once, before ly_top is looked
                                // up.
                                View bottomView = ViewBindings.findChildViewById(view, R.id.layout_share_bottom_root);
                                if (bottomView != null) {
                                    LayoutShareBottomIiBinding bottomBinding = LayoutShareBottomIiBinding.bind(bottomView);
                                    // From here the pending id lives in nextId instead of i. It is
                                    // copied into i only at the end of this branch, which is
                                    // reached only after the bottom include was found.
                                    int nextId = R.id.ly_top;
                                    View topView = ViewBindings.findChildViewById(view, R.id.ly_top);
                                    if (topView != null) {
                                        LayoutShareTopBinding topBinding = LayoutShareTopBinding.bind(topView);
                                        nextId = R.id.share_canvas;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.share_canvas);
                                        if (constraintLayout3 != null) {
                                            nextId = R.id.share_platform_list_view;
                                            SharePlatformListView sharePlatformListView = (SharePlatformListView) ViewBindings.findChildViewById(view, R.id.share_platform_list_view);
                                            if (sharePlatformListView != null) {
                                                nextId = R.id.share_sticker_view;
                                                ShareStickerView shareStickerView = (ShareStickerView) ViewBindings.findChildViewById(view, R.id.share_sticker_view);
                                                if (shareStickerView != null) {
                                                    nextId = R.id.sticker_view;
                                                    TodolistStickerView todolistStickerView = (TodolistStickerView) ViewBindings.findChildViewById(view, R.id.sticker_view);
                                                    if (todolistStickerView != null) {
                                                        nextId = R.id.tv_desc;
                                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_desc);
                                                        if (appCompatTextView != null) {
                                                            nextId = R.id.tv_master;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_master);
                                                            if (textView != null) {
                                                                nextId = R.id.tv_pet_name;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pet_name);
                                                                if (textView2 != null) {
                                                                    nextId = R.id.tv_pet_pre;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pet_pre);
                                                                    if (textView3 != null) {
                                                                        // Reached only when all sixteen lookups succeed. The
                                                                        // root is cast to ConstraintLayout, so a layout
                                                                        // whose root has another type fails here with a
                                                                        // ClassCastException rather than the missing-view
                                                                        // error.
                                                                        return new DialogPetUpgradeLevelBShareBinding((ConstraintLayout) view, roundedImageView, constraintLayout, constraintLayout2, frameLayout, frameLayout2, appCompatImageView, bottomBinding, topBinding, constraintLayout3, sharePlatformListView, shareStickerView, todolistStickerView, appCompatTextView, textView, textView2, textView3);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Runs when ly_top or any later lookup failed. If ly_top is
                                    // missing, nextId still holds R.id.ly_top. If ly_top exists
                                    // but share_canvas does not, nextId holds R.id.share_canvas,
                                    // and that becomes the reported id.
                                    i = nextId;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id into its qualified name of the form
        // package:id/entry, so the message tells which view the layout lacks rather than showing a
        // bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
