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
 * Holds flow_item_target_todo_mark: a FrameLayout root with one TextView tv.
 */
public final class FlowItemTargetTodoMarkBinding implements ViewBinding {
    @annotation.NonNull
    private final FrameLayout rootView;
    
    @annotation.NonNull
    public final TextView tv;
    
    private FlowItemTargetTodoMarkBinding(@annotation.NonNull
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
     * Throws a NullPointerException naming tv when it is absent. Throws ClassCastException when
     * the root is not a FrameLayout.
     */
    @annotation.NonNull
    public static FlowItemTargetTodoMarkBinding bind(@annotation.NonNull
    View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }
            return new FlowItemTargetTodoMarkBinding((FrameLayout) rootView, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @annotation.NonNull
    public static FlowItemTargetTodoMarkBinding inflate(@annotation.NonNull
    LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @annotation.NonNull
    public static FlowItemTargetTodoMarkBinding inflate(@annotation.NonNull
    LayoutInflater inflater, @annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so the parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.flow_item_target_todo_mark, parent, false);
        // Requires a non-null parent. bind gets the same root whether or not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
