/*
 * Gives typed access to the flow_item_appwidget_preview layout. Either inflate overload builds the
 * layout and passes its root to bind. bind looks up four required child views by id and throws if
 * any is absent. On success it keeps the root ConstraintLayout and the four children in final
 * fields, so callers reach each view without repeated lookups.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

public final class FlowItemAppwidgetPreviewBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;
    
    @androidx.annotation.NonNull
    public final ImageView hotFlag;
    
    @androidx.annotation.NonNull
    public final AppCompatImageView imageview;
    
    @androidx.annotation.NonNull
    public final ImageView newFlag;
    
    @androidx.annotation.NonNull
    public final AppCompatTextView textview;
    
    /**
     * Private, so an instance can only come from bind, which passes in the four children only
     * after each has been found non-null.
     */
    private FlowItemAppwidgetPreviewBinding(@androidx.annotation.NonNull
    ConstraintLayout rootView, @androidx.annotation.NonNull
    ImageView hotFlag, @androidx.annotation.NonNull
    AppCompatImageView imageview, @androidx.annotation.NonNull
    ImageView newFlag, @androidx.annotation.NonNull
    AppCompatTextView textview) {
        this.rootView = rootView;
        this.hotFlag = hotFlag;
        this.imageview = imageview;
        this.newFlag = newFlag;
        this.textview = textview;
    }
    
    @java.lang.Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @androidx.annotation.NonNull
    public static FlowItemAppwidgetPreviewBinding bind(@androidx.annotation.NonNull
    View rootView) {
        // Breaks out with id set to the first required view that is missing.
        int id;
        // Lookups run in the fixed order hot_flag, imageview, new_flag, textview. If hot_flag and
        // imageview are found but new_flag is not, id holds R.id.new_flag and textview is never
        // searched.
        missingId: {
            id = R.id.hot_flag;
            // The generic result is assigned to ImageView. If the view under this id has an
            // incompatible type, a ClassCastException is thrown here instead of null being
            // returned.
            ImageView hotFlag = ViewBindings.findChildViewById(rootView, id);
            if (hotFlag == null) {
                break missingId;
            }
            id = R.id.imageview;
            AppCompatImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }
            id = R.id.new_flag;
            ImageView newFlag = ViewBindings.findChildViewById(rootView, id);
            if (newFlag == null) {
                break missingId;
            }
            id = R.id.textview;
            AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded. The root itself must be a
            // ConstraintLayout, or this cast throws ClassCastException.
            return new FlowItemAppwidgetPreviewBinding((ConstraintLayout) rootView, hotFlag, imageview,
                    newFlag, textview);
        }
        // Converts the numeric id into its resource name, so the message names the missing view,
        // for example one ending in id/new_flag, rather than printing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    @androidx.annotation.NonNull
    public static FlowItemAppwidgetPreviewBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater) {
        // With no parent, the view is returned detached, and the root element's layout_ attributes
        // are not turned into LayoutParams.
        return inflate(inflater, null, false);
    }
    
    @androidx.annotation.NonNull
    public static FlowItemAppwidgetPreviewBinding inflate(@androidx.annotation.NonNull
    LayoutInflater inflater, @androidx.annotation.Nullable
    ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, because LayoutInflater.inflate returns the parent rather
        // than the layout root when attaching. Attaching is done by addView below, so bind always
        // receives the layout root.
        View root = inflater.inflate(R.layout.flow_item_appwidget_preview, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
