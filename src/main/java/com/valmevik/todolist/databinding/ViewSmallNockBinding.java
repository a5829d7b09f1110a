package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.view_small_nock: two background frames, a RoundCornerImageView layer and
 * two counter TextViews, all required.
 */
public final class ViewSmallNockBinding implements b_2 {
    @O_2
    private final FrameLayout rootView;

    @O_2
    public final FrameLayout appwidgetBackgroundStyle0;

    @O_2
    public final FrameLayout appwidgetBackgroundStyle1;

    @O_2
    public final RoundCornerImageView appwidgetFrameLayer;

    @O_2
    public final TextView counter;

    @O_2
    public final TextView counter1;

    private ViewSmallNockBinding(@O_2 FrameLayout rootView, @O_2 FrameLayout appwidgetBackgroundStyle0, @O_2 FrameLayout appwidgetBackgroundStyle1, @O_2 RoundCornerImageView appwidgetFrameLayer, @O_2 TextView counter, @O_2 TextView counter1) {
        this.rootView = rootView;
        this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
        this.appwidgetBackgroundStyle1 = appwidgetBackgroundStyle1;
        this.appwidgetFrameLayer = appwidgetFrameLayer;
        this.counter = counter;
        this.counter1 = counter1;
    }

    @O_2
    public static ViewSmallNockBinding bind(@O_2 View view) {
        // The five lookups go in declaration order and stop at the first null, whose resource name
        // goes into the NullPointerException message. counter1 is looked up only after counter has
        // been found.
        FrameLayout appwidgetBackgroundStyle0 = (FrameLayout) c_2.a(view, R.id.appwidget_background_style_0);
        if (appwidgetBackgroundStyle0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_background_style_0)));
        } else {
            FrameLayout appwidgetBackgroundStyle1 = (FrameLayout) c_2.a(view, R.id.appwidget_background_style_1);
            if (appwidgetBackgroundStyle1 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_background_style_1)));
            } else {
                // The layer must be a RoundCornerImageView. If this ID points to another view
                // type, bind fails at this cast.
                RoundCornerImageView appwidgetFrameLayer = (RoundCornerImageView) c_2.a(view, R.id.appwidget_frame_layer);
                if (appwidgetFrameLayer == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_frame_layer)));
                } else {
                    TextView counter = (TextView) c_2.a(view, R.id.counter);
                    if (counter == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.counter)));
                    } else {
                        TextView counter1 = (TextView) c_2.a(view, R.id.counter1);
                        if (counter1 != null) {
                            // Casting to FrameLayout requires the layout root to be a FrameLayout.
                            return new ViewSmallNockBinding((FrameLayout) view, appwidgetBackgroundStyle0, appwidgetBackgroundStyle1, appwidgetFrameLayer, counter, counter1);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.counter1)));
                    }
                }
            }
        }
    }

    @O_2
    public static ViewSmallNockBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @O_2
    public static ViewSmallNockBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        // If attachToParent is true but viewGroup is null, inflation succeeds and addView then
        // throws a NullPointerException.
        View root = layoutInflater.inflate(R.layout.view_small_nock, viewGroup, false);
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
