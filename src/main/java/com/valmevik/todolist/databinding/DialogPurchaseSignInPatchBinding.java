/*
 * Wraps the dialog_purchase_sign_in_patch layout in an object that holds direct references to its
 * root ConstraintLayout and to seven child views. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each child by ID and creates the instance through the private
 * constructor, and it can also be called on its own with a tree inflated elsewhere. Because bind
 * rejects any missing view, every public field of a constructed instance refers to a real view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogPurchaseSignInPatchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvPurchase;

    @NonNull
    public final AppCompatTextView tvVip;

    /**
     * Private, so every instance comes from bind, which has already null-checked each argument.
     */
    private DialogPurchaseSignInPatchBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card, @NonNull AppCompatImageView close, @NonNull ConstraintLayout content, @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvPurchase, @NonNull AppCompatTextView tvVip) {
        this.rootView = rootView;
        this.card = card;
        this.close = close;
        this.content = content;
        this.title = title;
        this.tvDesc = tvDesc;
        this.tvPurchase = tvPurchase;
        this.tvVip = tvVip;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPurchaseSignInPatchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container, and the caller must
        // attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPurchaseSignInPatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so root stays the inflated layout's own root
        // rather than the parent that inflate would otherwise return. Here parent only supplies
        // layout params, and any attaching is done below.
        View root = inflater.inflate(R.layout.dialog_purchase_sign_in_patch, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPurchaseSignInPatchBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: id is set before each lookup, so a break leaves id holding the ID that
        // was not found. Lookups run in field order and only the first missing view is reported.
        missingId: {
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_purchase;
            AppCompatTextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
            if (tvPurchase == null) {
                break missingId;
            }
            id = R.id.tv_vip;
            AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }
            // The cast requires the layout's root element to be a ConstraintLayout; any other type
            // throws ClassCastException.
            return new DialogPurchaseSignInPatchBinding((ConstraintLayout) rootView, card, close, content, title, tvDesc, tvPurchase, tvVip);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
