package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.view_aim_milepost_preview, whose root is a HorizontalScrollView.
 */
public final class ViewAimMilepostPreviewBinding implements b_2 {
    @O_2
    private final HorizontalScrollView rootView;

    @O_2
    public final AppCompatImageView background;

    @O_2
    public final FrameLayout ctn;

    @O_2
    public final LinearLayoutCompat ctnMilepost;

    private ViewAimMilepostPreviewBinding(@O_2 HorizontalScrollView rootView, @O_2 AppCompatImageView background, @O_2 FrameLayout ctn, @O_2 LinearLayoutCompat ctnMilepost) {
        this.rootView = rootView;
        this.background = background;
        this.ctn = ctn;
        this.ctnMilepost = ctnMilepost;
    }

    @Override
    @O_2
    public HorizontalScrollView getRoot() {
        return this.rootView;
    }

    @O_2
    public static ViewAimMilepostPreviewBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static ViewAimMilepostPreviewBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because it would return the parent instead of this root.
        // attachToParent true needs a non-null parent for addView.
        View view = inflater.inflate(R.layout.view_aim_milepost_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @O_2
    public static ViewAimMilepostPreviewBinding bind(@O_2 View rootView) {
        // Lookups run background, ctn, ctn_milepost, and i is updated before each one, so the
        // exception names the first one absent.
        int i = R.id.background;
        AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.a(rootView, R.id.background);
        if (appCompatImageView != null) {
            i = R.id.ctn;
            FrameLayout frameLayout = (FrameLayout) c_2.a(rootView, R.id.ctn);
            if (frameLayout != null) {
                i = R.id.ctn_milepost;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) c_2.a(rootView, R.id.ctn_milepost);
                if (linearLayoutCompat != null) {
                    // The cast to HorizontalScrollView comes last. Any other root type throws
                    // ClassCastException.
                    return new ViewAimMilepostPreviewBinding((HorizontalScrollView) rootView, appCompatImageView, frameLayout, linearLayoutCompat);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
