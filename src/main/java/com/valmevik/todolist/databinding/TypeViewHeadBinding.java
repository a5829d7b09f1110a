/*
 * Binds the type_view_head layout, a FrameLayout root holding one text view, tv. The inflate
 * overloads inflate detached, optionally attach to the parent, and pass the view to bind. bind
 * finds tv by ID and fails with the ID's name if it is not there.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TypeViewHeadBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tv;

    private TypeViewHeadBinding(@NonNull FrameLayout rootView, @NonNull TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TypeViewHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TypeViewHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params but is attached to only on request; with attachToParent
        // true it must not be null.
        View view = inflater.inflate(R.layout.type_view_head, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TypeViewHeadBinding bind(@NonNull View rootView) {
        // With one lookup, i is R.id.tv whenever the failure path runs.
        int i = R.id.tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv);
        if (textView != null) {
            // A root that is not a FrameLayout throws ClassCastException at this cast.
            return new TypeViewHeadBinding((FrameLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
