/*
 * Binds the guide_collection_box_migrate layout, whose FrameLayout root holds a single required
 * text view. With only one lookup, bind needs no labelled block: it throws at once, naming the id,
 * when the view is absent, and otherwise wraps the root and that view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class GuideCollectionBoxMigrateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tv;

    private GuideCollectionBoxMigrateBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuideCollectionBoxMigrateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuideCollectionBoxMigrateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the layout's own root comes back even when a parent
        // is given; a non-null parent is needed when attachToParent is true.
        View root = inflater.inflate(R.layout.guide_collection_box_migrate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuideCollectionBoxMigrateBinding bind(@NonNull View rootView) {
        int id = R.id.tv;
        AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
        if (tv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Casting requires the layout's root to be a FrameLayout, or a ClassCastException follows.
        return new GuideCollectionBoxMigrateBinding((FrameLayout) rootView, tv);
    }
}
