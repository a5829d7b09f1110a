/*
 * Binds the dress tab item layout, exposing its tag image, its title and a view found under
 * view_dress_red. inflate builds the tree and passes it to bind, which finds the three children in
 * order and throws, naming the first missing one; getRoot returns the ConstraintLayout root.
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

public final class ItemDressTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView tagImg;

    @NonNull
    public final TextView title;

    /**
     * A plain View with no cast, so a view of any type with this id satisfies bind.
     */
    @NonNull
    public final View viewDressRed;

    private ItemDressTabBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull View view) {
        this.rootView = constraintLayout;
        this.tagImg = appCompatImageView;
        this.title = textView;
        this.viewDressRed = view;
    }

    @NonNull
    public static ItemDressTabBinding bind(@NonNull View view) {
        // i follows the lookups, so with title missing the message names R.id.title and
        // view_dress_red is not searched.
        int i = R.id.tag_img;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.tag_img);
        if (appCompatImageView != null) {
            i = R.id.title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if (textView != null) {
                i = R.id.view_dress_red;
                View redDot = ViewBindings.findChildViewById(view, R.id.view_dress_red);
                if (redDot != null) {
                    // The root is cast to ConstraintLayout, which throws ClassCastException if the
                    // layout uses another root type.
                    return new ItemDressTabBinding((ConstraintLayout) view, appCompatImageView, textView, redDot);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemDressTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDressTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false returns the item root that bind needs; viewGroup only supplies layout params
        // unless the view is attached below, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_dress_tab, viewGroup, false);
        if (attachToParent) {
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
