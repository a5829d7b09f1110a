/*
 * Binds the guidance layout and holds only its root ConstraintLayout, since no child views are
 * bound. Both inflate methods end in bind, which wraps the given root.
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

public final class ActivityVipGuidanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityVipGuidanceBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipGuidanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root rather than the parent is returned; addView then
        // attaches it when asked.
        View root = inflater.inflate(R.layout.activity_vip_guidance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipGuidanceBinding bind(@NonNull View rootView) {
        // The root itself is the only lookup here, so a null root throws, naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws a ClassCastException if the root is not a ConstraintLayout.
        return new ActivityVipGuidanceBinding((ConstraintLayout) rootView);
    }
}
