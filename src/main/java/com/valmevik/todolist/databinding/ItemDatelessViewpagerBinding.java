/*
 * Binds the pager page layout, whose only required child is a RecyclerView. bind looks up
 * recyclerview and, if it is present, stores the root LinearLayout in two fields: the private
 * rootView_ that getRoot returns and the public rootView.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class ItemDatelessViewpagerBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as the public rootView field.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Public handle on the root LinearLayout, identical to rootView_.
     */
    @NonNull
    public final LinearLayout rootView;

    private ItemDatelessViewpagerBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout2) {
        this.rootView_ = linearLayout;
        this.recyclerview = recyclerView;
        this.rootView = linearLayout2;
    }

    @NonNull
    public static ItemDatelessViewpagerBinding bind(@NonNull View view) {
        // Only one id is checked, so the exception below always names recyclerview.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerview);
        if (recyclerView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            return new ItemDatelessViewpagerBinding(linearLayout, recyclerView, linearLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.recyclerview)));
    }

    @NonNull
    public static ItemDatelessViewpagerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDatelessViewpagerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false returns the item root rather than the parent, which bind expects; with
        // attachToParent true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.item_dateless_viewpager, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView_;
    }
}
