package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

import com.valmevik.todolist.R;

/**
 * Binds R.layout.guide_collection_box. click is typed as a plain View, so only View methods are
 * available on it without a cast.
 */
public final class GuideCollectionBoxBinding implements ViewBinding {
    @ExperimentalAnnotation
    private final ConstraintLayout rootView;

    @ExperimentalAnnotation
    public final View click;

    @ExperimentalAnnotation
    public final AppCompatImageView hand;

    @ExperimentalAnnotation
    public final AppCompatTextView popup;

    private GuideCollectionBoxBinding(@ExperimentalAnnotation ConstraintLayout rootView,
            @ExperimentalAnnotation View click, @ExperimentalAnnotation AppCompatImageView hand,
            @ExperimentalAnnotation AppCompatTextView popup) {
        this.rootView = rootView;
        this.click = click;
        this.hand = hand;
        this.popup = popup;
    }

    @Override
    @ExperimentalAnnotation
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @ExperimentalAnnotation
    public static GuideCollectionBoxBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @ExperimentalAnnotation
    public static GuideCollectionBoxBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, so the returned view is this layout's root and not
        // the parent.
        View root = inflater.inflate(R.layout.guide_collection_box, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @ExperimentalAnnotation
    public static GuideCollectionBoxBinding bind(@ExperimentalAnnotation View rootView) {
        // The first missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // Checked in the order click, hand, popup; the first one absent is the id named in the
            // error.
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

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new GuideCollectionBoxBinding((ConstraintLayout) rootView, click, hand, popup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
