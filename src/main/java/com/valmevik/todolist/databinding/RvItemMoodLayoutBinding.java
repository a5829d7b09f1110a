/*
 * Binds the rv_item_mood_layout layout, a ConstraintLayout root that contains a nested
 * ConstraintLayout and two text views, to typed fields. Callers inflate through an inflate
 * overload or pass an existing root to bind. bind looks up container_mood, tv_date and tv_label in
 * that order and throws at the first absent one, so an instance exists only with all three views.
 * The root and the nested container are separate views: getRoot returns the outer one.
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

public final class RvItemMoodLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout found by id under the root; it is a separate view from the one
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout containerMood;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvLabel;

    private RvItemMoodLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout containerMood,
            @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvLabel) {
        this.rootView = rootView;
        this.containerMood = containerMood;
        this.tvDate = tvDate;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemMoodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params,
        // and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemMoodLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root is added at most once, by addView below; a null
        // parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.rv_item_mood_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemMoodLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.container_mood;
            // The cast requires a ConstraintLayout, or a subclass, under container_mood; any other
            // view type throws ClassCastException before the null check.
            ConstraintLayout containerMood = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerMood == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_label;
            AppCompatTextView tvLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // Reached only after all three lookups succeeded; the outer cast requires the layout's
            // top view to be a ConstraintLayout as well.
            return new RvItemMoodLayoutBinding((ConstraintLayout) rootView, containerMood, tvDate,
                    tvLabel);
        }
        // id holds the first missing id, and getResourceName turns it into the full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
