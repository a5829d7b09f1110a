/*
 * Inflates or wraps the item_focus_end_video layout and exposes its root ConstraintLayout plus
 * four child views as final fields. The inflate overloads build the view tree and hand it to bind,
 * which resolves every child by ID before constructing the binding, so an instance never holds a
 * null view. A failed lookup stops at that view and reports its resource name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.cyberia.douying.common.widget.shapeview.ShapeView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemFocusEndVideoBinding implements ViewBinding {
    /**
     * Same object that bind received, cast to ConstraintLayout; getRoot returns it so the caller
     * can add it to a parent.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeView bgView;

    /**
     * Held as a Group, which findChildViewById returns like any other child with a matching ID.
     */
    @NonNull
    public final Group hasVideoGroup;

    @NonNull
    public final ImageView playIv;

    @NonNull
    public final ImageView videoCoverIv;

    private ItemFocusEndVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView bgView, @NonNull Group hasVideoGroup, @NonNull ImageView playIv, @NonNull ImageView videoCoverIv) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.hasVideoGroup = hasVideoGroup;
        this.playIv = playIv;
        this.videoCoverIv = videoCoverIv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFocusEndVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFocusEndVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from the
        // parent without adding the view; the explicit addView then attaches only on request, so a
        // null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.item_focus_end_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFocusEndVideoBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order bg_view, has_video_group, play_iv, video_cover_iv, and id is
        // set before each one so the exception below names whichever view was found missing first.
        missingId: {
            id = R.id.bg_view;
            ShapeView bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.has_video_group;
            Group hasVideoGroup = ViewBindings.findChildViewById(rootView, id);
            if (hasVideoGroup == null) {
                break missingId;
            }

            id = R.id.play_iv;
            ImageView playIv = ViewBindings.findChildViewById(rootView, id);
            if (playIv == null) {
                break missingId;
            }

            id = R.id.video_cover_iv;
            ImageView videoCoverIv = ViewBindings.findChildViewById(rootView, id);
            if (videoCoverIv == null) {
                break missingId;
            }

            return new ItemFocusEndVideoBinding((ConstraintLayout) rootView, bgView, hasVideoGroup,
                    playIv, videoCoverIv);
        }
        // Reached only by a break from the block above, when id still holds the missing view's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
