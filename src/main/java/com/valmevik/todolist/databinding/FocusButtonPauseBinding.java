package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmevik.todolist.R;

/**
 * The layout's root is itself the button, so rootView and button are the same TextView.
 */
public final class FocusButtonPauseBinding implements ViewBinding {
    @annotation.NonNull
    private final TextView rootView;
    
    @annotation.NonNull
    public final TextView button;
    
    private FocusButtonPauseBinding(@annotation.NonNull
    TextView rootView, @annotation.NonNull
    TextView button) {
        this.rootView = rootView;
        this.button = button;
    }
    
    @java.lang.Override
    @annotation.NonNull
    public TextView getRoot() {
        return rootView;
    }
    
    @annotation.NonNull
    public static FocusButtonPauseBinding bind(@annotation.NonNull
    View rootView) {
        // No child lookup happens, so this is the only check. A null root fails here rather than
        // at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // A root that is not a TextView throws ClassCastException here.
        TextView button = (TextView) rootView;
        return new FocusButtonPauseBinding((TextView) rootView, button);
    }
    
    @annotation.NonNull
    public static FocusButtonPauseBinding inflate(@annotation.NonNull
    LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @annotation.NonNull
    public static FocusButtonPauseBinding inflate(@annotation.NonNull
    LayoutInflater inflater, @annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.focus_button_pause, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
