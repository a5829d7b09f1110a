/*
 * Binds R.layout.view_small_pinching, whose FrameLayout root must contain a RoundCornerImageView
 * with R.id.appwidget_frame_layer. inflate builds the layout and passes it to bind, which returns
 * a binding holding both views or throws when the child is missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSmallPinchingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundCornerImageView appwidgetFrameLayer;

    private ViewSmallPinchingBinding(@NonNull FrameLayout rootView, @NonNull RoundCornerImageView appwidgetFrameLayer) {
        this.rootView = rootView;
        this.appwidgetFrameLayer = appwidgetFrameLayer;
    }

    @NonNull
    public static ViewSmallPinchingBinding bind(@NonNull View view) {
        // The only lookup. A null result skips the return and reaches the throw below, whose
        // message names R.id.appwidget_frame_layer.
        RoundCornerImageView appwidgetFrameLayer = (RoundCornerImageView) ViewBindings.findChildViewById(view, R.id.appwidget_frame_layer);
        if (appwidgetFrameLayer != null) {
            // Both casts must hold: the child must be a RoundCornerImageView and the root a
            // FrameLayout, or a ClassCastException is thrown.
            return new ViewSmallPinchingBinding((FrameLayout) view, appwidgetFrameLayer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_frame_layer)));
    }

    @NonNull
    public static ViewSmallPinchingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSmallPinchingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the root. attachToParent true adds it to viewGroup, which
        // must then be non-null.
        View root = layoutInflater.inflate(R.layout.view_small_pinching, viewGroup, false);
        if (attachToParent) {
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
