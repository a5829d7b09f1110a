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
 * Holds the single TextView tv of flow_item_mark under a FrameLayout root.
 */
public final class FlowItemMarkBinding implements ViewBinding {
    @annotation.NonNull
    private final FrameLayout rootView;
    
    @annotation.NonNull
    public final TextView tv;
    
    private FlowItemMarkBinding(@annotation.NonNull
    FrameLayout rootView, @annotation.NonNull
    TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }
    
    @java.lang.Override
    @annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    /**
     * tv is the only required child. If it is absent, a NullPointerException names the resource. A
     * root that is not a FrameLayout gives ClassCastException.
     */
    @annotation.NonNull
    public static FlowItemMarkBinding bind(@annotation.NonNull
    View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }
            return new FlowItemMarkBinding((FrameLayout) rootView, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @annotation.NonNull
    public static FlowItemMarkBinding inflate(@annotation.NonNull
    LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes do not become LayoutParams.
        return inflate(inflater, null, false);
    }
    
    @annotation.NonNull
    public static FlowItemMarkBinding inflate(@annotation.NonNull
    LayoutInflater inflater, @annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.flow_item_mark, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
