package com.valmevik.todolist.databinding;

import N6.b_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for a layout with no id-bound children. Only the root is kept.
 */
public final class ToastSelectTimelineRangeBinding implements b_2 {
    @O_2
    private final FrameLayout rootView;

    private ToastSelectTimelineRangeBinding(@O_2 FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @O_2
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @O_2
    public static ToastSelectTimelineRangeBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static ToastSelectTimelineRangeBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.toast_select_timeline_range, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @O_2
    public static ToastSelectTimelineRangeBinding bind(@O_2 View rootView) {
        // This is the only check bind makes. Any non-null view passes it, and a root that is not a
        // FrameLayout then throws ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ToastSelectTimelineRangeBinding((FrameLayout) rootView);
    }
}
