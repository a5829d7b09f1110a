/*
 * Inflates or wraps the item_focus_plan layout, whose root is a LinearLayoutCompat, and keeps
 * typed references to five children. Callers either inflate through one of the two inflate methods
 * or pass an existing view to bind; both paths end in the same ID checks, which must all pass
 * before the private constructor runs. A missing child aborts binding with an exception carrying
 * that child's resource name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemFocusPlanBinding implements ViewBinding {
    /**
     * Typed as LinearLayoutCompat, so bind accepts only a root of that class; a ConstraintLayout
     * root would fail at the cast.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView categoryicon;

    @NonNull
    public final TextView categorytext;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView text;

    /**
     * Unlike text and categorytext, held as AppCompatTextView, so the view with ID tvType must be
     * of that class for the assignment to hold.
     */
    @NonNull
    public final AppCompatTextView tvType;

    private ItemFocusPlanBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView categoryicon, @NonNull TextView categorytext, @NonNull Space space, @NonNull TextView text, @NonNull AppCompatTextView tvType) {
        this.rootView = rootView;
        this.categoryicon = categoryicon;
        this.categorytext = categorytext;
        this.space = space;
        this.text = text;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFocusPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflate(inflater, null, false): no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFocusPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_focus_plan, parent, false);
        // Attaching here rather than through the inflater keeps the inflated value the layout root
        // itself, not the parent, which is what bind needs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFocusPlanBinding bind(@NonNull View rootView) {
        int id;
        // Five lookups in declaration order; id is updated before each, so a break leaves it on
        // the first absent view, e.g. categoryicon and categorytext present but space absent gives
        // a message naming space.
        missingId: {
            id = R.id.categoryicon;
            ImageView categoryicon = ViewBindings.findChildViewById(rootView, id);
            if (categoryicon == null) {
                break missingId;
            }

            id = R.id.categorytext;
            TextView categorytext = ViewBindings.findChildViewById(rootView, id);
            if (categorytext == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tvType;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemFocusPlanBinding((LinearLayoutCompat) rootView, categoryicon, categorytext,
                    space, text, tvType);
        }
        // getResourceName maps the int ID back to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
