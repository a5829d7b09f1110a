/*
 * Binds the popup_mood_types layout, whose root is a FlowLayout with no children referenced by ID.
 * inflate produces the tree and bind only checks and casts the root, so the binding is just a
 * typed handle on that FlowLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nex3z.flowlayout.FlowLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupMoodTypesBinding implements ViewBinding {
    @NonNull
    private final FlowLayout rootView;

    private PopupMoodTypesBinding(@NonNull FlowLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FlowLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMoodTypesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMoodTypesBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the returned view is the FlowLayout itself; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_mood_types, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMoodTypesBinding bind(@NonNull View rootView) {
        // With no child lookups, bind checks the root directly: a null view throws with the
        // message rootView, and a root that is not a FlowLayout fails the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PopupMoodTypesBinding((FlowLayout) rootView);
    }
}
