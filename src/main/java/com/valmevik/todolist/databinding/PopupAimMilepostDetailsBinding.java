/*
 * Binds the popup_aim_milepost_details layout, a FrameLayout root with three AppCompatTextView
 * children: days, introduce and title. inflate builds the tree, attaches it only on request, and
 * calls bind. bind resolves the three children in that order and returns a binding, or throws
 * naming the first child that is missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupAimMilepostDetailsBinding implements  ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView days;

    @NonNull
    public final AppCompatTextView introduce;

    @NonNull
    public final AppCompatTextView title;

    private PopupAimMilepostDetailsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView days, @NonNull AppCompatTextView introduce, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.days = days;
        this.introduce = introduce;
        this.title = title;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAimMilepostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAimMilepostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the tree is attached at most once, by the addView below.
        // With attachToParent true, the parent must be non-null.
        View root = inflater.inflate(R.layout.popup_aim_milepost_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAimMilepostDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id always holds the id being looked up, so the message after the block names the
            // view that was absent. For example, if days and introduce exist but title does not,
            // the message names title.
            id = R.id.days;
            AppCompatTextView days = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.days);
            if (days == null) {
                break missingId;
            }
            id = R.id.introduce;
            AppCompatTextView introduce = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.introduce);
            if (introduce == null) {
                break missingId;
            }
            id = R.id.title;
            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }
            // The cast happens only after all three lookups succeed, so a root that is not a
            // FrameLayout fails with ClassCastException rather than the missing-view error.
            return new PopupAimMilepostDetailsBinding((FrameLayout) rootView, days, introduce, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
