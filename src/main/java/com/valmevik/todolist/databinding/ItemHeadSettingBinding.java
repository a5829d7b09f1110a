/*
 * Inflates or wraps the item_head_setting layout and holds its ConstraintLayout root and six view
 * references. Of these, clItem is the root itself and the other five are found by ID beneath it.
 * Both inflate methods hand the inflated root to bind, which builds the binding only after every
 * lookup succeeds and otherwise throws naming the first missing ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemHeadSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView aivHead;

    /**
     * Same object as rootView, set in bind by casting the root.
     */
    @NonNull
    public final ConstraintLayout clItem;

    /**
     * Typed as plain View, so any view class with ID cover satisfies the lookup; the same holds
     * for lock.
     */
    @NonNull
    public final View cover;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final View lock;

    private ItemHeadSettingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView aivHead, @NonNull ConstraintLayout clItem, @NonNull View cover, @NonNull ImageView ivBg, @NonNull ImageView ivRight, @NonNull View lock) {
        this.rootView = rootView;
        this.aivHead = aivHead;
        this.clItem = clItem;
        this.cover = cover;
        this.ivBg = ivBg;
        this.ivRight = ivRight;
        this.lock = lock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeadSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on so the inflater returns the root; when it is true, the
        // root is added to parent next, which then must be non-null.
        View root = inflater.inflate(R.layout.item_head_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeadSettingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run aiv_head, cover, iv_bg, iv_right, lock, each storing its ID first so a break
        // leaves id on the failed one.
        missingId: {
            id = R.id.aiv_head;
            AppCompatImageView aivHead = ViewBindings.findChildViewById(rootView, id);
            if (aivHead == null) {
                break missingId;
            }

            // Needs no null check: findChildViewById skips the root itself, so the root is reused
            // directly; the cast fails if the root is not a ConstraintLayout.
            ConstraintLayout clItem = (ConstraintLayout) rootView;

            id = R.id.cover;
            View cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.lock;
            View lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            // rootView and clItem passed here are the same view.
            return new ItemHeadSettingBinding((ConstraintLayout) rootView, aivHead, clItem, cover, ivBg,
                    ivRight, lock);
        }
        // E.g. if iv_bg is absent, id holds R.id.iv_bg and the message ends with that resource's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
