/*
 * Holds direct references to every required view of the dialog_pet_upgrade_level_c_share layout,
 * including four description texts, two object images and two poster images. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up each
 * required id beneath that root in a fixed order and wraps the top and bottom includes in their
 * own binding objects. It then hands all of them to the private constructor. When a lookup fails,
 * bind throws for the first missing id, so a returned binding never holds a null field.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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
 * ViewBinding contract with the layout's top-level ConstraintLayout.
 */
public final class DialogPetUpgradeLevelCShareBinding implements ViewBinding {
    /**
     * Top-level view of the inflated layout, the very view passed to bind, kept private behind
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final ConstraintLayout content;

    /**
     * Unlike in the level B share dialog, fm_root here is looked up and cast as a ScrollView, so
     * the layout must declare it as one.
     */
    @NonNull
    public final ScrollView fmRoot;

    @NonNull
    public final AppCompatImageView ivLine;

    /**
     * Declared as a plain View, so bind performs no cast for it and any view type under
     * iv_line_cover is accepted.
     */
    @NonNull
    public final View ivLineCover;

    @NonNull
    public final AppCompatImageView ivObjectI;

    @NonNull
    public final AppCompatImageView ivObjectIi;

    @NonNull
    public final AppCompatImageView ivPosterEnd;

    @NonNull
    public final AppCompatImageView ivPosterStart;

    /**
     * Binding of the included bottom share layout; its child views are reached through this object
     * rather than by further lookups.
     */
    @NonNull
    public final LayoutShareBottomIiBinding layoutShareBottomRoot;

