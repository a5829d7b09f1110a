/*
 * Binds the dialog_time_select layout, a FrameLayout whose single required child is the app's own
 * TimeSelectView. Both inflate methods end in bind, which looks up that one ID and either wraps it
 * with the root or throws, naming time_select_view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.TimeSelectView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogTimeSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TimeSelectView timeSelectView;

    /**
     * Private; reachable only from bind, after the lookup has returned a non-null view.
     */
    private DialogTimeSelectBinding(@NonNull FrameLayout rootView,
            @NonNull TimeSelectView timeSelectView) {
        this.rootView = rootView;
        this.timeSelectView = timeSelectView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimeSelectBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeSelectBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False here keeps the return value as the inflated FrameLayout; the parent, if any, only
        // supplies layout parameters until it is attached below.
        View root = inflater.inflate(R.layout.dialog_time_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeSelectBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.time_select_view;
            // The cast needs the XML to declare TimeSelectView or a subclass; anything else throws
            // ClassCastException before the null check.
            TimeSelectView timeSelectView = (TimeSelectView) ViewBindings.findChildViewById(rootView, id);
            if (timeSelectView == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a FrameLayout.
            return new DialogTimeSelectBinding((FrameLayout) rootView, timeSelectView);
        }
        // Only reachable through the break, so id is always time_select_view here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
