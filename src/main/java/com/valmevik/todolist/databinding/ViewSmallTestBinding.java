package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.view_small_test. Here appwidgetFrameLayer is typed as a plain ImageView,
 * unlike the RoundCornerImageView bound to the same ID in other bindings.
 */
public final class ViewSmallTestBinding implements b_2 {
    @O_2
    private final FrameLayout rootView;

    @O_2
    public final ImageView appwidgetFrameLayer;

    private ViewSmallTestBinding(@O_2 FrameLayout rootView, @O_2 ImageView appwidgetFrameLayer) {
        this.rootView = rootView;
        this.appwidgetFrameLayer = appwidgetFrameLayer;
    }

    @O_2
    public static ViewSmallTestBinding bind(@O_2 View view) {
        // An absent ID produces a NullPointerException naming appwidget_frame_layer, never a
        // binding with a null field.
        ImageView appwidgetFrameLayer = (ImageView) c_2.a(view, R.id.appwidget_frame_layer);
        if (appwidgetFrameLayer != null) {
            return new ViewSmallTestBinding((FrameLayout) view, appwidgetFrameLayer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_frame_layer)));
    }

    @O_2
    public static ViewSmallTestBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @O_2
    public static ViewSmallTestBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup together with false gives root the parent's layout params without
        // attaching it twice.
        View root = layoutInflater.inflate(R.layout.view_small_test, viewGroup, false);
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
