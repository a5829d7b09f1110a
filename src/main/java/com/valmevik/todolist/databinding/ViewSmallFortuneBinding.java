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
 * Binding for R.layout.view_small_fortune. Both child views are required; there is no optional
 * field.
 */
public final class ViewSmallFortuneBinding implements b_2 {
    @O_2
    private final FrameLayout rootView;

    @O_2
    public final FrameLayout appwidgetBackgroundStyle0;

    @O_2
    public final TextView appwidgetFortuneText;

    private ViewSmallFortuneBinding(@O_2 FrameLayout rootView, @O_2 FrameLayout appwidgetBackgroundStyle0, @O_2 TextView appwidgetFortuneText) {
        this.rootView = rootView;
        this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
        this.appwidgetFortuneText = appwidgetFortuneText;
    }

    @O_2
    public static ViewSmallFortuneBinding bind(@O_2 View view) {
        // A null from c_2.a ends bind with a NullPointerException whose message carries the full
        // resource name of the missing ID.
        FrameLayout appwidgetBackgroundStyle0 = (FrameLayout) c_2.a(view, R.id.appwidget_background_style_0);
        if (appwidgetBackgroundStyle0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_background_style_0)));
        } else {
            TextView appwidgetFortuneText = (TextView) c_2.a(view, R.id.appwidget_fortune_text);
            if (appwidgetFortuneText != null) {
                // view itself becomes rootView, so getRoot returns the very view that was given to
                // bind.
                return new ViewSmallFortuneBinding((FrameLayout) view, appwidgetBackgroundStyle0, appwidgetFortuneText);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_fortune_text)));
        }
    }

    @O_2
    public static ViewSmallFortuneBinding inflate(@O_2 LayoutInflater layoutInflater) {
        // With no parent, root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(layoutInflater, null, false);
    }

    @O_2
    public static ViewSmallFortuneBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_small_fortune, viewGroup, false);
        if (attachToParent) {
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
