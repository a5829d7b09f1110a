package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.type_view_head: a FrameLayout root holding one text view, tv.
 */
public final class TypeViewHeadBinding implements b_2 {
    @O_2
    private final FrameLayout rootView;

    @O_2
    public final TextView tv;

    private TypeViewHeadBinding(@O_2 FrameLayout rootView, @O_2 TextView tv) {
        this.rootView = rootView;
        this.tv = tv;
    }

    @Override
    @O_2
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @O_2
    public static TypeViewHeadBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static TypeViewHeadBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.type_view_head, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @O_2
    public static TypeViewHeadBinding bind(@O_2 View rootView) {
        int i = R.id.tv;
        TextView textView = (TextView) c_2.a(rootView, R.id.tv);
        // A missing tv is reported by resource name before the root type is checked. A root that
        // is not a FrameLayout then throws ClassCastException.
        if (textView != null) {
            return new TypeViewHeadBinding((FrameLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
