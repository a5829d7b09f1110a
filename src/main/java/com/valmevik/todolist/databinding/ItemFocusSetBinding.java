/*
 * Inflates or wraps the item_focus_set layout and exposes its ConstraintLayout root and five
 * children, among them a LinearLayout container and three text views. inflate creates the tree and
 * calls bind; bind verifies every required child before anything is stored, so a partially bound
 * instance is never returned. The first missing ID ends binding with an exception naming it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemFocusSetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkOpen;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final TextView timeLong;

    @NonNull
    public final TextView title;

    private ItemFocusSetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkOpen, @NonNull TextView content, @NonNull LinearLayout timeLayout, @NonNull TextView timeLong, @NonNull TextView title) {
        this.rootView = rootView;
        this.checkOpen = checkOpen;
        this.content = content;
        this.timeLayout = timeLayout;
        this.timeLong = timeLong;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFocusSetBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_width and layout_height are not turned into
        // layout params at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFocusSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating into parent with attachToRoot false yields the layout's root view, not the
        // parent, which is what bind must receive.
        View root = inflater.inflate(R.layout.item_focus_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFocusSetBinding bind(@NonNull View rootView) {
        int id;
        // The checks run checkOpen, content, time_layout, timeLong, title; because id is
        // reassigned before every lookup, a break reports the view that failed, e.g. a missing
        // time_layout is named even though checkOpen and content were found.
        missingId: {
            id = R.id.checkOpen;
            ImageView checkOpen = ViewBindings.findChildViewById(rootView, id);
            if (checkOpen == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.time_layout;
            LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.timeLong;
            TextView timeLong = ViewBindings.findChildViewById(rootView, id);
            if (timeLong == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // All five lookups succeeded here, so every field in the new binding is non-null.
            return new ItemFocusSetBinding((ConstraintLayout) rootView, checkOpen, content, timeLayout,
                    timeLong, title);
        }
        // Thrown as an unchecked NullPointerException, so callers need no try block but a layout
        // lacking one of these IDs fails at bind time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
