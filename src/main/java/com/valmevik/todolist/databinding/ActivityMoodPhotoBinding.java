/*
 * Binds the activity_mood_photo root FrameLayout to its back image and its ViewPager2, so both are
 * reached as typed fields. An instance comes only from inflate, which builds the view tree, or
 * from bind, which looks both children up in an existing tree and throws if either is absent.
 */
package com.valmevik.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valmevik.todolist.R;

/**
 * Typed references to the views of activity_mood_photo: the photo pager and the back button.
 */
public final class ActivityMoodPhotoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final ViewPager2 vp;

    private ActivityMoodPhotoBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView back, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.back = back;
        this.vp = vp;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoodPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoodPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false, so the root gets layout params of the parent's
        // type but is not added yet. It is added below only when attachToParent is true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mood_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoodPhotoBinding bind(@NonNull View rootView) {
        // id always holds the last id tried, so the exception names the view whose lookup returned
        // null. With back found and vp missing, it names vp.
        int id;
        id = R.id.back;
        AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp != null) {
                return new ActivityMoodPhotoBinding((FrameLayout) rootView, back, vp);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
