/*
 * Binds a page whose ConstraintLayout root holds an AddPlanWrapperView, a TextView placeholder and
 * a RecyclerView named solitary. inflate builds the tree from planed_one_page_holder, can attach
 * it, and passes it to bind, which resolves the three children in that order. That layout must
 * keep the add_plan_wrapper, placeholder and solitary ids, or bind throws.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.fragment.todo.AddPlanWrapperView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ZenreTraPageHolderBinding implements  ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AddPlanWrapperView addPlanWrapper;

    @NonNull
    public final TextView placeholder;

    @NonNull
    public final RecyclerView solitary;

    private ZenreTraPageHolderBinding(@NonNull ConstraintLayout rootView, @NonNull AddPlanWrapperView addPlanWrapper, @NonNull TextView placeholder, @NonNull RecyclerView solitary) {
        this.rootView = rootView;
        this.addPlanWrapper = addPlanWrapper;
        this.placeholder = placeholder;
        this.solitary = solitary;
    }

    @Override
    @NonNull
    public  ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ZenreTraPageHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZenreTraPageHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; addView attaches only when attachToParent is true and then needs
        // a non-null parent. Otherwise parent only supplies layout params.
        View root = inflater.inflate(R.layout.planed_one_page_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZenreTraPageHolderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id tracks each lookup, so the exception names the first missing view. For example,
            // with add_plan_wrapper present but placeholder missing, the message names placeholder
            // and solitary is not searched.
            id = R.id.add_plan_wrapper;
            AddPlanWrapperView addPlanWrapper = (AddPlanWrapperView) ViewBindings.findChildViewById(rootView, R.id.add_plan_wrapper);
            if (addPlanWrapper == null) {
                break missingId;
            }
            id = R.id.placeholder;
            TextView placeholder = (TextView) ViewBindings.findChildViewById(rootView, R.id.placeholder);
            if (placeholder == null) {
                break missingId;
            }
            id = R.id.solitary;
            RecyclerView solitary = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.solitary);
            if (solitary == null) {
                break missingId;
            }
            // The child casts and the root cast must match the layout's view types. A mismatch
            // raises ClassCastException rather than the missing-view error.
            return new ZenreTraPageHolderBinding((ConstraintLayout) rootView, addPlanWrapper, placeholder, solitary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
