/*
 * Binds the add_plan_date_item layout, whose root is a LinearLayoutCompat, to fields for its line
 * image and its tv_date text. inflate creates the view tree and hands it to bind, which looks up
 * both IDs in order and throws, naming the first one missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class AddPlanDateItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView line;

    @NonNull
    public final TextView tvDate;

    private AddPlanDateItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView line, @NonNull TextView tvDate) {
        this.rootView = rootView;
        this.line = line;
        this.tvDate = tvDate;
    }

    /**
     * Looks up line first, then tv_date. If line is missing, viewId is still R.id.line at the
     * throw, so the message names it and tv_date is never searched.
     */
    @NonNull
    public static AddPlanDateItemBinding bind(@NonNull View rootView) {
        int viewId;
        viewId = R.id.line;
        ImageView line = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (line != null) {
            viewId = R.id.tv_date;
            TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (tvDate != null) {
                // The root is cast to LinearLayoutCompat only after both children are found, so a
                // layout with another root type fails here with ClassCastException.
                return new AddPlanDateItemBinding((LinearLayoutCompat) rootView, line, tvDate);
            }
        }
        String resourceName = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static AddPlanDateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddPlanDateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root rather than parent;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.add_plan_date_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}
