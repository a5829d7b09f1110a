/*
 * Wraps the inflated R.layout.view_small_bluff tree in an object with final, typed references to
 * its FrameLayout root, a RoundCornerImageView and an ImageView. Both inflate overloads end in
 * bind, which finds each child by ID and throws before construction if one is absent, so every
 * instance holds non-null views.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSmallBluffBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundCornerImageView imageview;

    @NonNull
    public final ImageView play;

    private ViewSmallBluffBinding(@NonNull FrameLayout rootView, @NonNull RoundCornerImageView imageview, @NonNull ImageView play) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.play = play;
    }

    @NonNull
    public static ViewSmallBluffBinding bind(@NonNull View view) {
        // imageview is checked before play, so if both IDs are absent the NullPointerException
        // names R.id.imageview and play is never looked up.
        RoundCornerImageView imageview = (RoundCornerImageView) ViewBindings.findChildViewById(view, R.id.imageview);
        if (imageview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageview)));
        } else {
            ImageView play = (ImageView) ViewBindings.findChildViewById(view, R.id.play);
            if (play != null) {
                // The root is cast to FrameLayout only after both children are found, so a root of
                // another class fails here with ClassCastException.
                return new ViewSmallBluffBinding((FrameLayout) view, imageview, play);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.play)));
        }
    }

    @NonNull
    public static ViewSmallBluffBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSmallBluffBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so the parent only supplies layout parameters. Attaching
        // happens separately below and needs a non-null viewGroup whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.view_small_bluff, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
