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
 * Binding for R.layout.view_small_reminder. The imageView field uses R.id.imageView, an ID
 * distinct from the R.id.imageview used by ViewSmallBluffBinding.
 */
public final class ViewSmallReminderBinding implements b_2 {
    @O_2
    private final FrameLayout rootView;

    @O_2
    public final ImageView imageView;

    @O_2
    public final FrameLayout unfinished;

    @O_2
    public final TextView unfinishedText;

    private ViewSmallReminderBinding(@O_2 FrameLayout rootView, @O_2 ImageView imageView, @O_2 FrameLayout unfinished, @O_2 TextView unfinishedText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.unfinished = unfinished;
        this.unfinishedText = unfinishedText;
    }

    @O_2
    public static ViewSmallReminderBinding bind(@O_2 View view) {
        // The order is imageView, unfinished, unfinishedText. The first null result throws, and
        // the remaining lookups are skipped.
        ImageView imageView = (ImageView) c_2.a(view, R.id.imageView);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageView)));
        } else {
            FrameLayout unfinished = (FrameLayout) c_2.a(view, R.id.unfinished);
            if (unfinished == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.unfinished)));
            } else {
                TextView unfinishedText = (TextView) c_2.a(view, R.id.unfinished_text);
                if (unfinishedText != null) {
                    // All three children were found. The root is cast to FrameLayout, which fails
                    // with a ClassCastException if it is anything else.
                    return new ViewSmallReminderBinding((FrameLayout) view, imageView, unfinished, unfinishedText);
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.unfinished_text)));
            }
        }
    }

    @O_2
    public static ViewSmallReminderBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @O_2
    public static ViewSmallReminderBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_small_reminder, viewGroup, false);
        // If bind throws after this point, root stays attached to viewGroup.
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
