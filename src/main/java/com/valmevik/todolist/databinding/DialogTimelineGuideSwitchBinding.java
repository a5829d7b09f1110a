package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

import org.libpag.PAGView;

/**
 * Binding for the timeline switch guide dialog, holding content, indication and a PAGView. All
 * three are non-null once bind returns.
 */
public final class DialogTimelineGuideSwitchBinding implements ViewBinding {
    @ExperimentalAnnotation
    private final ConstraintLayout rootView;

    @ExperimentalAnnotation
    public final LinearLayoutCompat content;

    @ExperimentalAnnotation
    public final AppCompatImageView indication;

    @ExperimentalAnnotation
    public final PAGView pagView;

    private DialogTimelineGuideSwitchBinding(@ExperimentalAnnotation ConstraintLayout rootView,
            @ExperimentalAnnotation LinearLayoutCompat content,
            @ExperimentalAnnotation AppCompatImageView indication,
            @ExperimentalAnnotation PAGView pagView) {
        this.rootView = rootView;
        this.content = content;
        this.indication = indication;
        this.pagView = pagView;
    }

    @Override
    @ExperimentalAnnotation
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @ExperimentalAnnotation
    public static DialogTimelineGuideSwitchBinding inflate(
            @ExperimentalAnnotation LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @ExperimentalAnnotation
    public static DialogTimelineGuideSwitchBinding inflate(
            @ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with the parent only for layout params. Attaching happens in addView below, so
        // bind gets the root, and a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(2131558798, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @ExperimentalAnnotation
    public static DialogTimelineGuideSwitchBinding bind(@ExperimentalAnnotation View rootView) {
        // Each lookup records its ID so a missing view can be named in the error.
        int id;
        // Lookups stop at the first absent view among content, indication and pagView, and that id
        // is the one reported.
        missingId: {
            id = R.id.content;
            LinearLayoutCompat content = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.indication;
            AppCompatImageView indication = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (indication == null) {
                break missingId;
            }

            id = R.id.pagView;
            PAGView pagView = (PAGView) ViewBindings.findChildViewById(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            // Needs a ConstraintLayout root, else ClassCastException.
            return new DialogTimelineGuideSwitchBinding((ConstraintLayout) rootView, content,
                    indication, pagView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
