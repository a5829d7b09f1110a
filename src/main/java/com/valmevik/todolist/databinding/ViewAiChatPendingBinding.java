package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.view_ai_chat_pending: three required child views under a LinearLayout root.
 */
public final class ViewAiChatPendingBinding implements b_2 {
    @O_2
    private final LinearLayout rootView;

    @O_2
    public final View view1;

    @O_2
    public final View view2;

    @O_2
    public final View view3;

    private ViewAiChatPendingBinding(@O_2 LinearLayout rootView, @O_2 View view1, @O_2 View view2, @O_2 View view3) {
        this.rootView = rootView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @O_2
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @O_2
    public static ViewAiChatPendingBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static ViewAiChatPendingBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.view_ai_chat_pending, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @O_2
    public static ViewAiChatPendingBinding bind(@O_2 View rootView) {
        // None of the three children is cast, so only their presence is checked. The exception
        // names the first missing one, in the order view1, view2, view3.
        int i = R.id.view1;
        View firstView = c_2.a(rootView, R.id.view1);
        if (firstView != null) {
            i = R.id.view2;
            View secondView = c_2.a(rootView, R.id.view2);
            if (secondView != null) {
                i = R.id.view3;
                View thirdView = c_2.a(rootView, R.id.view3);
                if (thirdView != null) {
                    // The root must be a LinearLayout, and this is checked only after all three
                    // children were found.
                    return new ViewAiChatPendingBinding((LinearLayout) rootView, firstView, secondView, thirdView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
