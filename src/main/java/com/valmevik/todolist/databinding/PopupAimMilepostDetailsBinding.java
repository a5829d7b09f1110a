package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Holds the days, introduce and title text views of popup_aim_milepost_details under a FrameLayout
 * root. All three are required.
 */
public final class PopupAimMilepostDetailsBinding implements  ViewBinding {

    @ExperimentalAnnotation
    private final FrameLayout rootView;

    @ExperimentalAnnotation
    public final AppCompatTextView days;

    @ExperimentalAnnotation
    public final AppCompatTextView introduce;

    @ExperimentalAnnotation
    public final AppCompatTextView title;

    private PopupAimMilepostDetailsBinding(@ExperimentalAnnotation FrameLayout rootView, @ExperimentalAnnotation AppCompatTextView days, @ExperimentalAnnotation AppCompatTextView introduce, @ExperimentalAnnotation AppCompatTextView title) {
        this.rootView = rootView;
        this.days = days;
        this.introduce = introduce;
        this.title = title;
    }

    @Override
    @ExperimentalAnnotation
    public FrameLayout getRoot() {
        return rootView;
    }

    @ExperimentalAnnotation
    public static PopupAimMilepostDetailsBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @ExperimentalAnnotation
    public static PopupAimMilepostDetailsBinding inflate(@ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent even though the view is not attached during inflation.
        // The attach step below needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_aim_milepost_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @ExperimentalAnnotation
    public static PopupAimMilepostDetailsBinding bind(@ExperimentalAnnotation View rootView) {
        int id;
        missingId: {
            // Views are looked up in the order days, introduce, title. The first one not found
            // ends the search, and its id is the one reported.
            id = R.id.days;
            AppCompatTextView days = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.days);
            if (days == null) {
                break missingId;
            }
            id = R.id.introduce;
            AppCompatTextView introduce = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.introduce);
            if (introduce == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }
            // The FrameLayout cast is checked only after all three children are found.
            return new PopupAimMilepostDetailsBinding((FrameLayout) rootView, days, introduce, title);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
