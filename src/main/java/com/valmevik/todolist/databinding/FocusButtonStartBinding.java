/*
 * Gives typed access to the focus_button_start layout: a FrameLayout root with three required
 * descendants, button, vip and vip_text. Both inflate overloads delegate to bind. bind resolves
 * each descendant once, and the fields stay fixed for the binding's lifetime. If any descendant is
 * missing, bind throws an exception that names the first one not found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

public final class FocusButtonStartBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final FrameLayout rootView;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView button;
    
    @androidx.annotation.NonNull
    public final LinearLayoutCompat vip;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView vipText;
    
    /**
     * Private; only bind constructs instances, after all three views have been found.
     */
    private FocusButtonStartBinding(@androidx.annotation.NonNull
    FrameLayout rootView, @androidx.annotation.NonNull
    AppCompatTextView button, @androidx.annotation.NonNull
    LinearLayoutCompat vip, @androidx.annotation.NonNull
    AppCompatTextView vipText) {
        this.rootView = rootView;
        this.button = button;
        this.vip = vip;
        this.vipText = vipText;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonStartBinding bind(@androidx.annotation.NonNull
    View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // button is checked first, then vip, then vip_text. If vip is missing, id holds R.id.vip,
        // and vip_text is not searched.
        missingId: {
            id = R.id.button;
            AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.vip;
            // Assigned as LinearLayoutCompat, so a view of another type under this id throws
            // ClassCastException here.
            LinearLayoutCompat vip = ViewBindings.findChildViewById(rootView, id);
            if (vip == null) {
                break missingId;
            }
            id = R.id.vip_text;
            // The descendant search also reaches views nested inside vip, so vip_text can be a
            // child of that container.
            AppCompatTextView vipText = ViewBindings.findChildViewById(rootView, id);
            if (vipText == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast to succeed.
            return new FocusButtonStartBinding((FrameLayout) rootView, button, vip, vipText);
        }
        // Uses the resource name, not the integer, in the failure message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonStartBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        // Equivalent to passing a null parent with no attachment.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static FocusButtonStartBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // The layout root is returned because attachToRoot is false. Attaching, when asked for, is
        // done by addView instead.
        View root = inflater.inflate(R.layout.focus_button_start, parent, false);
        // With this flag true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
