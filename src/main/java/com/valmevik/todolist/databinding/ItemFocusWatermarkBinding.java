/*
 * Inflates or wraps the item_focus_watermark layout and keeps its ConstraintLayout root and a
 * single image view. inflate builds the tree and delegates to bind, which checks for the one
 * required child before constructing the binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemFocusWatermarkBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child held; bind fails unless the root contains a view with ID content_iv.
     */
    @NonNull
    public final AppCompatImageView contentIv;

    private ItemFocusWatermarkBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView contentIv) {
        this.rootView = rootView;
        this.contentIv = contentIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFocusWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFocusWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root because the parent is only used for layout params here; it is
        // attached below only when asked, so parent must be non-null then.
        View root = inflater.inflate(R.layout.item_focus_watermark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFocusWatermarkBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup the labeled block still serves: on a missing content_iv it breaks to the
        // shared throw with id set to that ID.
        missingId: {
            id = R.id.content_iv;
            AppCompatImageView contentIv = ViewBindings.findChildViewById(rootView, id);
            if (contentIv == null) {
                break missingId;
            }

            // The cast requires the passed view to be a ConstraintLayout; another type ends in
            // ClassCastException instead of the message below.
            return new ItemFocusWatermarkBinding((ConstraintLayout) rootView, contentIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
