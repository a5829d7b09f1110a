/*
 * Binds R.layout.layout_fragment_report_no_data, keeping its root RelativeLayout and one image
 * view, iv01 from the layout ID iv_01, as final fields. inflate builds the tree, and bind checks
 * for the image before it constructs the binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutFragmentReportNoDataBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iv01;

    private LayoutFragmentReportNoDataBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView iv01) {
        this.rootView = rootView;
        this.iv01 = iv01;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFragmentReportNoDataBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFragmentReportNoDataBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_fragment_report_no_data, parent, false);
        // Setting attachToParent to true needs a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFragmentReportNoDataBinding bind(@NonNull View rootView) {
        // With only one required child there is no labeled block, so a missing iv_01 throws right
        // away with its resource name in the message.
        int id = R.id.iv_01;
        ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
        if (iv01 == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast without a check, so a layout whose root is not a RelativeLayout throws
        // ClassCastException here.
        return new LayoutFragmentReportNoDataBinding((RelativeLayout) rootView, iv01);
    }
}
