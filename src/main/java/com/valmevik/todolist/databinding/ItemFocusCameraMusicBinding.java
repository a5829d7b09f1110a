/*
 * Inflates or wraps the item_focus_camera_music layout and holds direct references to its root
 * ConstraintLayout and four child views, so callers reach them without repeated findViewById
 * calls. Both inflate overloads funnel into bind, which looks up each required child by ID in a
 * fixed order and fails on the first one absent. An instance is immutable once built, and its
 * fields point at views owned by the inflated hierarchy.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemFocusCameraMusicBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, returned by getRoot; bind casts the passed view to this type,
     * so a root of another class fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundCornerImageView image;

    @NonNull
    public final RoundCornerImageView imageCheck;

    @NonNull
    public final AppCompatImageView ivCrown;

    @NonNull
    public final TextView text;

    private ItemFocusCameraMusicBinding(@NonNull ConstraintLayout rootView, @NonNull RoundCornerImageView image, @NonNull RoundCornerImageView imageCheck, @NonNull AppCompatImageView ivCrown, @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.imageCheck = imageCheck;
        this.ivCrown = ivCrown;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFocusCameraMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until it
        // is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFocusCameraMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot forced false so the parent only supplies layout params;
        // attaching is done separately below, which means parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_focus_camera_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFocusCameraMusicBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before its lookup, so on a break id names the first missing
        // view; for example, if image is found but image_check is not, the message names
        // image_check and later lookups never run.
        missingId: {
            id = R.id.image;
            RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_check;
            RoundCornerImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
            if (imageCheck == null) {
                break missingId;
            }

            id = R.id.iv_crown;
            AppCompatImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
            if (ivCrown == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            return new ItemFocusCameraMusicBinding((ConstraintLayout) rootView, image, imageCheck,
                    ivCrown, text);
        }
        // Turns the numeric ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
