package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

import com.valmevik.todolist.R;

/**
 * Binds the twelve required views of R.layout.guide_dateless_view. Several fields use the plain
 * framework types ImageView, TextView and FrameLayout, while duck2 is an AppCompatImageView.
 */
public final class GuideDatelessViewBinding implements ViewBinding {
    @ExperimentalAnnotation
    private final ConstraintLayout rootView;

    @ExperimentalAnnotation
    public final View bg2;

    @ExperimentalAnnotation
    public final LinearLayout dialog3;

    @ExperimentalAnnotation
    public final TextView done;

    @ExperimentalAnnotation
    public final ImageView duck1;

    @ExperimentalAnnotation
    public final AppCompatImageView duck2;

    @ExperimentalAnnotation
    public final ImageView hand2;

    @ExperimentalAnnotation
    public final ImageView head1;

    @ExperimentalAnnotation
    public final FrameLayout pop1;

    @ExperimentalAnnotation
    public final FrameLayout pop2;

    @ExperimentalAnnotation
    public final TextView popText1;

    @ExperimentalAnnotation
    public final TextView popText2;

    @ExperimentalAnnotation
    public final TextView skip;

    private GuideDatelessViewBinding(@ExperimentalAnnotation ConstraintLayout rootView,
            @ExperimentalAnnotation View bg2, @ExperimentalAnnotation LinearLayout dialog3,
            @ExperimentalAnnotation TextView done, @ExperimentalAnnotation ImageView duck1,
            @ExperimentalAnnotation AppCompatImageView duck2, @ExperimentalAnnotation ImageView hand2,
            @ExperimentalAnnotation ImageView head1, @ExperimentalAnnotation FrameLayout pop1,
            @ExperimentalAnnotation FrameLayout pop2, @ExperimentalAnnotation TextView popText1,
            @ExperimentalAnnotation TextView popText2, @ExperimentalAnnotation TextView skip) {
        this.rootView = rootView;
        this.bg2 = bg2;
        this.dialog3 = dialog3;
        this.done = done;
        this.duck1 = duck1;
        this.duck2 = duck2;
        this.hand2 = hand2;
        this.head1 = head1;
        this.pop1 = pop1;
        this.pop2 = pop2;
        this.popText1 = popText1;
        this.popText2 = popText2;
        this.skip = skip;
    }

    @Override
    @ExperimentalAnnotation
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @ExperimentalAnnotation
    public static GuideDatelessViewBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @ExperimentalAnnotation
    public static GuideDatelessViewBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind gets the inflated root rather than the parent,
        // whose type would fail the ConstraintLayout cast.
        View root = inflater.inflate(R.layout.guide_dateless_view, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @ExperimentalAnnotation
    public static GuideDatelessViewBinding bind(@ExperimentalAnnotation View rootView) {
        // The first missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // The order of these lookups decides which id is reported when more than one view is
            // missing.
            id = R.id.bg2;
            View bg2 = ViewBindings.findChildViewById(rootView, id);
            if (bg2 == null) {
                break missingId;
            }

            id = R.id.dialog3;
            // The lookup result is assigned to a typed variable with no explicit cast. If the
            // layout uses another view type under this id, the failure is a ClassCastException
            // here, not the missing-view error.
            LinearLayout dialog3 = ViewBindings.findChildViewById(rootView, id);
            if (dialog3 == null) {
                break missingId;
            }

            id = R.id.done;
            TextView done = ViewBindings.findChildViewById(rootView, id);
            if (done == null) {
                break missingId;
            }

            id = R.id.duck1;
            ImageView duck1 = ViewBindings.findChildViewById(rootView, id);
            if (duck1 == null) {
                break missingId;
            }

            id = R.id.duck2;
            AppCompatImageView duck2 = ViewBindings.findChildViewById(rootView, id);
            if (duck2 == null) {
                break missingId;
            }

            id = R.id.hand2;
            ImageView hand2 = ViewBindings.findChildViewById(rootView, id);
            if (hand2 == null) {
                break missingId;
            }

            id = R.id.head1;
            ImageView head1 = ViewBindings.findChildViewById(rootView, id);
            if (head1 == null) {
                break missingId;
            }

            id = R.id.pop1;
            FrameLayout pop1 = ViewBindings.findChildViewById(rootView, id);
            if (pop1 == null) {
                break missingId;
            }

            id = R.id.pop2;
            FrameLayout pop2 = ViewBindings.findChildViewById(rootView, id);
            if (pop2 == null) {
                break missingId;
            }

            id = R.id.popText1;
            TextView popText1 = ViewBindings.findChildViewById(rootView, id);
            if (popText1 == null) {
                break missingId;
            }

            id = R.id.popText2;
            TextView popText2 = ViewBindings.findChildViewById(rootView, id);
            if (popText2 == null) {
                break missingId;
            }

            id = R.id.skip;
            TextView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new GuideDatelessViewBinding((ConstraintLayout) rootView, bg2, dialog3, done, duck1,
                    duck2, hand2, head1, pop1, pop2, popText1, popText2, skip);
        }
        // Only reached through a break, so id holds the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
