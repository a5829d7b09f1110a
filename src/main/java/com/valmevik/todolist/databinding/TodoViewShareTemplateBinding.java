package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

public final class TodoViewShareTemplateBinding implements b_2 {
    @O_2
    private final ConstraintLayout rootView;

    @O_2
    public final AppCompatTextView year;

    private TodoViewShareTemplateBinding(@O_2 ConstraintLayout rootView, @O_2 AppCompatTextView year) {
        this.rootView = rootView;
        this.year = year;
    }

    @Override
    @O_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @O_2
    public static TodoViewShareTemplateBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static TodoViewShareTemplateBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind gets the inflated root, not the parent. Adding the view
        // by hand when asked needs a non-null parent.
        View view = inflater.inflate(R.layout.todo_view_share_template, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @O_2
    public static TodoViewShareTemplateBinding bind(@O_2 View rootView) {
        int i = R.id.year;
        AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.a(rootView, R.id.year);
        if (appCompatTextView != null) {
            // The cast runs only after the lookup succeeds, so a missing year is reported before a
            // wrong root type.
            return new TodoViewShareTemplateBinding((ConstraintLayout) rootView, appCompatTextView);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
