package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.view_small_list. rootView is the FrameLayout root, and the other two fields
 * are its required children.
 */
public final class ViewSmallListBinding implements b_2 {
    @O_2
    private final FrameLayout rootView;

    @O_2
    public final RecyclerView appwidgetList;

    @O_2
    public final LinearLayout buttons;

    private ViewSmallListBinding(@O_2 FrameLayout rootView, @O_2 RecyclerView appwidgetList, @O_2 LinearLayout buttons) {
        this.rootView = rootView;
        this.appwidgetList = appwidgetList;
        this.buttons = buttons;
    }

    @O_2
    public static ViewSmallListBinding bind(@O_2 View view) {
        // appwidgetList is checked before buttons, so when a view is missing, the first one in
        // that order is the ID reported.
        RecyclerView appwidgetList = (RecyclerView) c_2.a(view, R.id.appwidget_list);
        if (appwidgetList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_list)));
        } else {
            LinearLayout buttons = (LinearLayout) c_2.a(view, R.id.buttons);
            if (buttons != null) {
                // Throws ClassCastException when the root is not a FrameLayout.
                return new ViewSmallListBinding((FrameLayout) view, appwidgetList, buttons);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.buttons)));
        }
    }

    @O_2
    public static ViewSmallListBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only while attachToParent is false. Otherwise addView fails after
     * inflation.
     */
    @O_2
    public static ViewSmallListBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_small_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @O_2
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
