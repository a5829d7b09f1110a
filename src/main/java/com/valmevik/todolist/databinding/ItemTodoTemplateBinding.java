package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTodoTemplateBinding implements ViewBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final View dot;
    /**
     * margin is a Space. It draws nothing, but bind still requires it, so it must stay in the
     * layout under that id.
     */
    @NonNull
    public final Space margin;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView title;

    /**
     * Private, so every instance comes from bind with all four children already checked as
     * non-null.
     */
    private ItemTodoTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card, @NonNull View dot, @NonNull Space margin, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.card = card;
        this.dot = dot;
        this.margin = margin;
        this.title = title;
    }

    @NonNull
    public static ItemTodoTemplateBinding bind(@NonNull View rootView) {
        // i follows the current lookup. If margin is missing, card and dot resolve, i becomes
        // R.id.margin, and the exception names margin.
        int i = R.id.card;
        CardView card = (CardView) ViewBindings.findChildViewById(rootView, R.id.card);
        if (card != null) {
            i = R.id.dot;
            View dot = ViewBindings.findChildViewById(rootView, R.id.dot);
            if (dot != null) {
                i = R.id.margin;
                Space margin = (Space) ViewBindings.findChildViewById(rootView, R.id.margin);
                if (margin != null) {
                    i = R.id.title;
                    AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                    if (title != null) {
                        // The root cast to ConstraintLayout happens only after all four children
                        // are found. A different root type throws ClassCastException here.
                        return new ItemTodoTemplateBinding((ConstraintLayout) rootView, card, dot, margin, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTodoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodoTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with parent but not attached, so it gets parent-derived layout
        // params while the returned root stays the item. addView below does the attaching, so
        // parent must not be null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_todo_template, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
