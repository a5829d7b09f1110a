/*
 * Binds the popup_challenge_exit layout: a FrameLayout root with one AppCompatTextView, exit.
 * inflate builds the tree, can attach it, and calls bind. bind checks for exit and returns a
 * binding that exposes the root through both getRoot and the rootview field.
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

public final class PopupChallengeExitBinding implements  ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView exit;

    /**
     * Same object as rootView, because bind passes one cast value to both constructor parameters.
     */
    @NonNull
    public final FrameLayout rootview;

    private PopupChallengeExitBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView exit, @NonNull FrameLayout rootview) {
        this.rootView = rootView;
        this.exit = exit;
        this.rootview = rootview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupChallengeExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupChallengeExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only provides layout params. The addView below attaches
        // when attachToParent is true, and needs a non-null parent then.
        View root = inflater.inflate(R.layout.popup_challenge_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupChallengeExitBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A missing exit view leaves id at R.id.exit, so the message names it. The root itself
            // is not looked up and fails only if it is not a FrameLayout.
            id = R.id.exit;
            AppCompatTextView exit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.exit);
            if (exit == null) {
                break missingId;
            }
            // The root layout itself is the "rootview" view.
            FrameLayout rootviewView = (FrameLayout) rootView;
            return new PopupChallengeExitBinding(rootviewView, exit, rootviewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
