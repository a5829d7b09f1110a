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
 * Holds a single exit text view. The root FrameLayout is also exposed as the public rootview
 * field.
 */
public final class PopupChallengeExitBinding implements  ViewBinding {

    @ExperimentalAnnotation
    private final FrameLayout rootView;

    @ExperimentalAnnotation
    public final AppCompatTextView exit;

    @ExperimentalAnnotation
    public final FrameLayout rootview;

    private PopupChallengeExitBinding(@ExperimentalAnnotation FrameLayout rootView, @ExperimentalAnnotation AppCompatTextView exit, @ExperimentalAnnotation FrameLayout rootview) {
        this.rootView = rootView;
        this.exit = exit;
        this.rootview = rootview;
    }

    @Override
    @ExperimentalAnnotation
    public FrameLayout getRoot() {
        return rootView;
    }

    @ExperimentalAnnotation
    public static PopupChallengeExitBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @ExperimentalAnnotation
    public static PopupChallengeExitBinding inflate(@ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach is done separately so that parent can stay null when attachToParent is false.
        // Passing a null parent with true throws in addView.
        View root = inflater.inflate(R.layout.popup_challenge_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @ExperimentalAnnotation
    public static PopupChallengeExitBinding bind(@ExperimentalAnnotation View rootView) {
        int id;
        missingId: {
            id = R.id.exit;
            // exit is the only required child, so it is the only id the error below can name.
            AppCompatTextView exit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.exit);
            if (exit == null) {
                break missingId;
            }
            // The root layout itself is the "rootview" view.
            FrameLayout rootviewView = (FrameLayout) rootView;
            // Both the root and the rootview field get the same FrameLayout. The cast is reached
            // only after exit has been found.
            return new PopupChallengeExitBinding(rootviewView, exit, rootviewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
