/*
 * Gives typed access to the focus_button_stop layout, a LinearLayout root with one required
 * AppCompatTextView under id stop. Inflation always goes through bind, which performs that single
 * lookup and stores the result in a final field. If the view is absent, bind throws an exception
 * that names its id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

public final class FocusButtonStopBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView stop;
    
    /**
     * Private; bind calls it only once the stop view has been found.
     */
    private FocusButtonStopBinding(@androidx.annotation.NonNull
    LinearLayout rootView, @androidx.annotation.NonNull
    AppCompatTextView stop) {
        this.rootView = rootView;
        this.stop = stop;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonStopBinding bind(@androidx.annotation.NonNull
    View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            // The only required view. If it is absent, id stays R.id.stop for the error path.
            id = R.id.stop;
            // A view under this id that is not an AppCompatTextView causes ClassCastException at
            // this assignment.
            AppCompatTextView stop = ViewBindings.findChildViewById(rootView, id);
            if (stop == null) {
                break missingId;
            }
            // ClassCastException results if the root is not a LinearLayout.
            return new FocusButtonStopBinding((LinearLayout) rootView, stop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonStopBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        // Shorthand for inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonStopBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // false is passed so that the returned view is the layout root, not the parent. bind
        // relies on receiving that root.
        View root = inflater.inflate(R.layout.focus_button_stop, parent, false);
        // When true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
