/*
 * Binds the activity_camera layout, whose root is a single FragmentContainerView, and looks up no
 * children. inflate creates the view and bind wraps it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityCameraBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, because bind passes the root view for both constructor
     * arguments.
     */
    @NonNull
    public final FragmentContainerView fl;
    @NonNull
    private final FragmentContainerView rootView;

    private ActivityCameraBinding(@NonNull FragmentContainerView fragmentContainerView, @NonNull FragmentContainerView fragmentContainerView2) {
        this.rootView = fragmentContainerView;
        this.fl = fragmentContainerView2;
    }

    @NonNull
    public static ActivityCameraBinding bind(@NonNull View view) {
        // With no child lookups, the only checks are this null test, which throws "rootView", and
        // the cast, which throws ClassCastException for any other root type.
        if (view != null) {
            FragmentContainerView fragmentContainerView = (FragmentContainerView) view;
            return new ActivityCameraBinding(fragmentContainerView, fragmentContainerView);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent shapes the layout params without the view being
        // added. The addView below adds it, and it needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_camera, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FragmentContainerView getRoot() {
        return this.rootView;
    }
}
