/*
 * Wraps the root of the toast_select_timeline_range layout, a FrameLayout, and keeps no child
 * references. Both inflate overloads inflate the layout detached, add it to the parent on request,
 * and pass it to bind, which only checks the root and casts it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ToastSelectTimelineRangeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private ToastSelectTimelineRangeBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToastSelectTimelineRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastSelectTimelineRangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens separately from inflation, so parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.toast_select_timeline_range, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ToastSelectTimelineRangeBinding bind(@NonNull View rootView) {
        // With no children to look up, this null test is the only check; a non-null root that is
        // not a FrameLayout fails instead at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToastSelectTimelineRangeBinding((FrameLayout) rootView);
    }
}
