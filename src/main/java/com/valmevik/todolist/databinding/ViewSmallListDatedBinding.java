package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.view_small_list_dated: a list, three date text views and a buttons row, all
 * required.
 */
public final class ViewSmallListDatedBinding implements b_2 {
    @O_2
    private final FrameLayout rootView;

    @O_2
    public final RecyclerView appwidgetList;

    @O_2
    public final TextView appwidgetTextMonthAndDay;

    @O_2
    public final TextView appwidgetTextWeek;

    @O_2
    public final TextView appwidgetTextYear;

    @O_2
    public final LinearLayout buttons;

    private ViewSmallListDatedBinding(@O_2 FrameLayout rootView, @O_2 RecyclerView appwidgetList, @O_2 TextView appwidgetTextMonthAndDay, @O_2 TextView appwidgetTextWeek, @O_2 TextView appwidgetTextYear, @O_2 LinearLayout buttons) {
        this.rootView = rootView;
        this.appwidgetList = appwidgetList;
        this.appwidgetTextMonthAndDay = appwidgetTextMonthAndDay;
        this.appwidgetTextWeek = appwidgetTextWeek;
        this.appwidgetTextYear = appwidgetTextYear;
        this.buttons = buttons;
    }

    @O_2
    public static ViewSmallListDatedBinding bind(@O_2 View view) {
        // Five lookups run in a fixed order: list, month-and-day, week, year, buttons. The first
        // null result throws and names that ID, and the views after it are never looked up.
        RecyclerView appwidgetList = (RecyclerView) c_2.a(view, R.id.appwidget_list);
        if (appwidgetList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_list)));
        } else {
            TextView appwidgetTextMonthAndDay = (TextView) c_2.a(view, R.id.appwidget_text_month_and_day);
            if (appwidgetTextMonthAndDay == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_text_month_and_day)));
            } else {
                TextView appwidgetTextWeek = (TextView) c_2.a(view, R.id.appwidget_text_week);
                if (appwidgetTextWeek == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_text_week)));
                } else {
                    TextView appwidgetTextYear = (TextView) c_2.a(view, R.id.appwidget_text_year);
                    if (appwidgetTextYear == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_text_year)));
                    } else {
                        LinearLayout buttons = (LinearLayout) c_2.a(view, R.id.buttons);
                        if (buttons != null) {
                            // Reached only when all five children are non-null, so every field of
                            // the result is set.
                            return new ViewSmallListDatedBinding((FrameLayout) view, appwidgetList, appwidgetTextMonthAndDay, appwidgetTextWeek, appwidgetTextYear, buttons);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.buttons)));
                    }
                }
            }
        }
    }

    @O_2
    public static ViewSmallListDatedBinding inflate(@O_2 LayoutInflater layoutInflater) {
        // One-argument form: there is no parent, so no layout params come from a container and
        // nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @O_2
    public static ViewSmallListDatedBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        // false is passed even when attaching, so the addView below is the only attach and root is
        // added exactly once.
        View root = layoutInflater.inflate(R.layout.view_small_list_dated, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @O_2
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
