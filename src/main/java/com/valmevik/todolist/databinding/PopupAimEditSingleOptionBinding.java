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
 * Holds a single delete option. The root FrameLayout is also exposed as the rootview field.
 */
public final class PopupAimEditSingleOptionBinding implements  ViewBinding {

    @ExperimentalAnnotation
    private final FrameLayout rootView;

    @ExperimentalAnnotation
    public final AppCompatTextView delete;

    @ExperimentalAnnotation
    public final FrameLayout rootview;

    private PopupAimEditSingleOptionBinding(@ExperimentalAnnotation FrameLayout rootView, @ExperimentalAnnotation AppCompatTextView delete, @ExperimentalAnnotation FrameLayout rootview) {
        this.rootView = rootView;
        this.delete = delete;
        this.rootview = rootview;
    }

    @Override
    @ExperimentalAnnotation
    public FrameLayout getRoot() {
        return rootView;
    }

    @ExperimentalAnnotation
    public static PopupAimEditSingleOptionBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @ExperimentalAnnotation
    public static PopupAimEditSingleOptionBinding inflate(@ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is only added to parent when attachToParent is true. A null parent is then not
        // allowed.
        View root = inflater.inflate(R.layout.popup_aim_edit_single_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @ExperimentalAnnotation
    public static PopupAimEditSingleOptionBinding bind(@ExperimentalAnnotation View rootView) {
        int id;
        missingId: {
            // delete is the only child looked up, so any failure reported here names delete.
            id = R.id.delete;
            AppCompatTextView delete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.delete);
            if (delete == null) {
                break missingId;
            }
            // The root layout itself is the "rootview" view.
            FrameLayout rootviewView = (FrameLayout) rootView;
            // The FrameLayout cast runs only after delete is found. A root of another type fails
            // with a ClassCastException, not the missing-view error.
            return new PopupAimEditSingleOptionBinding(rootviewView, delete, rootviewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
