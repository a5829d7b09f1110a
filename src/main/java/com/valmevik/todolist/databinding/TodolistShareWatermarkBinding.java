package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TodolistShareWatermarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView date;

    /**
     * Typed as plain View, so whatever class the layout uses for the divider is accepted without a
     * cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView mark1;

    @NonNull
    public final AppCompatImageView mark2;

    @NonNull
    public final AppCompatImageView mark3;

    @NonNull
    public final AppCompatTextView month;

    /**
     * A nested ConstraintLayout found by ID under the root, distinct from rootView itself.
     */
    @NonNull
    public final ConstraintLayout slogan;

    @NonNull
    public final AppCompatTextView week;

    private TodolistShareWatermarkBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView date, @NonNull View divider, @NonNull AppCompatImageView mark1, @NonNull AppCompatImageView mark2, @NonNull AppCompatImageView mark3, @NonNull AppCompatTextView month, @NonNull ConstraintLayout slogan, @NonNull AppCompatTextView week) {
        this.rootView = rootView;
        this.date = date;
        this.divider = divider;
        this.mark1 = mark1;
        this.mark2 = mark2;
        this.mark3 = mark3;
        this.month = month;
        this.slogan = slogan;
        this.week = week;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TodolistShareWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TodolistShareWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater without attaching, and the view is added below;
        // parent must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.todolist_share_watermark, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TodolistShareWatermarkBinding bind(@NonNull View rootView) {
        // i is advanced before each of the eight lookups so the error path reports the exact view
        // that was absent. For example, if mark1 and mark2 exist but mark3 does not, the message
        // names mark3 and the month, slogan and week lookups never run.
        int i = R.id.date;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.date);
        if (appCompatTextView != null) {
            i = R.id.divider;
            // No cast is needed because the divider field is declared as View.
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider != null) {
                i = R.id.mark1;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.mark1);
                if (appCompatImageView != null) {
                    i = R.id.mark2;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.mark2);
                    if (appCompatImageView2 != null) {
                        i = R.id.mark3;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.mark3);
                        if (appCompatImageView3 != null) {
                            i = R.id.month;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.month);
                            if (appCompatTextView2 != null) {
                                i = R.id.slogan;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.slogan);
                                if (constraintLayout != null) {
                                    i = R.id.week;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.week);
                                    if (appCompatTextView3 != null) {
                                        // The root is cast to ConstraintLayout here, only after
                                        // all eight children were found; a root of another type
                                        // throws ClassCastException at this point.
                                        return new TodolistShareWatermarkBinding((ConstraintLayout) rootView, appCompatTextView, divider, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView2, constraintLayout, appCompatTextView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName converts i into the
        // readable resource name used in the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
