/*
 * Binds R.layout.view_small_list_dated, whose FrameLayout root holds a RecyclerView, three
 * TextViews and a LinearLayout. bind looks the five children up by ID in a fixed nested order and
 * throws at the first absent one, so a successful call always yields a binding with every field
 * non-null. The inflate overloads build the tree from the layout, optionally add it to a parent,
 * and then call bind on it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSmallListDatedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView appwidgetList;

    @NonNull
    public final TextView appwidgetTextMonthAndDay;

    @NonNull
    public final TextView appwidgetTextWeek;

    @NonNull
    public final TextView appwidgetTextYear;

    @NonNull
    public final LinearLayout buttons;

    /**
     * Private. Every field is assigned once here from bind's results, and the fields are final, so
     * the references never change afterwards.
     */
    private ViewSmallListDatedBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView appwidgetList, @NonNull TextView appwidgetTextMonthAndDay, @NonNull TextView appwidgetTextWeek, @NonNull TextView appwidgetTextYear, @NonNull LinearLayout buttons) {
        this.rootView = rootView;
        this.appwidgetList = appwidgetList;
        this.appwidgetTextMonthAndDay = appwidgetTextMonthAndDay;
        this.appwidgetTextWeek = appwidgetTextWeek;
        this.appwidgetTextYear = appwidgetTextYear;
        this.buttons = buttons;
    }

    @NonNull
    public static ViewSmallListDatedBinding bind(@NonNull View view) {
        // The order is appwidget_list, appwidget_text_month_and_day, appwidget_text_week,
        // appwidget_text_year, then buttons. Each lookup runs only when all earlier ones
        // succeeded.
        RecyclerView appwidgetList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.appwidget_list);
        if (appwidgetList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_list)));
        } else {
            TextView appwidgetTextMonthAndDay = (TextView) ViewBindings.findChildViewById(view, R.id.appwidget_text_month_and_day);
            if (appwidgetTextMonthAndDay == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_text_month_and_day)));
            } else {
                TextView appwidgetTextWeek = (TextView) ViewBindings.findChildViewById(view, R.id.appwidget_text_week);
                if (appwidgetTextWeek == null) {
                    // Example: if both appwidget_text_week and appwidget_text_year are absent, the
                    // exception is thrown here naming R.id.appwidget_text_week, and the year
                    // lookup never runs.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_text_week)));
                } else {
                    TextView appwidgetTextYear = (TextView) ViewBindings.findChildViewById(view, R.id.appwidget_text_year);
                    if (appwidgetTextYear == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_text_year)));
                    } else {
                        LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(view, R.id.buttons);
                        if (buttons != null) {
                            // The FrameLayout cast comes last, so a wrong root class shows up as
                            // ClassCastException only after all five children are found.
                            return new ViewSmallListDatedBinding((FrameLayout) view, appwidgetList, appwidgetTextMonthAndDay, appwidgetTextWeek, appwidgetTextYear, buttons);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.buttons)));
                    }
                }
            }
        }
    }

    @NonNull
    public static ViewSmallListDatedBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with a null parent and no attach, which gives a free-standing root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSmallListDatedBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the root unattached here. The flag below does the attaching by
        // calling addView on viewGroup, so true needs a non-null parent.
        View root = layoutInflater.inflate(R.layout.view_small_list_dated, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
