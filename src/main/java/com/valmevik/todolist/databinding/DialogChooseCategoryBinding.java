package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.CategoryChooseView;
import com.valmevik.todolist.views.MaxSizeFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Category chooser dialog layout.
 */
public final class DialogChooseCategoryBinding implements ViewBinding {
    @NonNull
    private final MaxSizeFrameLayout rootView;

    @NonNull
    /**
     * Category chooser view.
     */
    public final CategoryChooseView categoryChooseView;

    /**
     * Private, so instances come only from bind, after categoryChooseView has been found.
     */
    private DialogChooseCategoryBinding(
            @NonNull MaxSizeFrameLayout rootView,
            @NonNull CategoryChooseView categoryChooseView
    ) {
        this.rootView = rootView;
        this.categoryChooseView = categoryChooseView;
    }

    @Override
    @NonNull
    public MaxSizeFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate category chooser dialog layout.
     *
     * @param inflater layout inflater
     * @return binding instance
     */
    @NonNull
    public static DialogChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate category chooser dialog layout into a parent.
     *
     * @param inflater layout inflater
     * @param parent optional parent view
     * @param attachToParent attach to parent flag
     * @return binding instance
     */
    @NonNull
    public static DialogChooseCategoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // false keeps the returned view the layout root, so bind receives the MaxSizeFrameLayout
        // even when a parent is given.
        View root = inflater.inflate(R.layout.dialog_choose_category, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind category chooser dialog layout.
     *
     * @param rootView root view
     * @return binding instance
     */
    @NonNull
    public static DialogChooseCategoryBinding bind(@NonNull View rootView) {
        // There is only one required view, so a plain if replaces the labeled block used for
        // bindings with several views.
        int id;
        id = R.id.categoryChooseView;
        CategoryChooseView categoryChooseView = ViewBindings.findChildViewById(rootView, id);
        if (categoryChooseView != null) {
            // Throws ClassCastException if the layout root is not a MaxSizeFrameLayout.
            return new DialogChooseCategoryBinding((MaxSizeFrameLayout) rootView, categoryChooseView);
        }
        // Reached only when categoryChooseView is absent. Its resource name goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
