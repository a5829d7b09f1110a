/*
 * Wraps the pager_item_aim_template layout. inflate builds the view tree, can attach it to a
 * parent, and hands it to bind. bind looks up the single RecyclerView child and pairs it with the
 * ConstraintLayout root. Callers use getRoot for the whole tree and the recyclerview field for the
 * list.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PagerItemAimTemplateBinding implements  ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerview;

    private PagerItemAimTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public  ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerItemAimTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerItemAimTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent here only supplies layout params. The
        // addView below does the attaching, and a true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.pager_item_aim_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerItemAimTemplateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recyclerview;
            // A missing child leaves id set to R.id.recyclerview, so the thrown message names that
            // resource. A root that is not a ConstraintLayout fails at the cast in the return
            // instead.
            RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerview);
            if (recyclerview == null) {
                break missingId;
            }

            return new PagerItemAimTemplateBinding((ConstraintLayout) rootView, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
