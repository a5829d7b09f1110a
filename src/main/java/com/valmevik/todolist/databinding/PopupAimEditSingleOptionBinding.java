/*
 * Binds the popup_aim_edit_single_option layout: a FrameLayout root with one AppCompatTextView,
 * delete. inflate builds the tree, can attach it, and calls bind. bind checks for delete, then
 * returns a binding whose root is exposed both by getRoot and by the rootview field.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupAimEditSingleOptionBinding implements  ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView delete;

    /**
     * Same object as rootView, so changes made through either field act on one view.
     */
    @NonNull
    public final FrameLayout rootview;

    private PopupAimEditSingleOptionBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView delete, @NonNull FrameLayout rootview) {
        this.rootView = rootView;
        this.delete = delete;
        this.rootview = rootview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAimEditSingleOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAimEditSingleOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent, if given, only supplies layout params. addView below
        // does the attaching when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_aim_edit_single_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAimEditSingleOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A missing delete view leaves id at R.id.delete, so the thrown message names it. The
            // root needs no lookup and fails only if it is not a FrameLayout.
            id = R.id.delete;
            AppCompatTextView delete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.delete);
            if (delete == null) {
                break missingId;
            }
            // The root layout itself is the "rootview" view.
            FrameLayout rootviewView = (FrameLayout) rootView;
            return new PopupAimEditSingleOptionBinding(rootviewView, delete, rootviewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
