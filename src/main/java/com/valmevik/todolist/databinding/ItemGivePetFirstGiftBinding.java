/*
 * Inflates or wraps the item_give_pet_first_gift layout and exposes the root ConstraintLayout with
 * six children: a nested ConstraintLayout, two image views, a Lottie animation view and two text
 * views, one of them a StrokeTextView. The two inflate methods differ only in whether a parent
 * supplies layout params and receives the view; both end in bind. bind checks the six IDs in a
 * fixed order and builds the instance only when every one is found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.focus.common.StrokeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemGivePetFirstGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout distinct from rootView; it is found by the ID cl_container under
     * the root, not taken from the root itself.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivDouble;

    @NonNull
    public final ImageView ivPoster;

    /**
     * Held as LottieAnimationView, so the view with ID la_double must be of that class.
     */
    @NonNull
    public final LottieAnimationView laDouble;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Requires the tv_num view to be a StrokeTextView rather than a plain TextView.
     */
    @NonNull
    public final StrokeTextView tvNum;

    private ItemGivePetFirstGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer, @NonNull ImageView ivDouble, @NonNull ImageView ivPoster, @NonNull LottieAnimationView laDouble, @NonNull AppCompatTextView tvName, @NonNull StrokeTextView tvNum) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.ivDouble = ivDouble;
        this.ivPoster = ivPoster;
        this.laDouble = laDouble;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGivePetFirstGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGivePetFirstGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call so the inflater returns the root view;
        // attaching to parent happens in the next step, only if requested.
        View root = inflater.inflate(R.layout.item_give_pet_first_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGivePetFirstGiftBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup; e.g. with cl_container, iv_double and iv_poster found but
        // la_double missing, the block breaks with id equal to R.id.la_double and tv_name and
        // tv_num are never looked up.
        missingId: {
            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.iv_double;
            ImageView ivDouble = ViewBindings.findChildViewById(rootView, id);
            if (ivDouble == null) {
                break missingId;
            }

            id = R.id.iv_poster;
            ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
            if (ivPoster == null) {
                break missingId;
            }

            id = R.id.la_double;
            LottieAnimationView laDouble = ViewBindings.findChildViewById(rootView, id);
            if (laDouble == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            StrokeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            return new ItemGivePetFirstGiftBinding((ConstraintLayout) rootView, clContainer, ivDouble,
                    ivPoster, laDouble, tvName, tvNum);
        }
        // Builds the message from the resource name of the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
