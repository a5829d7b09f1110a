/*
 * Wraps the activity_bind_wechart layout, whose root must be a ConstraintLayout, and exposes only
 * that root. No child views are looked up. inflate builds the view tree and hands it to bind,
 * which casts the view and stores it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityBindWechartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityBindWechartBinding(@NonNull ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
    }

    @NonNull
    public static ActivityBindWechartBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView". A view of any other class fails at
        // the cast with a ClassCastException.
        if (view != null) {
            return new ActivityBindWechartBinding((ConstraintLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityBindWechartBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityBindWechartBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching happens
        // below, and it needs a non-null parent when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_bind_wechart, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
