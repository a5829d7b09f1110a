/*
 * Binds the activity_notice_main root LinearLayout to a back image, a TabLayout and a ViewPager2.
 * inflate builds the tree from the layout and passes it to bind. bind finds the three children in
 * a fixed order: back, tabs, pager. Only when all three exist does it return a binding; otherwise
 * it throws NullPointerException naming the first absent one.
 */
package com.valmevik.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmevik.todolist.R;

/**
 * Typed references to the views of activity_notice_main: the back button, the tabs and the pager.
 */
public final class ActivityNoticeMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityNoticeMainBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivBack, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so the root's layout params match the parent's type, but attaching
        // is left to the addView below. addView runs only for attachToParent true, so that case
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_notice_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoticeMainBinding bind(@NonNull View rootView) {
        // Each nested check runs only after the previous view was found, and id is updated before
        // every lookup. For example, with iv_back and tab_layout present but view_pager absent,
        // the code falls through to the throw with id equal to R.id.view_pager.
        int id;
        id = R.id.iv_back;
        AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The root must itself be a LinearLayout; any other type makes this cast throw
                    // ClassCastException.
                    return new ActivityNoticeMainBinding((LinearLayout) rootView, ivBack, tabLayout, viewPager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
