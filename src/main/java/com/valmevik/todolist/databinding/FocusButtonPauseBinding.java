/*
 * Binds the focus_button_pause layout, whose root is itself a TextView. There is no child lookup:
 * bind only checks for null and casts. The root and the button field therefore refer to the same
 * view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmevik.todolist.R;

public final class FocusButtonPauseBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final TextView rootView;
    
    @androidx.annotation.NonNull
    public final TextView button;
    
    /**
     * rootView and button are always the same object, because bind passes one cast reference for
     * both.
     */
    private FocusButtonPauseBinding(@androidx.annotation.NonNull
    TextView rootView, @androidx.annotation.NonNull
    TextView button) {
        this.rootView = rootView;
        this.button = button;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonPauseBinding bind(@androidx.annotation.NonNull
    View rootView) {
        // This explicit check gives a NullPointerException with message rootView, even though the
        // parameter is annotated NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // A root view that is not a TextView fails here with ClassCastException.
        TextView button = (TextView) rootView;
        return new FocusButtonPauseBinding((TextView) rootView, button);
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonPauseBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonPauseBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the TextView root rather than a parent, which the cast in
        // bind depends on.
        View root = inflater.inflate(R.layout.focus_button_pause, parent, false);
        // Requires a non-null parent whenever attachment is requested.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
