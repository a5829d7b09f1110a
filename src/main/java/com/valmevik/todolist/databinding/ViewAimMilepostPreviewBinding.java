/*
 * Binds the view_aim_milepost_preview layout, whose root is a HorizontalScrollView, with three
 * children: a background image, the ctn FrameLayout and the ctn_milepost LinearLayoutCompat. The
 * inflate overloads inflate detached, optionally attach to the parent, and delegate to bind. bind
 * looks the children up in that order and builds the binding only if all three exist, otherwise
 * throwing with the first missing ID's name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewAimMilepostPreviewBinding implements ViewBinding {
    /**
     * Typed as HorizontalScrollView, so getRoot exposes scrolling methods without a caller-side
     * cast.
     */
    @NonNull
    private final HorizontalScrollView rootView;

    @NonNull
    public final AppCompatImageView background;

    @NonNull
    public final FrameLayout ctn;

    @NonNull
    public final LinearLayoutCompat ctnMilepost;

    /**
     * Private; bind is the only caller, and it supplies only non-null views.
     */
    private ViewAimMilepostPreviewBinding(@NonNull HorizontalScrollView rootView, @NonNull AppCompatImageView background, @NonNull FrameLayout ctn, @NonNull LinearLayoutCompat ctnMilepost) {
        this.rootView = rootView;
        this.background = background;
        this.ctn = ctn;
        this.ctnMilepost = ctnMilepost;
    }

    @Override
    @NonNull
    public HorizontalScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewAimMilepostPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAimMilepostPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation, so parent must not be null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.view_aim_milepost_preview, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewAimMilepostPreviewBinding bind(@NonNull View rootView) {
        // i follows the lookup in progress; with background present but ctn missing, the exception
        // names ctn and ctn_milepost is never searched.
        int i = R.id.background;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.background);
        if (appCompatImageView != null) {
            i = R.id.ctn;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ctn);
            if (frameLayout != null) {
                i = R.id.ctn_milepost;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ctn_milepost);
                if (linearLayoutCompat != null) {
                    // The root is cast to HorizontalScrollView here; a root of another type throws
                    // ClassCastException after all three children were found.
                    return new ViewAimMilepostPreviewBinding((HorizontalScrollView) rootView, appCompatImageView, frameLayout, linearLayoutCompat);
                }
            }
        }
        // getResourceName maps the ID in i to its readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
