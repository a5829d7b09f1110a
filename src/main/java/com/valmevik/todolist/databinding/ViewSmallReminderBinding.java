/*
 * Binds R.layout.view_small_reminder: bind finds an ImageView, a FrameLayout and a TextView by ID
 * under a FrameLayout root and stores them in final fields. inflate creates the tree from the
 * layout and routes it through bind, so no instance exists without all three children.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSmallReminderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final FrameLayout unfinished;

    @NonNull
    public final TextView unfinishedText;

    private ViewSmallReminderBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageView, @NonNull FrameLayout unfinished, @NonNull TextView unfinishedText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.unfinished = unfinished;
        this.unfinishedText = unfinishedText;
    }

    @NonNull
    public static ViewSmallReminderBinding bind(@NonNull View view) {
        // R.id.imageView is a separate R field from the R.id.imageview used by
        // ViewSmallBluffBinding. The lookup order is imageView, unfinished, unfinished_text.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageView)));
        } else {
            FrameLayout unfinished = (FrameLayout) ViewBindings.findChildViewById(view, R.id.unfinished);
            if (unfinished == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.unfinished)));
            } else {
                // Example: if unfinished is present but unfinished_text is not, the exception
                // names R.id.unfinished_text and no binding is built.
                TextView unfinishedText = (TextView) ViewBindings.findChildViewById(view, R.id.unfinished_text);
                if (unfinishedText != null) {
                    // A root that is not a FrameLayout fails this cast with ClassCastException
                    // after all three lookups.
                    return new ViewSmallReminderBinding((FrameLayout) view, imageView, unfinished, unfinishedText);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.unfinished_text)));
            }
        }
    }

    @NonNull
    public static ViewSmallReminderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSmallReminderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attaching is kept out of the inflater call and done below. attachToParent true needs a
        // non-null viewGroup, since addView is called on it.
        View root = layoutInflater.inflate(R.layout.view_small_reminder, viewGroup, false);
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
