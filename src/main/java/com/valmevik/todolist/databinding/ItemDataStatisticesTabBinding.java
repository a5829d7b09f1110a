/*
 * Binds the statistics tab item layout, exposing its tag image and title as typed fields. inflate
 * creates the view tree and delegates to bind, which looks up tag_img and then title, and throws
 * if either is absent; getRoot returns the ConstraintLayout root.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class ItemDataStatisticesTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView tagImg;

    @NonNull
    public final TextView title;

    private ItemDataStatisticesTabBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.tagImg = appCompatImageView;
        this.title = textView;
    }

    @NonNull
    public static ItemDataStatisticesTabBinding bind(@NonNull View view) {
        // i tracks the id under lookup; if tag_img is found but title is not, i is R.id.title when
        // the exception is built.
        int i = R.id.tag_img;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.tag_img);
        if (appCompatImageView != null) {
            i = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView != null) {
                // The cast assumes the layout root is a ConstraintLayout; any other root type
                // raises ClassCastException here.
                return new ItemDataStatisticesTabBinding((ConstraintLayout) view, appCompatImageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemDataStatisticesTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDataStatisticesTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with false returns the item root, which bind needs, while viewGroup still
        // shapes its layout params.
        View inflate = layoutInflater.inflate(R.layout.item_data_statistices_tab, viewGroup, false);
        if (attachToParent) {
            // Needs a non-null viewGroup whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
