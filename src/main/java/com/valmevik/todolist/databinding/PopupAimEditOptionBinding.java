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
 * Holds four option text views. The root FrameLayout is exposed twice: through getRoot and through
 * the public rootview field.
 */
public final class PopupAimEditOptionBinding implements  ViewBinding {

    @ExperimentalAnnotation
    private final FrameLayout rootView;

    @ExperimentalAnnotation
    public final AppCompatTextView abandon;

    @ExperimentalAnnotation
    public final AppCompatTextView delete;

    @ExperimentalAnnotation
    public final AppCompatTextView edit;

    @ExperimentalAnnotation
    public final AppCompatTextView finish;

    /**
     * rootview always refers to the same object as getRoot(). It is never looked up separately, so
     * it is non-null whenever bind succeeds.
     */
    @ExperimentalAnnotation
    public final FrameLayout rootview;

    private PopupAimEditOptionBinding(@ExperimentalAnnotation FrameLayout rootView, @ExperimentalAnnotation AppCompatTextView abandon, @ExperimentalAnnotation AppCompatTextView delete, @ExperimentalAnnotation AppCompatTextView edit, @ExperimentalAnnotation AppCompatTextView finish, @ExperimentalAnnotation FrameLayout rootview) {
        this.rootView = rootView;
        this.abandon = abandon;
        this.delete = delete;
        this.edit = edit;
        this.finish = finish;
        this.rootview = rootview;
    }

    @Override
    @ExperimentalAnnotation
    public FrameLayout getRoot() {
        return rootView;
    }

    @ExperimentalAnnotation
    public static PopupAimEditOptionBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @ExperimentalAnnotation
    public static PopupAimEditOptionBinding inflate(@ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a null parent, addView throws a NullPointerException after
        // the layout has already been inflated.
        View root = inflater.inflate(R.layout.popup_aim_edit_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @ExperimentalAnnotation
    public static PopupAimEditOptionBinding bind(@ExperimentalAnnotation View rootView) {
        int id;
        missingId: {
            // All four options are required. The lookup order (abandon, delete, edit, finish)
            // decides which id the error reports when several are missing.
            id = R.id.abandon;
            AppCompatTextView abandon = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.abandon);
            if (abandon == null) {
                break missingId;
            }
            id = R.id.delete;
            AppCompatTextView delete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.delete);
            if (delete == null) {
                break missingId;
            }
            id = R.id.edit;
            AppCompatTextView edit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.edit);
            if (edit == null) {
                break missingId;
            }
            id = R.id.finish;
            AppCompatTextView finish = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.finish);
            if (finish == null) {
                break missingId;
            }
            // The root layout itself is the "rootview" view.
            FrameLayout rootviewView = (FrameLayout) rootView;
            // The same FrameLayout is passed as both root and rootview.
            return new PopupAimEditOptionBinding(rootviewView, abandon, delete, edit, finish, rootviewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
