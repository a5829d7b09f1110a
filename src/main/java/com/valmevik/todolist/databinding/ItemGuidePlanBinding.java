/*
 * Inflates or wraps the item_guide_plan layout and holds its ConstraintLayout root and one text
 * view. The root is exposed twice, as rootView and as itemRoot, both pointing at the same object;
 * only tv_guide_plan is looked up by ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemGuidePlanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView; bind assigns it by casting the root, not by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final AppCompatTextView tvGuidePlan;

    private ItemGuidePlanBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout itemRoot, @NonNull AppCompatTextView tvGuidePlan) {
        this.rootView = rootView;
        this.itemRoot = itemRoot;
        this.tvGuidePlan = tvGuidePlan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuidePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuidePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; attachment is handled below so the
        // returned view is the layout root.
        View root = inflater.inflate(R.layout.item_guide_plan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuidePlanBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root by cast because findChildViewById searches below the root and
            // skips the root itself; a non-ConstraintLayout root throws ClassCastException here,
            // before any lookup.
            ConstraintLayout itemRoot = (ConstraintLayout) rootView;

            id = R.id.tv_guide_plan;
            AppCompatTextView tvGuidePlan = ViewBindings.findChildViewById(rootView, id);
            if (tvGuidePlan == null) {
                break missingId;
            }

            return new ItemGuidePlanBinding((ConstraintLayout) rootView, itemRoot, tvGuidePlan);
        }
        // Only a missing tv_guide_plan can reach this point, as it is the sole lookup that can
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
