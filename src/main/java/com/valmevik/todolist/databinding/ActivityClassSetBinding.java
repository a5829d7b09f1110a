/*
 * Binds the activity_class_set layout. inflate builds the tree and bind finds three descendants,
 * an ImageView, a Material TabLayout and a ViewPager2, under a ConstraintLayout root. If any of
 * these is missing, bind throws a NullPointerException naming the first missing id, so every field
 * is non-null on a returned instance.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityClassSetBinding implements ViewBinding {
    @NonNull
    public final ImageView back;
    /**
     * The id looked up for this field is R.id.tabLayout, in camel case unlike the others. A layout
     * edit must keep that exact spelling.
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ViewPager2 viewpager;

    private ActivityClassSetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.back = imageView;
        this.tabLayout = tabLayout;
        this.viewpager = viewPager2;
    }

    @NonNull
    public static ActivityClassSetBinding bind(@NonNull View view) {
        // i holds the id being looked up, so the throw below names the first missing one. For
        // example, with back present and tabLayout absent, i is R.id.tabLayout, and viewpager is
        // never checked.
        int i = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (imageView != null) {
            i = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabLayout != null) {
                i = R.id.viewpager;
                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewpager);
                if (viewPager2 != null) {
                    // The root cast throws ClassCastException if the layout's top element is not a
                    // ConstraintLayout.
                    return new ActivityClassSetBinding((ConstraintLayout) view, imageView, tabLayout, viewPager2);
                }
            }
        }
        // Reached only after a failed lookup. The message ends with the id in "package:id/name"
        // form, as in "id/tabLayout" for the case above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityClassSetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityClassSetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. The addView below
        // attaches the view and needs a non-null parent when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_class_set, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
