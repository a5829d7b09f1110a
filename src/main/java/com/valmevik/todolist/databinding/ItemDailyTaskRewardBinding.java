/*
 * Binds the reward item layout to typed references for its six named child views, so callers avoid
 * repeated id lookups. Both inflate overloads lead into bind, which checks each required child in
 * a fixed order and either builds the binding or throws. getRoot then returns the outer
 * ConstraintLayout that bind received. Every reference is final and set once, so a binding always
 * points into one inflated view tree.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.focus.common.StrokeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class ItemDailyTaskRewardBinding implements ViewBinding {
    /**
     * The outer layout passed to bind; it is private and reached only through getRoot, as
     * ViewBinding requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivPoster;

    @NonNull
    public final LottieAnimationView laDouble;

    @NonNull
    public final FrameLayout shadow;

    @NonNull
    public final ImageView shape;

    @NonNull
    public final StrokeTextView tvNum;

    /**
     * Private, so every instance comes from bind, which ensures none of the seven references is
     * null.
     */
    private ItemDailyTaskRewardBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull LottieAnimationView lottieAnimationView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView2, @NonNull StrokeTextView strokeTextView) {
        this.rootView = constraintLayout;
        this.clContainer = constraintLayout2;
        this.ivPoster = imageView;
        this.laDouble = lottieAnimationView;
        this.shadow = frameLayout;
        this.shape = imageView2;
        this.tvNum = strokeTextView;
    }

    @NonNull
    public static ItemDailyTaskRewardBinding bind(@NonNull View view) {
        // i always holds the id currently being looked up, so the exception at the end names
        // exactly that view; a layout without shadow leaves i at R.id.shadow, and shape and tv_num
        // are never searched.
        int i = R.id.cl_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.cl_container);
        if (constraintLayout != null) {
            i = R.id.iv_poster;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_poster);
            if (imageView != null) {
                i = R.id.la_double;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.la_double);
                if (lottieAnimationView != null) {
                    i = R.id.shadow;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.shadow);
                    if (frameLayout != null) {
                        i = R.id.shape;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.shape);
                        if (imageView2 != null) {
                            i = R.id.tv_num;
                            StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_num);
                            if (strokeTextView != null) {
                                // The root itself is cast to ConstraintLayout here, so a layout
                                // with another root type throws ClassCastException even when all
                                // six children exist.
                                return new ItemDailyTaskRewardBinding((ConstraintLayout) view, constraintLayout, imageView, lottieAnimationView, frameLayout, imageView2, strokeTextView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested checks fails; getResourceName turns i into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemDailyTaskRewardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDailyTaskRewardBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false makes inflate return the item view rather than the parent, which bind needs; a
        // non-null viewGroup still supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.item_daily_task_reward, viewGroup, false);
        if (attachToParent) {
            // attachToParent true requires a non-null viewGroup, otherwise this call throws
            // NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
