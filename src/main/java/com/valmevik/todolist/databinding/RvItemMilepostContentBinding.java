/*
 * Binds the rv_item_milepost_content layout, a ConstraintLayout with four AppCompatTextView
 * children and one AppCompatImageView, to final typed fields. The inflate overloads inflate the
 * layout and pass its root to bind. bind resolves days, desc, edit, number and text in that order
 * and stops at the first one that is absent. It then throws rather than return a partly filled
 * object, so every field of a built instance refers to a real view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemMilepostContentBinding implements ViewBinding {
    /**
     * getRoot returns this same ConstraintLayout; the five public fields are views found under it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView days;

    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final AppCompatImageView edit;

    @NonNull
    public final AppCompatTextView number;

    @NonNull
    public final AppCompatTextView text;

    private RvItemMilepostContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView days,
            @NonNull AppCompatTextView desc,
            @NonNull AppCompatImageView edit,
            @NonNull AppCompatTextView number,
            @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.days = days;
        this.desc = desc;
        this.edit = edit;
        this.number = number;
        this.text = text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemMilepostContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout_ attributes are not turned into layout params, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemMilepostContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attachToParent is true, so the root is added
        // exactly once, by the addView call below.
        View root = inflater.inflate(R.layout.rv_item_milepost_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemMilepostContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The lookup order decides which id the error names. If both desc and text are
            // missing, the break happens at desc, and the message names desc.
            id = R.id.days;
            AppCompatTextView days = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (days == null) {
                break missingId;
            }

            id = R.id.desc;
            AppCompatTextView desc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (desc == null) {
                break missingId;
            }

            id = R.id.edit;
            // edit is the only image view in this layout; any other view type under this id makes
            // the cast throw.
            AppCompatImageView edit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (edit == null) {
                break missingId;
            }

            id = R.id.number;
            AppCompatTextView number = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.text;
            AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the root cast needs the layout's top
            // view to be a ConstraintLayout.
            return new RvItemMilepostContentBinding((ConstraintLayout) rootView, days, desc, edit,
                    number, text);
        }
        // getResourceName expands the id held at the break into a full resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
