/*
 * Binds the dialog_timeline_guide_drag layout, holding a text view named close, a
 * LinearLayoutCompat content area and a VideoView stored as pagView. Both inflate overloads
 * inflate detached and then call bind. bind resolves the three IDs in order and throws, naming the
 * first absent one.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogTimelineGuideDragBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView close;

    @NonNull
    public final LinearLayoutCompat content;

    /**
     * Typed as android.widget.VideoView; bind casts the view with ID pagView to that class, so the
     * layout must declare a VideoView or a subclass there.
     */
    @NonNull
    public final VideoView pagView;

    /**
     * Private; only bind creates instances, and only after all three views are found.
     */
    private DialogTimelineGuideDragBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView close,
            @NonNull LinearLayoutCompat content,
            @NonNull VideoView pagView) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.pagView = pagView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimelineGuideDragBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimelineGuideDragBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false so the inflated root, not the parent, is what bind receives.
        View root = inflater.inflate(R.layout.dialog_timeline_guide_drag, parent, false);
        // Needs a non-null parent when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimelineGuideDragBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the error.
        int id;
        // Order is close, content, pagView; for a tree lacking both content and pagView, the error
        // names content.
        missingId: {
            id = R.id.close;
            AppCompatTextView close = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayoutCompat content = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.pagView;
            VideoView pagView = (VideoView) ViewBindings.findChildViewById(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout at the top of the layout.
            return new DialogTimelineGuideDragBinding((ConstraintLayout) rootView, close, content,
                    pagView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
