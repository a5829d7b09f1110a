/*
 * Binds the week-row item layout: a week grid, a plans grid, seven day labels tvDay0 to tvDay6 and
 * seven views viewClick0 to viewClick6. inflate builds the tree and hands it to bind, which checks
 * grid_week, then layout_plans, then the day labels and the click views in index order, stopping
 * at the first missing one. The outer LinearLayout fills both rootView and itemRoot, so callers
 * get the same object through either. All fields are set once in the private constructor and never
 * change.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class ItemDatelessViewBinding implements ViewBinding {
    /**
     * The same LinearLayout as itemRoot; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridLayout gridWeek;

    /**
     * Not looked up by id: bind passes the root LinearLayout here, so itemRoot is the very object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout itemRoot;

    @NonNull
    public final GridLayout layoutPlans;

    /**
     * The day labels are numbered 0 to 6 and looked up in that order, so a tree missing several of
     * them is reported by the lowest missing index.
     */
    @NonNull
    public final TextView tvDay0;

    @NonNull
    public final TextView tvDay1;

    @NonNull
    public final TextView tvDay2;

    @NonNull
    public final TextView tvDay3;

    @NonNull
    public final TextView tvDay4;

    @NonNull
    public final TextView tvDay5;

    @NonNull
    public final TextView tvDay6;

    /**
     * Plain View references; bind does no cast on them, so a view of any type carrying these ids
     * is accepted.
     */
    @NonNull
    public final View viewClick0;

    @NonNull
    public final View viewClick1;

    @NonNull
    public final View viewClick2;

    @NonNull
    public final View viewClick3;

    @NonNull
    public final View viewClick4;

    @NonNull
    public final View viewClick5;

    @NonNull
    public final View viewClick6;

    /**
     * Takes eighteen references in this order: rootView, gridWeek, itemRoot, layoutPlans, the
     * seven labels, then the seven click views. bind relies on this order when it passes the root
     * twice; swapping two same-typed parameters would still compile but bind the wrong views.
     */
    private ItemDatelessViewBinding(@NonNull LinearLayout linearLayout, @NonNull GridLayout gridLayout, @NonNull LinearLayout linearLayout2, @NonNull GridLayout gridLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6, @NonNull View view7) {
        this.rootView = linearLayout;
        this.gridWeek = gridLayout;
        this.itemRoot = linearLayout2;
        this.layoutPlans = gridLayout2;
        this.tvDay0 = textView;
        this.tvDay1 = textView2;
        this.tvDay2 = textView3;
        this.tvDay3 = textView4;
        this.tvDay4 = textView5;
        this.tvDay5 = textView6;
        this.tvDay6 = textView7;
        this.viewClick0 = view;
        this.viewClick1 = view2;
        this.viewClick2 = view3;
        this.viewClick3 = view4;
        this.viewClick4 = view5;
        this.viewClick5 = view6;
        this.viewClick6 = view7;
    }

    @NonNull
    public static ItemDatelessViewBinding bind(@NonNull View view) {
        // i is updated before each lookup, so the final exception names the first id not found; if
        // tv_day3 is absent, i is R.id.tv_day3 and tv_day4 onward and all click views are never
        // searched.
        int i = R.id.grid_week;
        GridLayout gridLayout = (GridLayout) ViewBindings.findChildViewById(view, R.id.grid_week);
        if (gridLayout != null) {
            // The cast happens only after grid_week is found, so a tree missing grid_week reports
            // that id instead of failing the cast; a root that is not a LinearLayout but has
            // grid_week throws ClassCastException here.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.layout_plans;
            GridLayout gridLayout2 = (GridLayout) ViewBindings.findChildViewById(view, R.id.layout_plans);
            if (gridLayout2 != null) {
                i = R.id.tv_day0;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day0);
                if (textView != null) {
                    i = R.id.tv_day1;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day1);
                    if (textView2 != null) {
                        i = R.id.tv_day2;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day2);
                        if (textView3 != null) {
                            i = R.id.tv_day3;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day3);
                            if (textView4 != null) {
                                i = R.id.tv_day4;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day4);
                                if (textView5 != null) {
                                    i = R.id.tv_day5;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day5);
                                    if (textView6 != null) {
                                        i = R.id.tv_day6;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_day6);
                                        if (textView7 != null) {
                                            i = R.id.view_click_0;
                                            // The click views are fetched as plain View, so no
                                            // cast can fail for them.
                                            View click0 = ViewBindings.findChildViewById(view, R.id.view_click_0);
                                            if (click0 != null) {
                                                i = R.id.view_click_1;
                                                View click1 = ViewBindings.findChildViewById(view, R.id.view_click_1);
                                                if (click1 != null) {
                                                    i = R.id.view_click_2;
                                                    View click2 = ViewBindings.findChildViewById(view, R.id.view_click_2);
                                                    if (click2 != null) {
                                                        i = R.id.view_click_3;
                                                        View click3 = ViewBindings.findChildViewById(view, R.id.view_click_3);
                                                        if (click3 != null) {
                                                            i = R.id.view_click_4;
                                                            View click4 = ViewBindings.findChildViewById(view, R.id.view_click_4);
                                                            if (click4 != null) {
                                                                i = R.id.view_click_5;
                                                                View click5 = ViewBindings.findChildViewById(view, R.id.view_click_5);
                                                                if (click5 != null) {
                                                                    i = R.id.view_click_6;
                                                                    View click6 = ViewBindings.findChildViewById(view, R.id.view_click_6);
                                                                    if (click6 != null) {
                                                                        // linearLayout appears twice, filling both rootView
                                                                        // and itemRoot.
                                                                        return new ItemDatelessViewBinding(linearLayout, gridLayout, linearLayout, gridLayout2, textView, textView2, textView3, textView4, textView5, textView6, textView7, click0, click1, click2, click3, click4, click5, click6);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the sixteen lookups returns null; getResourceName converts i into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ItemDatelessViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDatelessViewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the returned view as the item root for bind; viewGroup, if non-null, only
        // supplies layout params.
        View inflate = layoutInflater.inflate(R.layout.item_dateless_view, viewGroup, false);
        if (attachToParent) {
            // attachToParent true with a null viewGroup throws NullPointerException here.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object as itemRoot.
        return this.rootView;
    }
}
