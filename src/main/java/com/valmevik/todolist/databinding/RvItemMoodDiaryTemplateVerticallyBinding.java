/*
 * Binds the rv_item_mood_diary_template_vertically layout, a ConstraintLayout with two
 * AppCompatTextView children, to typed fields. Both inflate overloads inflate the layout and call
 * bind. bind resolves text and then tv_used, and creates an instance only when both are present,
 * so neither public field is ever null.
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

public final class RvItemMoodDiaryTemplateVerticallyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView text;

    @NonNull
    public final AppCompatTextView tvUsed;

    /**
     * Private so that bind is the only way to build an instance; the arguments are stored without
     * checks.
     */
    private RvItemMoodDiaryTemplateVerticallyBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView text,
            @NonNull AppCompatTextView tvUsed) {
        this.rootView = rootView;
        this.text = text;
        this.tvUsed = tvUsed;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemMoodDiaryTemplateVerticallyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemMoodDiaryTemplateVerticallyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so layout params can be built from it; the addView below is the only
        // attach step, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rv_item_mood_diary_template_vertically, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemMoodDiaryTemplateVerticallyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.text;
            AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Reached only if text was found; if both views are missing, the message names text,
            // not tv_used.
            id = R.id.tv_used;
            AppCompatTextView tvUsed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvUsed == null) {
                break missingId;
            }

            // The cast needs the layout's top view to be a ConstraintLayout.
            return new RvItemMoodDiaryTemplateVerticallyBinding((ConstraintLayout) rootView, text,
                    tvUsed);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
