/*
 * Binds the rv_item_milepost_add layout, a LinearLayoutCompat root with two AppCompatTextView
 * children and one AppCompatEditText, to typed fields. The inflate overloads inflate the layout
 * and hand its root to bind. bind resolves the three ids in a fixed order and creates an instance
 * only if none is missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemMilepostAddBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView add;

    @NonNull
    public final AppCompatTextView number;

    /**
     * This is the only editable field; it is typed AppCompatEditText, unlike add and number.
     */
    @NonNull
    public final AppCompatEditText text;

    private RvItemMilepostAddBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView add,
            @NonNull AppCompatTextView number,
            @NonNull AppCompatEditText text) {
        this.rootView = rootView;
        this.add = add;
        this.number = number;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemMilepostAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemMilepostAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but the view is attached only below, when attachToParent
        // is true; parent must then be non-null.
        View root = inflater.inflate(R.layout.rv_item_milepost_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemMilepostAddBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.add;
            AppCompatTextView add = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (add == null) {
                break missingId;
            }

            id = R.id.number;
            AppCompatTextView number = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (number == null) {
                break missingId;
            }

            id = R.id.text;
            // A view under this id that is not an AppCompatEditText, such as a plain text view,
            // makes this cast throw ClassCastException.
            AppCompatEditText text = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Runs only after all three lookups returned non-null; the cast requires the layout's
            // top view to be a LinearLayoutCompat.
            return new RvItemMilepostAddBinding((LinearLayoutCompat) rootView, add, number, text);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
