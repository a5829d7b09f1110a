/*
 * Binds the guide_finish_not_today layout: a ConstraintLayout root with one plain View and three
 * pairs of children whose names end in Milk and Pop. inflate builds the tree and hands its root to
 * bind. bind walks the seven ids in a fixed order and builds the instance only when all are
 * present, or throws naming the first missing one. Field names use camel case while the layout ids
 * use underscores; for example, duckMilk comes from duck_milk.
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

public final class GuideFinishNotTodayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bg;

    @NonNull
    public final AppCompatImageView duckMilk;

    @NonNull
    public final AppCompatImageView duckPop;

    @NonNull
    public final AppCompatImageView popMilk;

    @NonNull
    public final AppCompatImageView popPop;

    @NonNull
    public final AppCompatTextView textMilk;

    @NonNull
    public final AppCompatTextView textPop;

    /**
     * Only bind calls this, with every argument already checked non-null.
     */
    private GuideFinishNotTodayBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bg, @NonNull AppCompatImageView duckMilk,
            @NonNull AppCompatImageView duckPop, @NonNull AppCompatImageView popMilk,
            @NonNull AppCompatImageView popPop, @NonNull AppCompatTextView textMilk,
            @NonNull AppCompatTextView textPop) {
        this.rootView = rootView;
        this.bg = bg;
        this.duckMilk = duckMilk;
        this.duckPop = duckPop;
        this.popMilk = popMilk;
        this.popPop = popPop;
        this.textMilk = textMilk;
        this.textPop = textPop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideFinishNotTodayBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideFinishNotTodayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here in every case, so the result is the layout root that bind
        // expects; parent only supplies layout params.
        View root = inflater.inflate(R.layout.guide_finish_not_today, parent, false);
        // When true, parent must be non-null, because the root is added to it by hand.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideFinishNotTodayBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.bg;
            View bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            // The lookup follows R.id.duck_milk, so renaming the field alone does not change which
            // view is found.
            id = R.id.duck_milk;
            AppCompatImageView duckMilk = ViewBindings.findChildViewById(rootView, id);
            if (duckMilk == null) {
                break missingId;
            }

            id = R.id.duck_pop;
            AppCompatImageView duckPop = ViewBindings.findChildViewById(rootView, id);
            if (duckPop == null) {
                break missingId;
            }

            id = R.id.pop_milk;
            AppCompatImageView popMilk = ViewBindings.findChildViewById(rootView, id);
            if (popMilk == null) {
                break missingId;
            }

            id = R.id.pop_pop;
            AppCompatImageView popPop = ViewBindings.findChildViewById(rootView, id);
            if (popPop == null) {
                break missingId;
            }

            id = R.id.text_milk;
            AppCompatTextView textMilk = ViewBindings.findChildViewById(rootView, id);
            if (textMilk == null) {
                break missingId;
            }

            id = R.id.text_pop;
            AppCompatTextView textPop = ViewBindings.findChildViewById(rootView, id);
            if (textPop == null) {
                break missingId;
            }

            // The cast to ConstraintLayout holds only if the layout's top element is one;
            // otherwise a ClassCastException follows even after all seven lookups succeed.
            return new GuideFinishNotTodayBinding((ConstraintLayout) rootView, bg, duckMilk, duckPop,
                    popMilk, popPop, textMilk, textPop);
        }
        // If text_pop alone is missing, the six earlier checks pass, id is R.id.text_pop, and the
        // exception message ends with package:id/text_pop.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
