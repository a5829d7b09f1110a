/*
 * Binds R.layout.view_small_list: bind finds a RecyclerView and a LinearLayout by ID under a
 * FrameLayout root and keeps all three in final fields. The inflate overloads create the tree and
 * route it through bind, so both children are checked before an instance is made.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSmallListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView appwidgetList;

    @NonNull
    public final LinearLayout buttons;

    private ViewSmallListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView appwidgetList, @NonNull LinearLayout buttons) {
        this.rootView = rootView;
        this.appwidgetList = appwidgetList;
        this.buttons = buttons;
    }

    @NonNull
    public static ViewSmallListBinding bind(@NonNull View view) {
        // appwidget_list is checked first, so a tree lacking both it and buttons reports only
        // R.id.appwidget_list.
        RecyclerView appwidgetList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.appwidget_list);
        if (appwidgetList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_list)));
        } else {
            // A view with R.id.buttons that is not a LinearLayout fails this cast with
            // ClassCastException rather than with the missing-view exception.
            LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buttons);
            if (buttons != null) {
                return new ViewSmallListBinding((FrameLayout) view, appwidgetList, buttons);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.buttons)));
        }
    }

    @NonNull
    public static ViewSmallListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSmallListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The root stays detached here. Only attachToParent decides whether viewGroup receives it,
        // and viewGroup must then be non-null.
        View root = layoutInflater.inflate(R.layout.view_small_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout passed to bind, which after inflate is the root inflated from
        // R.layout.view_small_list.
        return this.rootView;
    }
}
