/*
 * Binds R.layout.view_small_mood: under a FrameLayout root, bind expects a FrameLayout, two
 * TextViews and an ImageView, each found by its R.id value. Both inflate overloads create the tree
 * from the layout and pass it to bind, the only caller of the private constructor. The resulting
 * object exposes the four children as public final fields and the root through getRoot.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSmallMoodBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout appwidgetBackgroundStyle0;

    @NonNull
    public final TextView appwidgetMoodDate;

    @NonNull
    public final ImageView appwidgetMoodImage;

    @NonNull
    public final TextView appwidgetMoodWeek;

    private ViewSmallMoodBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appwidgetBackgroundStyle0, @NonNull TextView appwidgetMoodDate, @NonNull ImageView appwidgetMoodImage, @NonNull TextView appwidgetMoodWeek) {
        this.rootView = rootView;
        this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
        this.appwidgetMoodDate = appwidgetMoodDate;
        this.appwidgetMoodImage = appwidgetMoodImage;
        this.appwidgetMoodWeek = appwidgetMoodWeek;
    }

    @NonNull
    public static ViewSmallMoodBinding bind(@NonNull View view) {
        // The lookups go background, date, image, week. The first null throws a
        // NullPointerException carrying that ID's resource name and stops the rest.
        FrameLayout appwidgetBackgroundStyle0 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.appwidget_background_style_0);
        if (appwidgetBackgroundStyle0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_background_style_0)));
        } else {
            TextView appwidgetMoodDate = (TextView) ViewBindings.findChildViewById(view, R.id.appwidget_mood_date);
            if (appwidgetMoodDate == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_mood_date)));
            } else {
                // The result is cast to ImageView, so a view with R.id.appwidget_mood_image of an
                // unrelated class fails with ClassCastException instead of the missing-view error.
                ImageView appwidgetMoodImage = (ImageView) ViewBindings.findChildViewById(view, R.id.appwidget_mood_image);
                if (appwidgetMoodImage == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_mood_image)));
                } else {
                    TextView appwidgetMoodWeek = (TextView) ViewBindings.findChildViewById(view, R.id.appwidget_mood_week);
                    if (appwidgetMoodWeek != null) {
                        // Reached only when all four lookups returned views. The root cast then
                        // requires view to be a FrameLayout.
                        return new ViewSmallMoodBinding((FrameLayout) view, appwidgetBackgroundStyle0, appwidgetMoodDate, appwidgetMoodImage, appwidgetMoodWeek);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_mood_week)));
                }
            }
        }
    }

    @NonNull
    public static ViewSmallMoodBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflate(layoutInflater, null, false): no parent for layout parameters and no
        // attach.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSmallMoodBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater does not attach. When attachToParent is true, addView runs on viewGroup
        // before bind, so viewGroup must not be null in that case.
        View root = layoutInflater.inflate(R.layout.view_small_mood, viewGroup, false);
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
