/*
 * Binds the dialog_plan_rule layout, whose only required child is the text view with id ok; bind
 * throws if that id is absent and otherwise wraps it with the ConstraintLayout root.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class DialogPlanRuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView ok;

    /**
     * Stores the two references; bind is the only caller shown, and it has already checked ok for
     * null.
     */
    private DialogPlanRuleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView ok) {
        this.rootView = rootView;
        this.ok = ok;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPlanRuleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates without a parent, so the root has no parent-derived layout params and the
        // caller must attach it.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogPlanRuleBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is always false so LayoutInflater returns the layout root itself; when asked, the
        // root is added to viewGroup below, which must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.dialog_plan_rule, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogPlanRuleBinding bind(@NonNull View view) {
        // There is only one lookup, so the failure message can use R.id.ok directly without a
        // tracking variable. The root is cast to ConstraintLayout, which the layout's root must
        // be.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.ok);
        if (textView != null) {
            return new DialogPlanRuleBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ok)));
    }
}
