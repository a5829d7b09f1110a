/*
 * Wraps the activity_pet_home root FrameLayout in a binding whose only field, content, is that
 * same root rather than a child view found by id.
 */
package com.valmevik.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmevik.todolist.R;

/**
 * Binding for activity_pet_home: a single frame (id content) that holds the pet home fragment.
 */
public final class ActivityPetHomeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    private ActivityPetHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPetHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPetHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching gives the root's layout params the parent's type.
        // attachToParent true needs a non-null parent for the addView below.
        View root = inflater.inflate(R.layout.activity_pet_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPetHomeBinding bind(@NonNull View rootView) {
        // A null root fails at once with the message rootView. A non-null root that is not a
        // FrameLayout throws ClassCastException at the cast. No child lookup is done, so content
        // and getRoot return the same object.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        FrameLayout content = (FrameLayout) rootView;
        return new ActivityPetHomeBinding((FrameLayout) rootView, content);
    }
}
