/*
 * Binds the pop_task_question layout: inflate builds the tree and can attach it, and bind finds
 * its one AppCompatTextView, tv, under a ConstraintLayout root.
 */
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

public final class PopTaskQuestionBinding implements  ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tv;

    private PopTaskQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public  ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTaskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTaskQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so parent, when given, only shapes
        // layout params. The addView below attaches only when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_task_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTaskQuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If tv is absent, id still holds R.id.tv, so the exception message carries that
            // resource name. A root of another type fails at the ConstraintLayout cast instead.
            id = R.id.tv;
            AppCompatTextView tv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv);
            if (tv == null) {
                break missingId;
            }
            return new PopTaskQuestionBinding((ConstraintLayout) rootView, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
