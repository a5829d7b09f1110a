package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

public final class TodolistShareWatermarkBinding implements b_2 {
    @O_2
    private final ConstraintLayout rootView;

    @O_2
    public final AppCompatTextView date;

    @O_2
    public final View divider;

    @O_2
    public final AppCompatImageView mark1;

    @O_2
    public final AppCompatImageView mark2;

    @O_2
    public final AppCompatImageView mark3;

    @O_2
    public final AppCompatTextView month;

    @O_2
    public final ConstraintLayout slogan;

    @O_2
    public final AppCompatTextView week;

    private TodolistShareWatermarkBinding(@O_2 ConstraintLayout rootView, @O_2 AppCompatTextView date, @O_2 View divider, @O_2 AppCompatImageView mark1, @O_2 AppCompatImageView mark2, @O_2 AppCompatImageView mark3, @O_2 AppCompatTextView month, @O_2 ConstraintLayout slogan, @O_2 AppCompatTextView week) {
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
    @O_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @O_2
    public static TodolistShareWatermarkBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static TodolistShareWatermarkBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so bind receives its root. Unless attachToParent is
        // true, parent only supplies layout params. When addView runs, parent must be non-null.
        View view = inflater.inflate(R.layout.todolist_share_watermark, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @O_2
    public static TodolistShareWatermarkBinding bind(@O_2 View rootView) {
        // Lookups run date, divider, mark1 to mark3, month, slogan, week. i is updated before each
        // one, so the error names the first absent id in that order. For example, slogan is named
        // when both slogan and week are gone.
        int i = R.id.date;
        AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.a(rootView, R.id.date);
        if (appCompatTextView != null) {
            i = R.id.divider;
            // divider is not cast, so any view class may carry this id.
            View divider = c_2.a(rootView, R.id.divider);
            if (divider != null) {
                i = R.id.mark1;
                AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.a(rootView, R.id.mark1);
                if (appCompatImageView != null) {
                    i = R.id.mark2;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) c_2.a(rootView, R.id.mark2);
                    if (appCompatImageView2 != null) {
                        i = R.id.mark3;
                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) c_2.a(rootView, R.id.mark3);
                        if (appCompatImageView3 != null) {
                            i = R.id.month;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) c_2.a(rootView, R.id.month);
                            if (appCompatTextView2 != null) {
                                i = R.id.slogan;
                                ConstraintLayout constraintLayout = (ConstraintLayout) c_2.a(rootView, R.id.slogan);
                                if (constraintLayout != null) {
                                    i = R.id.week;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) c_2.a(rootView, R.id.week);
                                    if (appCompatTextView3 != null) {
                                        // The root cast comes last. A root that is not a
                                        // ConstraintLayout throws ClassCastException only after
                                        // every child was found.
                                        return new TodolistShareWatermarkBinding((ConstraintLayout) rootView, appCompatTextView, divider, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView2, constraintLayout, appCompatTextView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
