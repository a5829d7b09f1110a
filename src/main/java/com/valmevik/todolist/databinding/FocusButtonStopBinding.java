package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

/**
 * Holds the single stop view of focus_button_stop under a LinearLayout root.
 */
public final class FocusButtonStopBinding implements ViewBinding {
    @annotation.NonNull
    private final LinearLayout rootView;
    
    @annotation.NonNull
    public final AppCompatTextView stop;
    
    private FocusButtonStopBinding(@annotation.NonNull
    LinearLayout rootView, @annotation.NonNull
    AppCompatTextView stop) {
        this.rootView = rootView;
        this.stop = stop;
    }
    
    @java.lang.Override
    @annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    /**
     * Only stop is required. If it is absent, a NullPointerException names its resource. A root
     * that is not a LinearLayout throws ClassCastException.
     */
    @annotation.NonNull
    public static FocusButtonStopBinding bind(@annotation.NonNull
    View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        missingId: {
            id = R.id.stop;
            AppCompatTextView stop = ViewBindings.findChildViewById(rootView, id);
            if (stop == null) {
                break missingId;
            }
            return new FocusButtonStopBinding((LinearLayout) rootView, stop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @annotation.NonNull
    public static FocusButtonStopBinding inflate(@annotation.NonNull
    LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }
    
    @annotation.NonNull
    public static FocusButtonStopBinding inflate(@annotation.NonNull
    LayoutInflater inflater, @annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.focus_button_stop, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}
