/*
 * Binds the dialog_receive_gift layout: a ConstraintLayout root with two ImageViews, three Lottie
 * animation views, a nested ConstraintLayout container, a RecyclerView and two TextViews. inflate
 * builds the tree and delegates to bind. bind finds the nine children one by one in field order
 * and hands them to the private constructor. A missing child stops the process with a
 * NullPointerException that names it, so callers never get an instance with a null field. Callers
 * reach the children through these final fields instead of searching the tree again.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogReceiveGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final ImageView ivRvBg;

    @NonNull
    public final LottieAnimationView laBackpack;

    @NonNull
    public final LottieAnimationView laColoredRibbon;

    @NonNull
    public final LottieAnimationView laDuck;

    @NonNull
    public final ConstraintLayout llAnimationContainer;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView speedUpLevelTv;

    @NonNull
    public final TextView tvOk;

    /**
     * Only bind calls this, after confirming that each of the nine views is present.
     */
    private DialogReceiveGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFlag, @NonNull ImageView ivRvBg, @NonNull LottieAnimationView laBackpack, @NonNull LottieAnimationView laColoredRibbon, @NonNull LottieAnimationView laDuck, @NonNull ConstraintLayout llAnimationContainer, @NonNull RecyclerView rv, @NonNull TextView speedUpLevelTv, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.ivRvBg = ivRvBg;
        this.laBackpack = laBackpack;
        this.laColoredRibbon = laColoredRibbon;
        this.laDuck = laDuck;
        this.llAnimationContainer = llAnimationContainer;
        this.rv = rv;
        this.speedUpLevelTv = speedUpLevelTv;
        this.tvOk = tvOk;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller must add getRoot()
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReceiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params. Attaching is done by hand below so root stays
        // the layout's root rather than the parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.dialog_receive_gift, parent, false);
        if (attachToParent) {
            // Reaching this with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReceiveGiftBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id at the missing view, and the views after
        // it are never looked up.
        missingId: {
            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }
            id = R.id.iv_rv_bg;
            ImageView ivRvBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRvBg == null) {
                break missingId;
            }
            id = R.id.la_backpack;
            LottieAnimationView laBackpack = ViewBindings.findChildViewById(rootView, id);
            if (laBackpack == null) {
                break missingId;
            }
            id = R.id.la_colored_ribbon;
            LottieAnimationView laColoredRibbon = ViewBindings.findChildViewById(rootView, id);
            if (laColoredRibbon == null) {
                break missingId;
            }
            id = R.id.la_duck;
            LottieAnimationView laDuck = ViewBindings.findChildViewById(rootView, id);
            if (laDuck == null) {
                break missingId;
            }
            id = R.id.ll_animation_container;
            ConstraintLayout llAnimationContainer = ViewBindings.findChildViewById(rootView, id);
            if (llAnimationContainer == null) {
                break missingId;
            }
            // Example: if rv is absent, the six lookups before it succeed and id becomes R.id.rv.
            // The method then throws before checking speed_up_level_tv and tv_ok.
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }
            id = R.id.speed_up_level_tv;
            TextView speedUpLevelTv = ViewBindings.findChildViewById(rootView, id);
            if (speedUpLevelTv == null) {
                break missingId;
            }
            id = R.id.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }
            // Throws ClassCastException here if the layout's root is not a ConstraintLayout.
            return new DialogReceiveGiftBinding((ConstraintLayout) rootView, ivFlag, ivRvBg, laBackpack, laColoredRibbon, laDuck, llAnimationContainer, rv, speedUpLevelTv, tvOk);
        }
        // getResourceName turns the integer ID into a readable "package:id/name" string for the
        // exception message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
