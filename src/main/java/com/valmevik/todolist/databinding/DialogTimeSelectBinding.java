package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.TimeSelectView;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Wraps a layout whose only bound child is a TimeSelectView under a FrameLayout root.
 */
public final class DialogTimeSelectBinding implements ViewBinding {
    @ExperimentalAnnotation
    private final FrameLayout rootView;

    @ExperimentalAnnotation
    public final TimeSelectView timeSelectView;

    private DialogTimeSelectBinding(@ExperimentalAnnotation FrameLayout rootView,
            @ExperimentalAnnotation TimeSelectView timeSelectView) {
        this.rootView = rootView;
        this.timeSelectView = timeSelectView;
    }

    @Override
    @ExperimentalAnnotation
    public FrameLayout getRoot() {
        return rootView;
    }

    @ExperimentalAnnotation
    public static DialogTimeSelectBinding inflate(
            @ExperimentalAnnotation LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @ExperimentalAnnotation
    public static DialogTimeSelectBinding inflate(
            @ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is kept out of the inflater so bind always sees the FrameLayout root. A null
        // parent with attachToParent true fails in addView.
        View root = inflater.inflate(2131558796, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @ExperimentalAnnotation
    public static DialogTimeSelectBinding bind(@ExperimentalAnnotation View rootView) {
        // Each lookup records its ID so a missing view can be named in the error.
        int id;
        // With a single lookup, a failure always reports time_select_view.
        missingId: {
            id = R.id.time_select_view;
            TimeSelectView timeSelectView = (TimeSelectView) ViewBindings.findChildViewById(rootView, id);
            if (timeSelectView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new DialogTimeSelectBinding((FrameLayout) rootView, timeSelectView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
