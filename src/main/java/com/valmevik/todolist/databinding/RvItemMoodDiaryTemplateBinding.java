/*
 * Binds the rv_item_mood_diary_template layout, a ConstraintLayout holding one AppCompatTextView,
 * to a typed field. The inflate overloads inflate the layout and pass its root to bind, which
 * builds the object only if that single text view is found.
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

public final class RvItemMoodDiaryTemplateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textview;

    private RvItemMoodDiaryTemplateBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView textview) {
        this.rootView = rootView;
        this.textview = textview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemMoodDiaryTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemMoodDiaryTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent but is attached only below, when attachToParent
        // is true; parent must then be non-null.
        View root = inflater.inflate(R.layout.rv_item_mood_diary_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemMoodDiaryTemplateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the missing view.
        int id;
        missingId: {
            id = R.id.textview;
            // This throws ClassCastException if the view under this id exists but is not an
            // AppCompatTextView.
            AppCompatTextView textview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout.
            return new RvItemMoodDiaryTemplateBinding((ConstraintLayout) rootView, textview);
        }
        // With one lookup, id can only hold textview's id here, and getResourceName expands it for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
