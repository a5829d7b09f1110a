/*
 * Binds R.layout.view_small_clock: bind finds two FrameLayouts and a TextView by ID under the root
 * and stores them, with the FrameLayout root, in final fields. A caller either passes an already
 * inflated tree to bind or lets inflate create one. Both routes check every child in bind before
 * any instance exists.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSmallClockBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout appwidgetBackgroundStyle0;

    @NonNull
    public final FrameLayout appwidgetBackgroundStyle1;

    @NonNull
    public final TextView appwidgetClockTime;

    /**
     * Private, so an instance can only come from bind after all three lookups have returned
     * non-null views.
     */
    private ViewSmallClockBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appwidgetBackgroundStyle0, @NonNull FrameLayout appwidgetBackgroundStyle1, @NonNull TextView appwidgetClockTime) {
        this.rootView = rootView;
        this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
        this.appwidgetBackgroundStyle1 = appwidgetBackgroundStyle1;
        this.appwidgetClockTime = appwidgetClockTime;
    }

    @NonNull
    public static ViewSmallClockBinding bind(@NonNull View view) {
        // Lookups run in field order. The first null result from ViewBindings.findChildViewById
        // throws with that ID, and the views after it are never looked up.
        FrameLayout appwidgetBackgroundStyle0 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.appwidget_background_style_0);
        if (appwidgetBackgroundStyle0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_background_style_0)));
        } else {
            FrameLayout appwidgetBackgroundStyle1 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.appwidget_background_style_1);
            if (appwidgetBackgroundStyle1 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_background_style_1)));
            } else {
                TextView appwidgetClockTime = (TextView) ViewBindings.findChildViewById(view, R.id.appwidget_clock_time);
                if (appwidgetClockTime != null) {
                    // Casting view to FrameLayout here makes the root's class a precondition. For
                    // example, a LinearLayout root with all three IDs present still fails with
                    // ClassCastException.
                    return new ViewSmallClockBinding((FrameLayout) view, appwidgetBackgroundStyle0, appwidgetBackgroundStyle1, appwidgetClockTime);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_clock_time)));
            }
        }
    }

    @NonNull
    public static ViewSmallClockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Shorthand for inflate with no parent and no attach, so the root gets no layout
        // parameters from a parent.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSmallClockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches, even when given a parent, so the root is added at most
        // once, by the addView call below.
        View root = layoutInflater.inflate(R.layout.view_small_clock, viewGroup, false);
        if (attachToParent) {
            // attachToParent true with a null viewGroup ends in a NullPointerException here,
            // before bind runs.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
