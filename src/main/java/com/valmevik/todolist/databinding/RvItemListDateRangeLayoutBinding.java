/*
 * Holds typed references to the views of the rv_item_list_date_range_layout layout, whose root is
 * a LinearLayout. Both inflate overloads end in bind. bind looks up three child ids in a fixed
 * order and calls the private constructor only when all three are found. A missing id stops
 * binding with a NullPointerException that names its resource, so every instance keeps non-null
 * fields for its whole life.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemListDateRangeLayoutBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout. getRoot returns this view itself, not a
     * child, and nothing reassigns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View cb;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView tv;

    private RvItemListDateRangeLayoutBinding(@NonNull LinearLayout rootView, @NonNull View cb,
            @NonNull View divider, @NonNull AppCompatTextView tv) {
        this.rootView = rootView;
        this.cb = cb;
        this.divider = divider;
        this.tv = tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemListDateRangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemListDateRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed while attachToRoot stays false, so the inflater builds layout params
        // from the parent without adding the view; attaching happens by hand below. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.rv_item_list_date_range_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemListDateRangeLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cb;
            View cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.tv;
            AppCompatTextView tv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            return new RvItemListDateRangeLayoutBinding((LinearLayout) rootView, cb, divider,
                    tv);
        }
        // Reached only through a break. The message comes from getResourceName, which turns the
        // numeric id left in id into its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
