/*
 * Holds typed references to the nine child views of the activity_widget_main layout. These include
 * a banner pager and its indicator from the com.zhpan libraries, a Material TabLayout and a
 * ViewPager2. inflate inflates the layout and passes its root to bind. bind looks up every child
 * by id and builds the binding only when all of them are present; otherwise it throws with the
 * missing id's resource name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmevik.todolist.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Read-only holder: its fields are final and set once by the private constructor, and getRoot
 * returns the root ConstraintLayout for setContentView or addView.
 */
public final class ActivityWidgetMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested inside the root. It is looked up like any other child, because
     * bind searches only the views below rootView.
     */
    @NonNull
    public final ConstraintLayout actionBar;

    @NonNull
    public final LinearLayoutCompat addWidgetExp;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final BannerViewPager banner;

    @NonNull
    public final IndicatorView indicator;

    @NonNull
    public final AppCompatImageView ivFocusBanner;

    @NonNull
    public final ImageView ivMineWidget;

    @NonNull
    public final TabLayout tbl;

    @NonNull
    public final ViewPager2 vp;

    private ActivityWidgetMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout actionBar,
            @NonNull LinearLayoutCompat addWidgetExp,
            @NonNull AppCompatImageView back,
            @NonNull BannerViewPager banner,
            @NonNull IndicatorView indicator,
            @NonNull AppCompatImageView ivFocusBanner,
            @NonNull ImageView ivMineWidget, @NonNull TabLayout tbl,
            @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.addWidgetExp = addWidgetExp;
        this.back = back;
        this.banner = banner;
        this.indicator = indicator;
        this.ivFocusBanner = ivFocusBanner;
        this.ivMineWidget = ivMineWidget;
        this.tbl = tbl;
        this.vp = vp;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityWidgetMainBinding bind(@NonNull View rootView) {
        // Records the id being searched before each lookup, so that if the chain stops, this
        // variable names the first missing view. For example, a layout with no vp element leaves
        // R.id.vp here after the other eight lookups succeed.
        int refreshTaskNewTag = R.id.action_bar;
        ConstraintLayout actionBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.action_bar);
        if (actionBar != null) {
            refreshTaskNewTag = R.id.add_widget_exp;
            LinearLayoutCompat addWidgetExp = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.add_widget_exp);
            if (addWidgetExp != null) {
                refreshTaskNewTag = R.id.back;
                AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.back);
                if (back != null) {
                    refreshTaskNewTag = R.id.banner;
                    BannerViewPager banner = (BannerViewPager) ViewBindings.findChildViewById(rootView, R.id.banner);
                    if (banner != null) {
                        refreshTaskNewTag = R.id.indicator;
                        IndicatorView indicator = (IndicatorView) ViewBindings.findChildViewById(rootView, R.id.indicator);
                        if (indicator != null) {
                            refreshTaskNewTag = R.id.iv_focus_banner;
                            AppCompatImageView ivFocusBanner = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_focus_banner);
                            if (ivFocusBanner != null) {
                                refreshTaskNewTag = R.id.iv_mine_widget;
                                ImageView ivMineWidget = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_mine_widget);
                                if (ivMineWidget != null) {
                                    refreshTaskNewTag = R.id.tbl;
                                    TabLayout tbl = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tbl);
                                    if (tbl != null) {
                                        refreshTaskNewTag = R.id.vp;
                                        ViewPager2 vp = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.vp);
                                        if (vp != null) {
                                            // The cast requires the layout's root element to be a
                                            // ConstraintLayout. Any other root type throws
                                            // ClassCastException here, even though all children
                                            // were found.
                                            return new ActivityWidgetMainBinding((ConstraintLayout) rootView, actionBar, addWidgetExp, back, banner, indicator, ivFocusBanner, ivMineWidget, tbl, vp);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The numeric id is turned into its resource
        // name, so the exception message shows the layout id.
        String resourceName = rootView.getResources().getResourceName(refreshTaskNewTag);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityWidgetMainBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no container layout params. This is the form for an
        // activity that passes getRoot to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWidgetMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout root, not parent; parent
        // only supplies layout params. When attachToParent is true, parent must not be null, since
        // addView is called on it.
        View view = inflater.inflate(R.layout.activity_widget_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
