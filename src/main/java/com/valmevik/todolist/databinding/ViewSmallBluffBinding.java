package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import k.O_2;
import k.Q_2;

/**
 * Holds the views of R.layout.view_small_bluff. Every field is final and is non-null once bind
 * returns.
 */
public final class ViewSmallBluffBinding implements b_2 {
    @O_2
    private final FrameLayout rootView;

    @O_2
    public final RoundCornerImageView imageview;

    @O_2
    public final ImageView play;

    private ViewSmallBluffBinding(@O_2 FrameLayout rootView, @O_2 RoundCornerImageView imageview, @O_2 ImageView play) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.play = play;
    }

    @O_2
    public static ViewSmallBluffBinding bind(@O_2 View view) {
        // imageview is looked up before play, so if both are missing the exception names
        // imageview, not play.
        RoundCornerImageView imageview = (RoundCornerImageView) c_2.a(view, R.id.imageview);
        if (imageview == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageview)));
        } else {
            ImageView play = (ImageView) c_2.a(view, R.id.play);
            if (play != null) {
                // The root must itself be a FrameLayout. Any other view type fails here with a
                // ClassCastException.
                return new ViewSmallBluffBinding((FrameLayout) view, imageview, play);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.play)));
        }
    }

    @O_2
    public static ViewSmallBluffBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @O_2
    public static ViewSmallBluffBinding inflate(@O_2 LayoutInflater layoutInflater, @Q_2 ViewGroup viewGroup, boolean attachToParent) {
        // viewGroup is passed only so that LayoutInflater can build layout params for root.
        // Attaching happens below, not here.
        View root = layoutInflater.inflate(R.layout.view_small_bluff, viewGroup, false);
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
