/*
 * Binds a layout whose root is a ConstraintLayout holding one required AppCompatImageView,
 * content. The two inflate methods create the view and pass it to bind, which checks and wraps it.
 * With a single child, the lookup either succeeds or throws at once, so no labeled block is
 * needed.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewLineChartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView content;

    private ViewLineChartBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewLineChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLineChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; parent, if given, only lends layout
        // params before the optional addView.
        View root = inflater.inflate(R.layout.view_line_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLineChartBinding bind(@NonNull View rootView) {
        // Only one id is checked, so any missing-view error from this binding names content.
        int id = R.id.content;
        AppCompatImageView content = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast comes after the child check, so a root of the wrong type with content
        // present throws ClassCastException here.
        return new ViewLineChartBinding((ConstraintLayout) rootView, content);
    }
}
