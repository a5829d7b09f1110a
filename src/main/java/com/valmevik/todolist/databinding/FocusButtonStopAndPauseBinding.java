/*
 * Gives typed access to the focus_button_stop_and_pause layout: a LinearLayout root with a pause
 * TextView and a stop AppCompatTextView. Both inflate overloads hand the root to bind. bind finds
 * the two children once and holds them in final fields, or throws naming whichever is missing
 * first.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

public final class FocusButtonStopAndPauseBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    
    @androidx.annotation.NonNull
    public final TextView pause;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView stop;
    
    /**
     * Private constructor, reached only after both lookups have succeeded.
     */
    private FocusButtonStopAndPauseBinding(@androidx.annotation.NonNull
    LinearLayout rootView, @androidx.annotation.NonNull
    TextView pause, @androidx.annotation.NonNull
    AppCompatTextView stop) {
        this.rootView = rootView;
        this.pause = pause;
        this.stop = stop;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonStopAndPauseBinding bind(@androidx.annotation.NonNull
    View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // pause is searched before stop. If only stop is missing, id becomes R.id.stop by the time
        // the block is left.
        missingId: {
            id = R.id.pause;
            TextView pause = ViewBindings.findChildViewById(rootView, id);
            if (pause == null) {
                break missingId;
            }
            id = R.id.stop;
            // The unchecked generic result is assigned to AppCompatTextView, so a wrongly typed
            // view under this id throws ClassCastException here.
            AppCompatTextView stop = ViewBindings.findChildViewById(rootView, id);
            if (stop == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws.
            return new FocusButtonStopAndPauseBinding((LinearLayout) rootView, pause, stop);
        }
        // Converts the remembered id into a resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonStopAndPauseBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        // Returns a detached view built without a parent.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonStopAndPauseBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the inflated root rather than the parent,
        // which bind needs.
        View root = inflater.inflate(R.layout.focus_button_stop_and_pause, parent, false);
        // Attachment needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
