/*
 * Binds the guide_dateless_view layout, exposing its ConstraintLayout root and twelve children
 * made up of layouts, images and text views. inflate creates the tree and passes the root to bind.
 * bind checks the children one by one in the order of the fields and builds the binding only after
 * all twelve are found. A missing child ends binding with a NullPointerException naming its
 * resource.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class GuideDatelessViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View; bind accepts any widget carrying the bg2 id.
     */
    @NonNull
    public final View bg2;

    @NonNull
    public final LinearLayout dialog3;

    @NonNull
    public final TextView done;

    /**
     * duck1 is a plain ImageView while duck2 is an AppCompatImageView. The lookup returns whatever
     * type its call site assigns to, so these declared types must match the widgets in the layout
     * or a ClassCastException follows.
     */
    @NonNull
    public final ImageView duck1;

    @NonNull
    public final AppCompatImageView duck2;

    @NonNull
    public final ImageView hand2;

    @NonNull
    public final ImageView head1;

    /**
     * pop1 and pop2 are bound as FrameLayout, separately from the TextView fields popText1 and
     * popText2, each with its own lookup.
     */
    @NonNull
    public final FrameLayout pop1;

    @NonNull
    public final FrameLayout pop2;

    @NonNull
    public final TextView popText1;

    @NonNull
    public final TextView popText2;

    @NonNull
    public final TextView skip;

    /**
     * Called only from bind with twelve non-null children, passed in the same order as the fields.
     */
    private GuideDatelessViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bg2, @NonNull LinearLayout dialog3,
            @NonNull TextView done, @NonNull ImageView duck1,
            @NonNull AppCompatImageView duck2, @NonNull ImageView hand2,
            @NonNull ImageView head1, @NonNull FrameLayout pop1,
            @NonNull FrameLayout pop2, @NonNull TextView popText1,
            @NonNull TextView popText2, @NonNull TextView skip) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideDatelessViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideDatelessViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root itself for bind, while parent, if given, is
        // used for layout params.
        View root = inflater.inflate(R.layout.guide_dateless_view, parent, false);
        // addView is called on parent, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideDatelessViewBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // The first of the twelve lookups that returns null stops the rest, so one run reports
            // at most one missing id even if several are absent.
            id = R.id.bg2;
            View bg2 = ViewBindings.findChildViewById(rootView, id);
            if (bg2 == null) {
                break missingId;
            }

            id = R.id.dialog3;
            // The generic lookup casts to the declared type, so a dialog3 that is not a
            // LinearLayout fails with ClassCastException rather than the missing-view message.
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

            // Reached only after all twelve checks pass; the root must also be a ConstraintLayout
            // for the cast.
            return new GuideDatelessViewBinding((ConstraintLayout) rootView, bg2, dialog3, done, duck1,
                    duck2, hand2, head1, pop1, pop2, popText1, popText2, skip);
        }
        // For example, if skip is the only absent view, every earlier check passes, id ends as
        // R.id.skip, and the message ends with package:id/skip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
