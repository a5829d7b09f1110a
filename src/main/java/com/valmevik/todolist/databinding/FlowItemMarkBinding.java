/*
 * Wraps the flow_item_mark layout: a FrameLayout root with one required TextView child under id
 * tv, looked up once in bind and stored in a final field. Both inflate overloads create the
 * layout, optionally add it to a parent, and then delegate to bind. As a result, every path
 * applies the same missing-view check.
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

public final class FlowItemMarkBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;
    
    @androidx.annotation.NonNull
    public final TextView tv;
    
    /**
     * Private, so instances exist only after bind has found the child.
     */
    private FlowItemMarkBinding(@androidx.annotation.NonNull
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
    public static FlowItemMarkBinding bind(@androidx.annotation.NonNull
    View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // The single lookup. On failure, id still holds R.id.tv, which the exception message
            // turns into a resource name.
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast to succeed.
            return new FlowItemMarkBinding((FrameLayout) rootView, tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @androidx.annotation.NonNull
    public static FlowItemMarkBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static FlowItemMarkBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // false here means the return value is the layout root. Attaching is left to the explicit
        // addView that follows.
        View root = inflater.inflate(R.layout.flow_item_mark, parent, false);
        // parent may be null only when attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
