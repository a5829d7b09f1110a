/*
 * Binds the guide_collection_box layout: a ConstraintLayout root plus the click, hand and popup
 * children, found by id and held in final fields. inflate builds the tree and passes its root to
 * bind. bind returns an instance only if all three children are present, and otherwise throws
 * naming the first one missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class GuideCollectionBoxBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any widget carrying the click id satisfies bind; callers get no
     * subclass methods without a cast.
     */
    @NonNull
    public final View click;

    @NonNull
    public final AppCompatImageView hand;

    @NonNull
    public final AppCompatTextView popup;

    private GuideCollectionBoxBinding(@NonNull ConstraintLayout rootView,
            @NonNull View click, @NonNull AppCompatImageView hand,
            @NonNull AppCompatTextView popup) {
        this.rootView = rootView;
        this.click = click;
        this.hand = hand;
        this.popup = popup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideCollectionBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideCollectionBoxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the returned view is the inflated root, which
        // is attached below only when asked, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.guide_collection_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideCollectionBoxBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // Checked first, so a layout missing both click and popup reports click.
            id = R.id.click;
            View click = ViewBindings.findChildViewById(rootView, id);
            if (click == null) {
                break missingId;
            }

            id = R.id.hand;
            AppCompatImageView hand = ViewBindings.findChildViewById(rootView, id);
            if (hand == null) {
                break missingId;
            }

            id = R.id.popup;
            AppCompatTextView popup = ViewBindings.findChildViewById(rootView, id);
            if (popup == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the cast needs a ConstraintLayout
            // root.
            return new GuideCollectionBoxBinding((ConstraintLayout) rootView, click, hand, popup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
