package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TodoViewShareTemplateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView year;

    private TodoViewShareTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView year) {
        this.rootView = rootView;
        this.year = year;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TodoViewShareTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TodoViewShareTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching and added afterwards, so a null parent is
        // acceptable only when attachToParent is false.
        View view = inflater.inflate(R.layout.todo_view_share_template, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TodoViewShareTemplateBinding bind(@NonNull View rootView) {
        // i is kept for the failure message; with a single lookup it always equals R.id.year when
        // the exception is thrown.
        int i = R.id.year;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.year);
        if (appCompatTextView != null) {
            // A root that is not a ConstraintLayout throws ClassCastException here.
            return new TodoViewShareTemplateBinding((ConstraintLayout) rootView, appCompatTextView);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
