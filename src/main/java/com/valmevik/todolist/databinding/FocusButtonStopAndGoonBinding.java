/*
 * Gives typed access to the focus_button_stop_and_goon layout: a LinearLayout root holding goon,
 * space and stop. bind requires all three, including the Space view. It stores them once in final
 * fields, or throws at the first missing id. Each inflate overload builds the view tree and then
 * relies on bind for the lookups.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

public final class FocusButtonStopAndGoonBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView goon;
    
    @androidx.annotation.NonNull
    public final Space space;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView stop;
    
    /**
     * Private; bind passes only views it has confirmed are non-null.
     */
    private FocusButtonStopAndGoonBinding(@androidx.annotation.NonNull
    LinearLayout rootView, @androidx.annotation.NonNull
    AppCompatTextView goon, @androidx.annotation.NonNull
    Space space, @androidx.annotation.NonNull
    AppCompatTextView stop) {
        this.rootView = rootView;
        this.goon = goon;
        this.space = space;
        this.stop = stop;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonStopAndGoonBinding bind(@androidx.annotation.NonNull
    View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // Lookups run in the order goon, space, stop. If goon is missing, the block is left
        // immediately, and the message names goon even if the others are missing too.
        missingId: {
            id = R.id.goon;
            AppCompatTextView goon = ViewBindings.findChildViewById(rootView, id);
            if (goon == null) {
                break missingId;
            }
            id = R.id.space;
            // The Space view is required like the others, so a layout without an element under id
            // space fails here.
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            id = R.id.stop;
            // Assigned as AppCompatTextView; a view of another type under stop throws
            // ClassCastException at this line.
            AppCompatTextView stop = ViewBindings.findChildViewById(rootView, id);
            if (stop == null) {
                break missingId;
            }
            // Reached only when all three were found. The root must be a LinearLayout.
            return new FocusButtonStopAndGoonBinding((LinearLayout) rootView, goon, space, stop);
        }
        // The resource name gives the exception a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonStopAndGoonBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        // Detached inflation: no parent, so the root's layout_ attributes produce no LayoutParams.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonStopAndGoonBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root for bind. With true, the
        // parent would be returned instead.
        View root = inflater.inflate(R.layout.focus_button_stop_and_goon, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
