/*
 * Binds R.layout.view_small_test, whose FrameLayout root must contain an ImageView with
 * R.id.appwidget_frame_layer. inflate creates that tree and passes it to bind, which builds the
 * binding or throws.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSmallTestBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView appwidgetFrameLayer;

    private ViewSmallTestBinding(@NonNull FrameLayout rootView, @NonNull ImageView appwidgetFrameLayer) {
        this.rootView = rootView;
        this.appwidgetFrameLayer = appwidgetFrameLayer;
    }

    @NonNull
    public static ViewSmallTestBinding bind(@NonNull View view) {
        // The result is cast to plain ImageView, while ViewSmallPinchingBinding casts the same
        // R.id.appwidget_frame_layer to RoundCornerImageView. Each layout's own view decides
        // whether its cast succeeds.
        ImageView appwidgetFrameLayer = (ImageView) ViewBindings.findChildViewById(view, R.id.appwidget_frame_layer);
        if (appwidgetFrameLayer != null) {
            // When the child is found, view must also be a FrameLayout or this cast throws
            // ClassCastException.
            return new ViewSmallTestBinding((FrameLayout) view, appwidgetFrameLayer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_frame_layer)));
    }

    @NonNull
    public static ViewSmallTestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSmallTestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the root detached. With attachToParent true, addView runs on
        // viewGroup, which must then be non-null.
        View root = layoutInflater.inflate(R.layout.view_small_test, viewGroup, false);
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
