/*
 * Binds the popup_category_filter layout: a FrameLayout root holding one MaxSizeRecyclerView from
 * the app's views package. inflate builds the tree and can attach it, and bind finds that list
 * view and wraps it together with the root.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.MaxSizeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupCategoryFilterBinding implements  ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as MaxSizeRecyclerView rather than plain RecyclerView, so its own members are
     * reachable without a cast.
     */
    @NonNull
    public final MaxSizeRecyclerView recyclerview;

    private PopupCategoryFilterBinding(@NonNull FrameLayout rootView, @NonNull MaxSizeRecyclerView recyclerview) {
        this.rootView = rootView;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCategoryFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach; parent only supplies layout params. addView attaches
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_category_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCategoryFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A missing recyclerview leaves id at R.id.recyclerview for the message. A view under
            // that id that is not a MaxSizeRecyclerView fails at the cast with ClassCastException.
            id = R.id.recyclerview;
            MaxSizeRecyclerView recyclerview = (MaxSizeRecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerview);
            if (recyclerview == null) {
                break missingId;
            }

            return new PopupCategoryFilterBinding((FrameLayout) rootView, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
