/*
 * Binds a clock layout: a FrameLayout root with two style frames and two TextViews, for date and
 * time. The inflate methods create the view tree and hand it to bind. bind checks the four
 * children in order, and any single missing one aborts with its id in the message. The resulting
 * object only holds final references to those views.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Built only through bind because the constructor is private, so its four view fields are always
 * non-null.
 */
public final class ViewMiddleClockBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout appwidgetBackgroundStyle0;
    @NonNull
    public final FrameLayout appwidgetBackgroundStyle1;
    /**
     * Filled by bind from appwidget_clock_date; nothing here sets its text.
     */
    @NonNull
    public final TextView appwidgetClockDate;
    @NonNull
    public final TextView appwidgetClockTime;

    /**
     * Assigns references without checking them, so it depends on bind rejecting nulls first.
     */
    private ViewMiddleClockBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appwidgetBackgroundStyle0, @NonNull FrameLayout appwidgetBackgroundStyle1, @NonNull TextView appwidgetClockDate, @NonNull TextView appwidgetClockTime) {
        this.rootView = rootView;
        this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
        this.appwidgetBackgroundStyle1 = appwidgetBackgroundStyle1;
        this.appwidgetClockDate = appwidgetClockDate;
        this.appwidgetClockTime = appwidgetClockTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewMiddleClockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMiddleClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false means the root of the clock layout is returned and bound; attaching, if asked for,
        // happens on the next line.
        View root = inflater.inflate(R.layout.view_middle_clock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMiddleClockBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so the throw can use whichever id broke out of it.
        int id;
        // Any missing child view breaks out to the error below with its id
        missingId: {
            // Style frames come first, so a layout missing both a style frame and a clock text
            // reports the style frame.
            id = R.id.appwidget_background_style_0;
            FrameLayout appwidgetBackgroundStyle0 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetBackgroundStyle0 == null) {
                break missingId;
            }
            id = R.id.appwidget_background_style_1;
            FrameLayout appwidgetBackgroundStyle1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetBackgroundStyle1 == null) {
                break missingId;
            }
            // The date view is looked up before the time view, so if both are missing, the message
            // names appwidget_clock_date.
            id = R.id.appwidget_clock_date;
            TextView appwidgetClockDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetClockDate == null) {
                break missingId;
            }
            id = R.id.appwidget_clock_time;
            TextView appwidgetClockTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetClockTime == null) {
                break missingId;
            }
            // Runs only after all four lookups returned views; the cast of rootView to FrameLayout
            // happens here last.
            return new ViewMiddleClockBinding((FrameLayout) rootView, appwidgetBackgroundStyle0, appwidgetBackgroundStyle1, appwidgetClockDate, appwidgetClockTime);
        }
        // getResourceName gives a package:type/entry string, so a missing time view yields a name
        // ending in id/appwidget_clock_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
