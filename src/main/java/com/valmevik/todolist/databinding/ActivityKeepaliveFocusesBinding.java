/*
 * Binds the views of the activity_keepalive_focuses layout to typed, non-null fields, so callers
 * reach them without their own lookups. Both inflate overloads hand the inflated root to bind.
 * bind looks up each required child by ID and calls the private constructor only when all fifteen
 * are found; otherwise it throws, naming the first missing ID. The resulting instance never
 * changes and holds the layout's root LinearLayout, which getRoot returns.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class ActivityKeepaliveFocusesBinding implements ViewBinding {
    /**
     * Root of the inflated layout. It stays private and is exposed only through getRoot, where it
     * is typed as LinearLayout because bind casts it to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView autoStart;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView floatwindow;

    @NonNull
    public final LinearLayout floatwindowRoot;

    @NonNull
    public final TextView hwOpenManualManager;

    @NonNull
    public final LinearLayout hwOpenManualManagerRoot;

    @NonNull
    public final TextView ignoreBattery;

    @NonNull
    public final LinearLayout ignoreBatteryRoot;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final LinearLayout keepalive;

    @NonNull
    public final TextView lockProcess;

    @NonNull
    public final TextView notificationSubtitle;

    @NonNull
    public final TextView notify;

    @NonNull
    public final ImageView question;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private, so bind is the only way to build an instance. bind reaches this call only after
     * every argument was found non-null, which is what backs the NonNull annotations on the
     * fields.
     */
    private ActivityKeepaliveFocusesBinding(@NonNull LinearLayout rootView, @NonNull TextView autoStart, @NonNull ImageView back, @NonNull TextView floatwindow, @NonNull LinearLayout floatwindowRoot, @NonNull TextView hwOpenManualManager, @NonNull LinearLayout hwOpenManualManagerRoot, @NonNull TextView ignoreBattery, @NonNull LinearLayout ignoreBatteryRoot, @NonNull AppCompatImageView img, @NonNull LinearLayout keepalive, @NonNull TextView lockProcess, @NonNull TextView notificationSubtitle, @NonNull TextView notify, @NonNull ImageView question, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.autoStart = autoStart;
        this.back = back;
        this.floatwindow = floatwindow;
        this.floatwindowRoot = floatwindowRoot;
        this.hwOpenManualManager = hwOpenManualManager;
        this.hwOpenManualManagerRoot = hwOpenManualManagerRoot;
        this.ignoreBattery = ignoreBattery;
        this.ignoreBatteryRoot = ignoreBatteryRoot;
        this.img = img;
        this.keepalive = keepalive;
        this.lockProcess = lockProcess;
        this.notificationSubtitle = notificationSubtitle;
        this.notify = notify;
        this.question = question;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, not one of its children.
        return rootView;
    }

    @NonNull
    public static ActivityKeepaliveFocusesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // left detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKeepaliveFocusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is passed. The parent still supplies
        // layout params, and the call returns the layout root itself rather than the parent, which
        // is the view bind needs.
        View root = inflater.inflate(R.layout.activity_keepalive_focuses, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKeepaliveFocusesBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup tried most recently, so when one fails the code
        // after the nested checks can report exactly which view was missing.
        int id;
        id = R.id.autoStart;
        // Each lookup runs only if the one before it succeeded, so views are checked in field
        // order and the first missing one ends the chain.
        TextView autoStart = ViewBindings.findChildViewById(rootView, id);
        if (autoStart != null) {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back != null) {
                id = R.id.floatwindow;
                TextView floatwindow = ViewBindings.findChildViewById(rootView, id);
                if (floatwindow != null) {
                    id = R.id.floatwindowRoot;
                    LinearLayout floatwindowRoot = ViewBindings.findChildViewById(rootView, id);
                    if (floatwindowRoot != null) {
                        // Layout IDs with underscores map to camel-case fields, for example
                        // hw_open_manual_manager to hwOpenManualManager. The error message uses
                        // the layout's underscore form.
                        id = R.id.hw_open_manual_manager;
                        TextView hwOpenManualManager = ViewBindings.findChildViewById(rootView, id);
                        if (hwOpenManualManager != null) {
                            id = R.id.hw_open_manual_manager_root;
                            LinearLayout hwOpenManualManagerRoot = ViewBindings.findChildViewById(rootView, id);
                            if (hwOpenManualManagerRoot != null) {
                                id = R.id.ignoreBattery;
                                TextView ignoreBattery = ViewBindings.findChildViewById(rootView, id);
                                if (ignoreBattery != null) {
                                    id = R.id.ignoreBatteryRoot;
                                    LinearLayout ignoreBatteryRoot = ViewBindings.findChildViewById(rootView, id);
                                    if (ignoreBatteryRoot != null) {
                                        id = R.id.img;
                                        AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
                                        if (img != null) {
                                            id = R.id.keepalive;
                                            LinearLayout keepalive = ViewBindings.findChildViewById(rootView, id);
                                            if (keepalive != null) {
                                                id = R.id.lockProcess;
                                                TextView lockProcess = ViewBindings.findChildViewById(rootView, id);
                                                if (lockProcess != null) {
                                                    id = R.id.notification_subtitle;
                                                    TextView notificationSubtitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (notificationSubtitle != null) {
                                                        id = R.id.notify;
                                                        TextView notify = ViewBindings.findChildViewById(rootView, id);
                                                        if (notify != null) {
                                                            id = R.id.question;
                                                            ImageView question = ViewBindings.findChildViewById(rootView, id);
                                                            if (question != null) {
                                                                id = R.id.title;
                                                                AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                                                                if (title != null) {
                                                                    // Reached only when all fifteen lookups succeeded.
                                                                    // The cast throws ClassCastException if the layout
                                                                    // root is not a LinearLayout.
                                                                    return new ActivityKeepaliveFocusesBinding((LinearLayout) rootView, autoStart, back, floatwindow, floatwindowRoot, hwOpenManualManager, hwOpenManualManagerRoot, ignoreBattery, ignoreBatteryRoot, img, keepalive, lockProcess, notificationSubtitle, notify, question, title);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if autoStart and back are found but floatwindow is not, id still equals
        // R.id.floatwindow here, and getResourceName gives its full name in package:type/entry
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as an exception rather than a null binding, so callers never receive a
        // partly filled instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
