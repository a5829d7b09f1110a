package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.view_small_mood. The mood image is an ImageView, while the date and week
 * views are TextViews.
 */
public final class ViewSmallMoodBinding implements b_2 {
    @O_2
    private final FrameLayout rootView;

    @O_2
    public final FrameLayout appwidgetBackgroundStyle0;

    @O_2
    public final TextView appwidgetMoodDate;

    @O_2
    public final ImageView appwidgetMoodImage;

    @O_2
    public final TextView appwidgetMoodWeek;

    private ViewSmallMoodBinding(@O_2 FrameLayout rootView, @O_2 FrameLayout appwidgetBackgroundStyle0, @O_2 TextView appwidgetMoodDate, @O_2 ImageView appwidgetMoodImage, @O_2 TextView appwidgetMoodWeek) {
        this.rootView = rootView;
        this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
        this.appwidgetMoodDate = appwidgetMoodDate;
        this.appwidgetMoodImage = appwidgetMoodImage;
        this.appwidgetMoodWeek = appwidgetMoodWeek;
    }

    @O_2
    public static ViewSmallMoodBinding bind(@O_2 View view) {
        // Checks run in the order background frame, date, image, week. The first missing ID is the
        // one named in the NullPointerException.
        FrameLayout appwidgetBackgroundStyle0 = (FrameLayout) c_2.a(view, R.id.appwidget_background_style_0);
        if (appwidgetBackgroundStyle0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_background_style_0)));
        } else {
            TextView appwidgetMoodDate = (TextView) c_2.a(view, R.id.appwidget_mood_date);
            if (appwidgetMoodDate == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_mood_date)));
            } else {
                ImageView appwidgetMoodImage = (ImageView) c_2.a(view, R.id.appwidget_mood_image);
                if (appwidgetMoodImage == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_mood_image)));
                } else {
                    TextView appwidgetMoodWeek = (TextView) c_2.a(view, R.id.appwidget_mood_week);
                    if (appwidgetMoodWeek != null) {
                        // view is cast unchecked to FrameLayout, so a root of any other type fails
                        // here with a ClassCastException.
                        return new ViewSmallMoodBinding((FrameLayout) view, appwidgetBackgroundStyle0, appwidgetMoodDate, appwidgetMoodImage, appwidgetMoodWeek);
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_mood_week)));
                }
            }
        }
    }

    @O_2
    public static ViewSmallMoodBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @O_2
    public static ViewSmallMoodBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        // Inflating against viewGroup without attaching lets root take its layout params from that
        // parent.
        View root = layoutInflater.inflate(R.layout.view_small_mood, viewGroup, false);
        if (attachToParent) {
            // Attaching happens before bind, so when bind throws, root has already been added to
            // viewGroup.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @O_2
    public FrameLayout getRoot() {
        // This is the same object that was passed to bind, and it is never null once the binding
        // exists.
        return this.rootView;
    }
}
