/*
 * Binds the planed_four_page_holder layout, whose ConstraintLayout root holds four sections, each
 * wrapped in its own QuadrantBinding. inflate produces the view tree and forwards it to bind. bind
 * finds each section view by id in a fixed order and wraps it with QuadrantBinding.bind as soon as
 * it is found. Only when all four succeed does it build the holder, whose four fields give typed
 * access to each section.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlanedFourPageHolderBinding implements  ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each quadrant field is a nested binding rather than a View, built from the view found under
     * the matching id.
     */
    @NonNull
    public final QuadrantBinding notUrgentImportant;

    @NonNull
    public final QuadrantBinding notUrgentNotImportant;

    @NonNull
    public final QuadrantBinding urgentImportant;

    @NonNull
    public final QuadrantBinding urgentNotImportant;

    private PlanedFourPageHolderBinding(@NonNull ConstraintLayout rootView, @NonNull QuadrantBinding notUrgentImportant, @NonNull QuadrantBinding notUrgentNotImportant, @NonNull QuadrantBinding urgentImportant, @NonNull QuadrantBinding urgentNotImportant) {
        this.rootView = rootView;
        this.notUrgentImportant = notUrgentImportant;
        this.notUrgentNotImportant = notUrgentNotImportant;
        this.urgentImportant = urgentImportant;
        this.urgentNotImportant = urgentNotImportant;
    }

    @Override
    @NonNull
    public  ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlanedFourPageHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlanedFourPageHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only provides layout params. addView below
        // attaches only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.planed_four_page_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlanedFourPageHolderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so that a missing view makes the exception name it. For
            // instance, if notUrgentImportant is found but notUrgentNotImportant is not, the
            // message names notUrgentNotImportant.
            id = R.id.notUrgentImportant;
            View notUrgentImportant = ViewBindings.findChildViewById(rootView, R.id.notUrgentImportant);
            if (notUrgentImportant == null) {
                break missingId;
            }
            // QuadrantBinding.bind runs on the found view before the next lookup. Any exception it
            // throws therefore leaves this method before the later quadrants are checked for
            // missing ids.
            QuadrantBinding binding_notUrgentImportant = QuadrantBinding.bind(notUrgentImportant);
            id = R.id.notUrgentNotImportant;
            View notUrgentNotImportant = ViewBindings.findChildViewById(rootView, R.id.notUrgentNotImportant);
            if (notUrgentNotImportant == null) {
                break missingId;
            }
            QuadrantBinding binding_notUrgentNotImportant = QuadrantBinding.bind(notUrgentNotImportant);
            id = R.id.urgentImportant;
            View urgentImportant = ViewBindings.findChildViewById(rootView, R.id.urgentImportant);
            if (urgentImportant == null) {
                break missingId;
            }
            QuadrantBinding binding_urgentImportant = QuadrantBinding.bind(urgentImportant);
            id = R.id.urgentNotImportant;
            View urgentNotImportant = ViewBindings.findChildViewById(rootView, R.id.urgentNotImportant);
            if (urgentNotImportant == null) {
                break missingId;
            }
            QuadrantBinding binding_urgentNotImportant = QuadrantBinding.bind(urgentNotImportant);
            return new PlanedFourPageHolderBinding((ConstraintLayout) rootView, binding_notUrgentImportant, binding_notUrgentNotImportant, binding_urgentImportant, binding_urgentNotImportant);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
