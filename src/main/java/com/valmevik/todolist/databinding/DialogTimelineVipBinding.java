/*
 * Binds the dialog_timeline_vip layout: a ConstraintLayout root with a LinearLayoutCompat named
 * button, a CardView and a text view named close. Both inflate methods end in bind, which finds
 * the three IDs in a fixed order and casts each. It then either builds the binding or throws,
 * naming the first missing view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogTimelineVipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat button;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatTextView close;

    /**
     * Private; bind is the sole caller and passes it only views already checked for null.
     */
    private DialogTimelineVipBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat button,
            @NonNull CardView card, @NonNull AppCompatTextView close) {
        this.rootView = rootView;
        this.button = button;
        this.card = card;
        this.close = close;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimelineVipBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent: the root is returned detached and its layout_ attributes go unused.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimelineVipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The attach flag is always false here, so the inflated root, not the parent, is what bind
        // receives.
        View root = inflater.inflate(R.layout.dialog_timeline_vip, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimelineVipBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the error.
        int id;
        // Order is button, card, close; a layout missing both card and close fails on card.
        missingId: {
            id = R.id.button;
            LinearLayoutCompat button = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.card;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatTextView close = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a
            // ConstraintLayout.
            return new DialogTimelineVipBinding((ConstraintLayout) rootView, button, card, close);
        }
        // Reached only through a break, with id set to the ID of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
