package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

/**
 * Holds the views of flow_item_delay_mark. The root must be a FrameLayout that contains a
 * remind_later TextView.
 */
public final class FlowItemDelayMarkBinding implements ViewBinding {
    @annotation.NonNull
    private final FrameLayout rootView;
    
    @annotation.NonNull
    public final TextView remindLater;
    
    private FlowItemDelayMarkBinding(@annotation.NonNull
    FrameLayout rootView, @annotation.NonNull
    TextView remindLater) {
        this.rootView = rootView;
        this.remindLater = remindLater;
    }
    
    @java.lang.Override
    @annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    /**
     * Only remind_later is required. If it is absent, a NullPointerException naming it is thrown.
     * A root that is not a FrameLayout fails at the cast with ClassCastException.
     */
    @annotation.NonNull
    public static FlowItemDelayMarkBinding bind(@annotation.NonNull
    View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.remind_later;
            TextView remindLater = ViewBindings.findChildViewById(rootView, id);
            if (remindLater == null) {
                break missingId;
            }
            return new FlowItemDelayMarkBinding((FrameLayout) rootView, remindLater);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @annotation.NonNull
    public static FlowItemDelayMarkBinding inflate(@annotation.NonNull
    LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @annotation.NonNull
    public static FlowItemDelayMarkBinding inflate(@annotation.NonNull
    LayoutInflater inflater, @annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the parent only supplies layout
        // params.
        View root = inflater.inflate(R.layout.flow_item_delay_mark, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
