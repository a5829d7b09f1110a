/*
 * Exposes the dialog_dress_unlock layout as a ConstraintLayout root with seven typed children: a
 * nested ConstraintLayout, a LinearLayoutCompat, two AppCompatImageView and three
 * AppCompatTextView. inflate turns the layout resource into views and passes the unattached root
 * to bind. bind resolves confirm, container_content, container_top, iv_close, iv_unlock_type,
 * tv_balance and tv_unlock_price in that order and calls the private constructor only when all
 * seven are present. After that the binding just hands out the stored references.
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

public final class DialogDressUnlockBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView confirm;

    @NonNull
    public final ConstraintLayout containerContent;

    /**
     * A LinearLayoutCompat, unlike the other container here; bind's cast fails if container_top is
     * declared as another type.
     */
    @NonNull
    public final LinearLayoutCompat containerTop;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivUnlockType;

    @NonNull
    public final AppCompatTextView tvBalance;

    @NonNull
    public final AppCompatTextView tvUnlockPrice;

    /**
     * Only bind calls this, so every argument has passed a null check before it arrives.
     */
    private DialogDressUnlockBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView confirm, @NonNull ConstraintLayout containerContent, @NonNull LinearLayoutCompat containerTop, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivUnlockType, @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvUnlockPrice) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.containerContent = containerContent;
        this.containerTop = containerTop;
        this.ivClose = ivClose;
        this.ivUnlockType = ivUnlockType;
        this.tvBalance = tvBalance;
        this.tvUnlockPrice = tvUnlockPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDressUnlockBinding bind(@NonNull View rootView) {
        // Preset to the first id because the chain can fail on its very first lookup; for instance
        // a root that is not a ViewGroup has no children to search, so confirm comes back null and
        // is the id reported.
        int i = R.id.confirm;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.confirm);
        if (appCompatTextView != null) {
            i = R.id.container_content;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_content);
            if (constraintLayout != null) {
                i = R.id.container_top;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.container_top);
                if (linearLayoutCompat != null) {
                    i = R.id.iv_close;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                    if (appCompatImageView != null) {
                        i = R.id.iv_unlock_type;
                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_unlock_type);
                        if (appCompatImageView2 != null) {
                            i = R.id.tv_balance;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_balance);
                            if (appCompatTextView2 != null) {
                                i = R.id.tv_unlock_price;
                                // The seventh and last lookup; if it succeeds every field is known
                                // to be non-null and the binding is returned, otherwise control
                                // falls through to the throw.
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_unlock_price);
                                if (appCompatTextView3 != null) {
                                    return new DialogDressUnlockBinding((ConstraintLayout) rootView, appCompatTextView, constraintLayout, linearLayoutCompat, appCompatImageView, appCompatImageView2, appCompatTextView2, appCompatTextView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // i names the lookup that failed; a tree lacking both tv_balance and tv_unlock_price
        // reports only tv_balance, because the chain stops at the first gap.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogDressUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is created without a parent and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDressUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes the inflater return the root ConstraintLayout instead
        // of parent, which is the view bind must receive.
        View inflate = inflater.inflate(R.layout.dialog_dress_unlock, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
