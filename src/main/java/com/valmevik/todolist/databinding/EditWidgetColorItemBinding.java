/*
 * Inflates the edit_widget_color_item layout, or binds a view already inflated from it, whose
 * RelativeLayout root must contain two ImageViews and a RoundCornerImageView. Both inflate
 * overloads end in bind. bind looks the three views up in turn and returns them as final fields,
 * or throws an exception naming the first one missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EditWidgetColorItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView border;
    @NonNull
    public final ImageView frame;
    @NonNull
    public final RoundCornerImageView image;

    private EditWidgetColorItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView border, @NonNull ImageView frame, @NonNull RoundCornerImageView image) {
        this.rootView = rootView;
        this.border = border;
        this.frame = frame;
        this.image = image;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EditWidgetColorItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditWidgetColorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the item's root, which bind
        // needs. Attaching is then done manually; if attachToParent is true with a null parent,
        // that call throws.
        View root = inflater.inflate(R.layout.edit_widget_color_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditWidgetColorItemBinding bind(@NonNull View rootView) {
        // Lookup order is border, frame, image. id is advanced before each lookup, so the failure
        // message names the view that was not found.
        int id = R.id.border;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.border);
        if (imageView != null) {
            id = R.id.frame;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.frame);
            if (imageView2 != null) {
                id = R.id.image;
                // A view with this id that is not a RoundCornerImageView fails here with
                // ClassCastException, not with the missing-view error.
                RoundCornerImageView roundCornerImageView = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, R.id.image);
                if (roundCornerImageView != null) {
                    return new EditWidgetColorItemBinding((RelativeLayout) rootView, imageView, imageView2, roundCornerImageView);
                }
            }
        }
        // Only the first absent view is reported. If both frame and image are missing, the message
        // names frame, because the chain stops there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