    /**
     * Binding of the included top layout, built from the view found under R.id.ly_top.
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
    public final AppCompatTextView tvDescI;

    @NonNull
    public final AppCompatTextView tvDescIi;

    @NonNull
    public final AppCompatTextView tvDescIii;

    @NonNull
    public final AppCompatTextView tvDescIv;

    @NonNull
    public final TextView tvMaster;

    @NonNull
    public final TextView tvPetName;

    @NonNull
    public final TextView tvPetPre;

    /**
     * Only stores references. bind checks all twenty-two looked-up views for null before calling
     * it, and bind is the only caller shown.
     */
    private DialogPetUpgradeLevelCShareBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView avatar,
            @NonNull ConstraintLayout content, @NonNull ScrollView fmRoot,
            @NonNull AppCompatImageView ivLine, @NonNull View ivLineCover,
            @NonNull AppCompatImageView ivObjectI, @NonNull AppCompatImageView ivObjectIi,
            @NonNull AppCompatImageView ivPosterEnd,
            @NonNull AppCompatImageView ivPosterStart,
            @NonNull LayoutShareBottomIiBinding layoutShareBottomRoot,
            @NonNull LayoutShareTopBinding lyTop, @NonNull ConstraintLayout shareCanvas,
            @NonNull SharePlatformListView sharePlatformListView,
            @NonNull ShareStickerView shareStickerView,
            @NonNull TodolistStickerView stickerView,
            @NonNull AppCompatTextView tvDescI, @NonNull AppCompatTextView tvDescIi,
            @NonNull AppCompatTextView tvDescIii,
            @NonNull AppCompatTextView tvDescIv, @NonNull TextView tvMaster,
            @NonNull TextView tvPetName, @NonNull TextView tvPetPre) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.content = content;
        this.fmRoot = fmRoot;
        this.ivLine = ivLine;
        this.ivLineCover = ivLineCover;
        this.ivObjectI = ivObjectI;
        this.ivObjectIi = ivObjectIi;
        this.ivPosterEnd = ivPosterEnd;
        this.ivPosterStart = ivPosterStart;
        this.layoutShareBottomRoot = layoutShareBottomRoot;
        this.lyTop = lyTop;
        this.shareCanvas = shareCanvas;
        this.sharePlatformListView = sharePlatformListView;
        this.shareStickerView = shareStickerView;
        this.stickerView = stickerView;
        this.tvDescI = tvDescI;
        this.tvDescIi = tvDescIi;
        this.tvDescIii = tvDescIii;
        this.tvDescIv = tvDescIv;
        this.tvMaster = tvMaster;
        this.tvPetName = tvPetName;
        this.tvPetPre = tvPetPre;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root typed as ConstraintLayout instead of View, so callers need no cast.
        return this.rootView;
    }

    @NonNull
    public static DialogPetUpgradeLevelCShareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached until the caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogPetUpgradeLevelCShareBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is always false here, so the parent only supplies layout params. Attaching inside
        // LayoutInflater would make it return the parent, and bind would then be handed the wrong
        // view.
        View inflate = layoutInflater.inflate(R.layout.dialog_pet_upgrade_level_c_share, viewGroup, false);
        if (attachToParent) {
            // Reached only with attachToParent true; that combination requires a non-null
            // viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogPetUpgradeLevelCShareBinding bind(@NonNull View view) {
        // Each id is written to i just before its lookup, so a null result skips every later step
        // and reaches the throw with that id. For example, if avatar, content and fm_root exist
        // but iv_line does not, i holds R.id.iv_line.
        int i = R.id.avatar;
        RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (roundedImageView != null) {
            i = R.id.content;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.content);
            if (constraintLayout != null) {
                i = R.id.fm_root;
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.fm_root);
                if (scrollView != null) {
                    i = R.id.iv_line;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_line);
                    if (appCompatImageView != null) {
                        i = R.id.iv_line_cover;
                        // Kept as a View, matching the ivLineCover field, so only presence is
                        // checked here and there is no type cast.
                        View lineCover = ViewBindings.findChildViewById(view, R.id.iv_line_cover);
                        if (lineCover != null) {
                            i = R.id.iv_object_i;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_object_i);
                            if (appCompatImageView2 != null) {
                                i = R.id.iv_object_ii;
                                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_object_ii);
                                if (appCompatImageView3 != null) {
                                    i = R.id.iv_poster_end;
                                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_poster_end);
                                    if (appCompatImageView4 != null) {
                                        i = R.id.iv_poster_start;
                                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_poster_start);
                                        if (appCompatImageView5 != null) {
                                            i = R.id.layout_share_bottom_root;
                                            // The include's root is found as a plain View and
                                            // wrapped by LayoutShareBottomIiBinding.bind
                                            // immediately, before the top include is looked up.
                                            View bottomView = ViewBindings.findChildViewById(view, R.id.layout_share_bottom_root);
                                            if (bottomView != null) {
                                                LayoutShareBottomIiBinding bottomBinding = LayoutShareBottomIiBinding.bind(bottomView);
                                                // i still tracks the pending id through ly_top. If
                                                // topView is null, control skips the inner block and
                                                // the throw reports R.id.ly_top.
                                                i = R.id.ly_top;
                                                View topView = ViewBindings.findChildViewById(view, R.id.ly_top);
                                                if (topView != null) {
                                                    LayoutShareTopBinding topBinding = LayoutShareTopBinding.bind(topView);
                                                    // After the top include, the pending id is held in
                                                    // nextId. It is copied into i only at the end of
                                                    // this block, which runs only when both includes
                                                    // were found.
                                                    int nextId = R.id.share_canvas;
                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.share_canvas);
                                                    if (constraintLayout2 != null) {
                                                        nextId = R.id.share_platform_list_view;
                                                        SharePlatformListView sharePlatformListView = (SharePlatformListView) ViewBindings.findChildViewById(view, R.id.share_platform_list_view);
                                                        if (sharePlatformListView != null) {
                                                            nextId = R.id.share_sticker_view;
                                                            ShareStickerView shareStickerView = (ShareStickerView) ViewBindings.findChildViewById(view, R.id.share_sticker_view);
                                                            if (shareStickerView != null) {
                                                                nextId = R.id.sticker_view;
                                                                TodolistStickerView todolistStickerView = (TodolistStickerView) ViewBindings.findChildViewById(view, R.id.sticker_view);
                                                                if (todolistStickerView != null) {
                                                                    nextId = R.id.tv_desc_i;
                                                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_desc_i);
                                                                    if (appCompatTextView != null) {
                                                                        nextId = R.id.tv_desc_ii;
                                                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_desc_ii);
                                                                        if (appCompatTextView2 != null) {
                                                                            nextId = R.id.tv_desc_iii;
                                                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_desc_iii);
                                                                            if (appCompatTextView3 != null) {
                                                                                nextId = R.id.tv_desc_iv;
                                                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_desc_iv);
                                                                                if (appCompatTextView4 != null) {
                                                                                    nextId = R.id.tv_master;
                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_master);
                                                                                    if (textView != null) {
                                                                                        nextId = R.id.tv_pet_name;
                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pet_name);
                                                                                        if (textView2 != null) {
                                                                                            nextId = R.id.tv_pet_pre;
                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_pet_pre);
                                                                                            if (textView3 != null) {
                                                                                                // Reached only when all twenty-two lookups succeed.
                                                                                                // The root is cast to ConstraintLayout, so a layout
                                                                                                // whose root is another type fails here with a
                                                                                                // ClassCastException instead of the missing-view
                                                                                                // error.
                                                                                                return new DialogPetUpgradeLevelCShareBinding((ConstraintLayout) view, roundedImageView, constraintLayout, scrollView, appCompatImageView, lineCover, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, bottomBinding, topBinding, constraintLayout2, sharePlatformListView, shareStickerView, todolistStickerView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, textView, textView2, textView3);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Runs when any lookup from share_canvas through
                                                    // tv_pet_pre failed. For example, if tv_desc_iii is
                                                    // missing, nextId is R.id.tv_desc_iii here, and that
                                                    // id is reported.
                                                    i = nextId;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName yields the qualified form package:id/entry for the recorded id, so the
        // message names the view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
