package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binds R.layout.view_small_clock. That layout must contain both background style frames and the
 * clock time text.
 */
public final class ViewSmallClockBinding implements b_2 {
    @O_2
    private final FrameLayout rootView;

    @O_2
    public final FrameLayout appwidgetBackgroundStyle0;

    @O_2
    public final FrameLayout appwidgetBackgroundStyle1;

    @O_2
    public final TextView appwidgetClockTime;

    private ViewSmallClockBinding(@O_2 FrameLayout rootView, @O_2 FrameLayout appwidgetBackgroundStyle0, @O_2 FrameLayout appwidgetBackgroundStyle1, @O_2 TextView appwidgetClockTime) {
        this.rootView = rootView;
        this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
        this.appwidgetBackgroundStyle1 = appwidgetBackgroundStyle1;
        this.appwidgetClockTime = appwidgetClockTime;
    }

    @O_2
    public static ViewSmallClockBinding bind(@O_2 View view) {
        // Lookups run in field order. The first null result from c_2.a throws with that ID, and
        // the views after it are never looked up.
        FrameLayout appwidgetBackgroundStyle0 = (FrameLayout) c_2.a(view, R.id.appwidget_background_style_0);
        if (appwidgetBackgroundStyle0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_background_style_0)));
        } else {
            FrameLayout appwidgetBackgroundStyle1 = (FrameLayout) c_2.a(view, R.id.appwidget_background_style_1);
            if (appwidgetBackgroundStyle1 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_background_style_1)));
            } else {
                TextView appwidgetClockTime = (TextView) c_2.a(view, R.id.appwidget_clock_time);
                if (appwidgetClockTime != null) {
                    // Because view is cast to FrameLayout, bind accepts only a FrameLayout root.
                    return new ViewSmallClockBinding((FrameLayout) view, appwidgetBackgroundStyle0, appwidgetBackgroundStyle1, appwidgetClockTime);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_clock_time)));
            }
        }
    }

    @O_2
    public static ViewSmallClockBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * If attachToParent is true and viewGroup is null, inflation succeeds and then addView throws
     * a NullPointerException.
     */
    @O_2
    public static ViewSmallClockBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_small_clock, viewGroup, false);
        if (attachToParent) {
            // root is added before bind runs, so a missing child leaves root attached to viewGroup
            // when the exception propagates.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @O_2
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
