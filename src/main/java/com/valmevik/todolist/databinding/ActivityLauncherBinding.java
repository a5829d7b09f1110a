/*
 * Binds the activity_launcher layout to typed fields: a ConstraintLayout root with two text views,
 * an image view and three AnimatedViewWrapper views. Either inflate overload passes the inflated
 * root to bind. bind looks up all six children in order and builds the instance only when every
 * one exists; otherwise it throws, naming the first missing ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.strategypopup.AnimatedViewWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLauncherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView appname;

    /**
     * Three fields share the AnimatedViewWrapper type. The generic lookup result is cast on
     * assignment in bind, so a view with a matching ID but another class fails with
     * ClassCastException.
     */
    @NonNull
    public final AnimatedViewWrapper defaultscreen;

    @NonNull
    public final AnimatedViewWrapper fullscreen;

    @NonNull
    public final AnimatedViewWrapper halfscreen;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView slogan;

    private ActivityLauncherBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appname, @NonNull AnimatedViewWrapper defaultscreen, @NonNull AnimatedViewWrapper fullscreen, @NonNull AnimatedViewWrapper halfscreen, @NonNull ImageView icon, @NonNull TextView slogan) {
        this.rootView = rootView;
        this.appname = appname;
        this.defaultscreen = defaultscreen;
        this.fullscreen = fullscreen;
        this.halfscreen = halfscreen;
        this.icon = icon;
        this.slogan = slogan;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params, but attachToRoot stays false so the returned view is
        // the layout root. Attaching, when requested, happens just after.
        View root = inflater.inflate(R.layout.activity_launcher, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLauncherBinding bind(@NonNull View rootView) {
        // Tracks the last ID tried, so the failure message names the first absent view.
        int id;
        id = R.id.appname;
        TextView appname = ViewBindings.findChildViewById(rootView, id);
        if (appname != null) {
            id = R.id.defaultscreen;
            AnimatedViewWrapper defaultscreen = ViewBindings.findChildViewById(rootView, id);
            if (defaultscreen != null) {
                id = R.id.fullscreen;
                AnimatedViewWrapper fullscreen = ViewBindings.findChildViewById(rootView, id);
                if (fullscreen != null) {
                    id = R.id.halfscreen;
                    AnimatedViewWrapper halfscreen = ViewBindings.findChildViewById(rootView, id);
                    if (halfscreen != null) {
                        id = R.id.icon;
                        ImageView icon = ViewBindings.findChildViewById(rootView, id);
                        if (icon != null) {
                            id = R.id.slogan;
                            TextView slogan = ViewBindings.findChildViewById(rootView, id);
                            if (slogan != null) {
                                // The cast requires the layout root to be a ConstraintLayout.
                                return new ActivityLauncherBinding((ConstraintLayout) rootView, appname, defaultscreen, fullscreen, halfscreen, icon, slogan);
                            }
                        }
                    }
                }
            }
        }
        // Example: with appname present and defaultscreen absent, id is R.id.defaultscreen here,
        // and the exception names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
