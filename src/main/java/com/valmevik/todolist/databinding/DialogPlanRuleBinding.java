package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import k.O_2;
import k.Q_2;

/**
 * Holds the single required child of this layout. The root must be a ConstraintLayout, or the cast
 * in bind throws.
 */
public final class DialogPlanRuleBinding implements b_2 {
    @O_2
    private final ConstraintLayout rootView;

    @O_2
    public final TextView ok;

    private DialogPlanRuleBinding(@O_2 ConstraintLayout rootView,
            @O_2 TextView ok) {
        this.rootView = rootView;
        this.ok = ok;
    }

    @Override
    @O_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @O_2
    public static DialogPlanRuleBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false; otherwise addView throws.
     */
    @O_2
    public static DialogPlanRuleBinding inflate(@O_2 LayoutInflater layoutInflater,
            @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(2131558745, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @O_2
    public static DialogPlanRuleBinding bind(@O_2 View view) {
        // There is only one lookup, so its ID is repeated literally in the message rather than
        // kept in a variable. Change both together.
        TextView textView = (TextView) c_2.a(view, 2131364189);
        if (textView != null) {
            return new DialogPlanRuleBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131364189)));
    }
}
