package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.view_small_pinching, with a single required child: the RoundCornerImageView
 * layer.
 */
public final class ViewSmallPinchingBinding implements b_2 {
    @O_2
    private final FrameLayout rootView;

    @O_2
    public final RoundCornerImageView appwidgetFrameLayer;

    private ViewSmallPinchingBinding(@O_2 FrameLayout rootView, @O_2 RoundCornerImageView appwidgetFrameLayer) {
        this.rootView = rootView;
        this.appwidgetFrameLayer = appwidgetFrameLayer;
    }

    @O_2
    public static ViewSmallPinchingBinding bind(@O_2 View view) {
        // A null result means the ID is absent below view. bind then throws instead of returning a
        // partial binding.
        RoundCornerImageView appwidgetFrameLayer = (RoundCornerImageView) c_2.a(view, R.id.appwidget_frame_layer);
        if (appwidgetFrameLayer != null) {
            // view must be a FrameLayout; otherwise this cast throws.
            return new ViewSmallPinchingBinding((FrameLayout) view, appwidgetFrameLayer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_frame_layer)));
    }

    @O_2
    public static ViewSmallPinchingBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @O_2
    public static ViewSmallPinchingBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        // Layout params come from viewGroup whenever it is given, even when attachToParent is
        // false.
        View root = layoutInflater.inflate(R.layout.view_small_pinching, viewGroup, false);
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
