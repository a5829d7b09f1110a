/*
 * Binds the aim_milepost_progressbar layout, a FrameLayout root holding a flag container and a
 * progress bar, to typed fields. inflate creates the tree and then calls bind, which requires both
 * IDs and throws, naming the first one it cannot find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class AimMilepostProgressbarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A FrameLayout separate from the root, found by R.id.flag_container; bind adds nothing to it.
     */
    @NonNull
    public final FrameLayout flagContainer;

    /**
     * bind sets no progress, maximum or visibility on this bar, so it starts with whatever the
     * layout declares.
     */
    @NonNull
    public final ProgressBar progressBar;

    private AimMilepostProgressbarBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flagContainer, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.flagContainer = flagContainer;
        this.progressBar = progressBar;
    }

    @NonNull
    public static AimMilepostProgressbarBinding bind(@NonNull View rootView) {
        int viewId;
        viewId = R.id.flag_container;
        FrameLayout flagContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, viewId);
        if (flagContainer != null) {
            viewId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, viewId);
            if (progressBar != null) {
                // Reached only when flag_container and progress_bar were both found; the root is
                // cast to FrameLayout here, so a different root type throws ClassCastException.
                return new AimMilepostProgressbarBinding((FrameLayout) rootView, flagContainer, progressBar);
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static AimMilepostProgressbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AimMilepostProgressbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is this layout's root, not parent; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.aim_milepost_progressbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
