/*
 * Gives typed access to the flow_item_delay_mark layout, whose root FrameLayout must contain a
 * TextView under id remind_later. inflate builds the layout and hands its root to bind, which
 * finds that child once. bind stores the root and the child in final fields, or throws when the
 * child is absent.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

public final class FlowItemDelayMarkBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;
    
    @androidx.annotation.NonNull
    public final TextView remindLater;
    
    /**
     * Only bind calls this, after confirming that remindLater is non-null.
     */
    private FlowItemDelayMarkBinding(@androidx.annotation.NonNull
    FrameLayout rootView, @androidx.annotation.NonNull
    TextView remindLater) {
        this.rootView = rootView;
        this.remindLater = remindLater;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static FlowItemDelayMarkBinding bind(@androidx.annotation.NonNull
    View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // This is the only required child. If it is missing, id stays R.id.remind_later and
            // the exception names that resource.
            id = R.id.remind_later;
            TextView remindLater = ViewBindings.findChildViewById(rootView, id);
            if (remindLater == null) {
                break missingId;
            }
            // The root view must itself be a FrameLayout, or this cast throws ClassCastException.
            return new FlowItemDelayMarkBinding((FrameLayout) rootView, remindLater);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @androidx.annotation.NonNull
    public static FlowItemDelayMarkBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        // Produces a detached view with no parent to resolve its layout parameters against.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static FlowItemDelayMarkBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root. With true, LayoutInflater would
        // return the parent, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.flow_item_delay_mark, parent, false);
        // A true flag with a null parent fails at addView with NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
