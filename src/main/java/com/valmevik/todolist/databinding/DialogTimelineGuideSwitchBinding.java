/*
 * Binds the dialog_timeline_guide_switch layout and exposes its content container, an indication
 * image and a PAGView from the libpag library as non-null fields. Inflation always goes through
 * bind, which finds the three IDs in order and casts them. If an ID is not found, it throws with
 * the resource name of the first one missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

public final class DialogTimelineGuideSwitchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat content;

    @NonNull
    public final AppCompatImageView indication;

    /**
     * A libpag PAGView; bind casts the view with ID pagView to this class.
     */
    @NonNull
    public final PAGView pagView;

    /**
     * Private; bind calls it only once content, indication and pagView are all non-null.
     */
    private DialogTimelineGuideSwitchBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat content,
            @NonNull AppCompatImageView indication,
            @NonNull PAGView pagView) {
        this.rootView = rootView;
        this.content = content;
        this.indication = indication;
        this.pagView = pagView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimelineGuideSwitchBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimelineGuideSwitchBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach set to false so the method has the inflated root in hand;
        // attachment, when requested, follows by hand.
        View root = inflater.inflate(R.layout.dialog_timeline_guide_switch, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimelineGuideSwitchBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the error.
        int id;
        // Lookups run content, indication, pagView and stop at the first null; with indication
        // absent, pagView is never searched.
        missingId: {
            id = R.id.content;
            LinearLayoutCompat content = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.indication;
            AppCompatImageView indication = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (indication == null) {
                break missingId;
            }

            id = R.id.pagView;
            PAGView pagView = (PAGView) ViewBindings.findChildViewById(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            // The root cast needs the layout's top element to be a ConstraintLayout.
            return new DialogTimelineGuideSwitchBinding((ConstraintLayout) rootView, content,
                    indication, pagView);
        }
        // getResourceName gives the package-qualified name, so the message reads as the ID from
        // the XML.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
