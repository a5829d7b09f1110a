/*
 * Holds typed references to the root ConstraintLayout and eight child views of the
 * guide_challenge_index layout, so callers need no lookups of their own. Either inflate overload
 * builds the view tree and hands its root to bind. bind finds each child by id in a fixed order
 * and constructs the instance only when all eight are found. All fields are final and set once in
 * the private constructor, so an instance keeps pointing at the tree it was bound to.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class GuideChallengeIndexBinding implements ViewBinding {
    /**
     * getRoot returns this view, and bind casts the view passed to it to ConstraintLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView duck1;

    @NonNull
    public final AppCompatImageView duck2;

    @NonNull
    public final AppCompatTextView got;

    @NonNull
    public final AppCompatImageView pop1;

    @NonNull
    public final AppCompatImageView pop2;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    @NonNull
    public final AppCompatImageView workflow;

    private GuideChallengeIndexBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView duck1,
            @NonNull AppCompatImageView duck2, @NonNull AppCompatTextView got,
            @NonNull AppCompatImageView pop1, @NonNull AppCompatImageView pop2,
            @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2,
            @NonNull AppCompatImageView workflow) {
        this.rootView = rootView;
        this.duck1 = duck1;
        this.duck2 = duck2;
        this.got = got;
        this.pop1 = pop1;
        this.pop2 = pop2;
        this.text1 = text1;
        this.text2 = text2;
        this.workflow = workflow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideChallengeIndexBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root layout_ attributes have no container to be resolved
        // against, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideChallengeIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for the
        // parent's type while still returning the layout's own root, not the parent. bind needs
        // that root, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.guide_challenge_index, parent, false);
        // addView is called on parent, so a non-null parent is needed whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideChallengeIndexBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are absent the message names duck1
            // before duck2, and so on.
            id = R.id.duck1;
            AppCompatImageView duck1 = ViewBindings.findChildViewById(rootView, id);
            if (duck1 == null) {
                break missingId;
            }

            id = R.id.duck2;
            AppCompatImageView duck2 = ViewBindings.findChildViewById(rootView, id);
            if (duck2 == null) {
                break missingId;
            }

            id = R.id.got;
            AppCompatTextView got = ViewBindings.findChildViewById(rootView, id);
            if (got == null) {
                break missingId;
            }

            id = R.id.pop1;
            AppCompatImageView pop1 = ViewBindings.findChildViewById(rootView, id);
            if (pop1 == null) {
                break missingId;
            }

            id = R.id.pop2;
            AppCompatImageView pop2 = ViewBindings.findChildViewById(rootView, id);
            if (pop2 == null) {
                break missingId;
            }

            id = R.id.text1;
            AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.workflow;
            AppCompatImageView workflow = ViewBindings.findChildViewById(rootView, id);
            if (workflow == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after
            // every child was found.
            return new GuideChallengeIndexBinding((ConstraintLayout) rootView, duck1, duck2, got, pop1,
                    pop2, text1, text2, workflow);
        }
        // id still holds the last id tried; for a layout without got, for example, the message
        // ends with that resource's name, such as package:id/got.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
