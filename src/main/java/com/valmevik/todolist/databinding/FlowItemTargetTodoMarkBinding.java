/*
 * Wraps the flow_item_target_todo_mark layout, a FrameLayout root with one required TextView child
 * under id tv. Inflation always ends in bind, which resolves that child once and keeps it with the
 * root in final fields. bind throws NullPointerException naming the id if the child is not found.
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

public final class FlowItemTargetTodoMarkBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;
    
    @androidx.annotation.NonNull
    public final TextView tv;
    
    /**
     * Reachable only through bind, which has already rejected a null child.
     */
    private FlowItemTargetTodoMarkBinding(@androidx.annotation.NonNull
    FrameLayout rootView, @androidx.annotation.NonNull
    TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static FlowItemTargetTodoMarkBinding bind(@androidx.annotation.NonNull
    View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // Only one id is checked. A missing child leaves id as R.id.tv for the error message
            // below.
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }
            // ClassCastException results if the root view is not a FrameLayout.
            return new FlowItemTargetTodoMarkBinding((FrameLayout) rootView, tv);
        }
        // The message uses the resource name rather than the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @androidx.annotation.NonNull
    public static FlowItemTargetTodoMarkBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        // Convenience form with no parent; the view is returned detached.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static FlowItemTargetTodoMarkBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot true would return the parent instead of the layout root, so
        // false is used and attaching is done separately.
        View root = inflater.inflate(R.layout.flow_item_target_todo_mark, parent, false);
        // A non-null parent is required whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
