/*
 * Gives typed access to the flow_item_diary_tag layout, a ConstraintLayout root holding two
 * required children, icon and text. Both inflate overloads end in bind. bind resolves each child
 * once by id and keeps them in final fields, or throws naming the first one it cannot find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

public final class FlowItemDiaryTagBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;
    
    @androidx.annotation.NonNull
    public final AppCompatImageView icon;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView text;
    
    /**
     * Private constructor; bind is the only caller and checks both children for null before
     * calling it.
     */
    private FlowItemDiaryTagBinding(@androidx.annotation.NonNull
    ConstraintLayout rootView, @androidx.annotation.NonNull
    AppCompatImageView icon, @androidx.annotation.NonNull
    AppCompatTextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.text = text;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static FlowItemDiaryTagBinding bind(@androidx.annotation.NonNull
    View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // icon is searched before text. If both are missing, only icon is reported, because the
        // block is left at the first failure.
        missingId: {
            id = R.id.icon;
            // The unchecked generic result is assigned to AppCompatImageView. A view of another
            // type under this id throws ClassCastException here rather than yielding null.
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.text;
            AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The root passed in must be a ConstraintLayout, or this cast fails.
            return new FlowItemDiaryTagBinding((ConstraintLayout) rootView, icon, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @androidx.annotation.NonNull
    public static FlowItemDiaryTagBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        // Detached inflation: the view is not added anywhere, and the root's layout_ attributes
        // get no parent LayoutParams.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static FlowItemDiaryTagBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the inflated root, not the parent, is what bind
        // receives.
        View root = inflater.inflate(R.layout.flow_item_diary_tag, parent, false);
        // The caller must supply a non-null parent when asking for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
