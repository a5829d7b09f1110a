/*
 * Binds the activity_app_notice_set layout to typed, final fields, so callers reach its nineteen
 * child views without repeated lookups. A caller either passes an existing root View to bind, or
 * calls an inflate overload, which inflates the layout and hands the new root to bind. bind
 * resolves every child ID under that root in a fixed order. Only when all of them are found does
 * it build the object through the private constructor. The first absent ID ends the search and
 * raises an exception that names it, and getRoot then gives back the bound root.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAppNoticeSetBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the given view to LinearLayoutCompat only after all child
     * lookups succeed, so a root of another class fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Typed as plain View, so bind accepts whatever widget class the layout puts under this ID;
     * switcher is handled the same way.
     */
    @NonNull
    public final View appView;

    @NonNull
    public final TextView autoStart;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ConstraintLayout containerAppSetting;

    @NonNull
    public final LinearLayout ctn;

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
    public final View switcher;

    @NonNull
    public final AppCompatTextView tvAppSubTitle;

    @NonNull
    public final AppCompatTextView tvAppTitle;

    private ActivityAppNoticeSetBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull View appView, @NonNull TextView autoStart,
            @NonNull ImageView back,
            @NonNull ConstraintLayout containerAppSetting,
            @NonNull LinearLayout ctn,
            @NonNull TextView floatwindow,
            @NonNull LinearLayout floatwindowRoot,
            @NonNull TextView hwOpenManualManager,
            @NonNull LinearLayout hwOpenManualManagerRoot,
            @NonNull TextView ignoreBattery,
            @NonNull LinearLayout ignoreBatteryRoot,
            @NonNull AppCompatImageView img,
            @NonNull LinearLayout keepalive,
            @NonNull TextView lockProcess,
            @NonNull TextView notificationSubtitle,
            @NonNull TextView notify, @NonNull View switcher,
            @NonNull AppCompatTextView tvAppSubTitle,
            @NonNull AppCompatTextView tvAppTitle) {
        this.rootView = rootView;
        this.appView = appView;
        this.autoStart = autoStart;
        this.back = back;
        this.containerAppSetting = containerAppSetting;
        this.ctn = ctn;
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
        this.switcher = switcher;
        this.tvAppSubTitle = tvAppSubTitle;
        this.tvAppTitle = tvAppTitle;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created with no parent, gets no layout
     * params from a container and stays detached.
     */
    @NonNull
    public static ActivityAppNoticeSetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppNoticeSetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent but a fixed false lets the inflater build layout params from parent
        // without adding the view; adding happens on the next line only when asked. With
        // attachToParent true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_app_notice_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppNoticeSetBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so on a break it still holds the ID that was not found,
        // which the error path needs for its message.
        int id;
        // Labeled block used as a jump target: a failed lookup breaks out to the code after it,
        // while full success returns from inside, so the lines after the block run only when some
        // view is missing.
        missingId: {
            id = R.id.appView;
            // Each lookup searches under rootView for the ID. The typed lookups that follow cast
            // their result, so a different widget class under an ID throws ClassCastException
            // instead of reaching the missing-ID path.
            View appView = ViewBindings.findChildViewById(rootView, id);
            if (appView == null) {
                break missingId;
            }

            id = R.id.autoStart;
            TextView autoStart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (autoStart == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.containerAppSetting;
            ConstraintLayout containerAppSetting = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerAppSetting == null) {
                break missingId;
            }

            id = R.id.ctn;
            LinearLayout ctn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ctn == null) {
                break missingId;
            }

            id = R.id.floatwindow;
            TextView floatwindow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (floatwindow == null) {
                break missingId;
            }

            id = R.id.floatwindowRoot;
            LinearLayout floatwindowRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (floatwindowRoot == null) {
                break missingId;
            }

            id = R.id.hwOpenManualManager;
            TextView hwOpenManualManager = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hwOpenManualManager == null) {
                break missingId;
            }

            id = R.id.hwOpenManualManagerRoot;
            LinearLayout hwOpenManualManagerRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (hwOpenManualManagerRoot == null) {
                break missingId;
            }

            id = R.id.ignoreBattery;
            TextView ignoreBattery = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ignoreBattery == null) {
                break missingId;
            }

            id = R.id.ignoreBatteryRoot;
            LinearLayout ignoreBatteryRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ignoreBatteryRoot == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.keepalive;
            LinearLayout keepalive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (keepalive == null) {
                break missingId;
            }

            id = R.id.lockProcess;
            TextView lockProcess = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lockProcess == null) {
                break missingId;
            }

            // The layout ID keeps its underscore while the field is camel-cased, so an error for
            // this view names notification_subtitle, not the field name.
            id = R.id.notification_subtitle;
            TextView notificationSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notificationSubtitle == null) {
                break missingId;
            }

            id = R.id.notify;
            TextView notify = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (notify == null) {
                break missingId;
            }

            id = R.id.switcher;
            View switcher = ViewBindings.findChildViewById(rootView, id);
            if (switcher == null) {
                break missingId;
            }

            id = R.id.tvAppSubTitle;
            AppCompatTextView tvAppSubTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppSubTitle == null) {
                break missingId;
            }

            id = R.id.tvAppTitle;
            AppCompatTextView tvAppTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAppTitle == null) {
                break missingId;
            }

            return new ActivityAppNoticeSetBinding((LinearLayoutCompat) rootView, appView,
                    autoStart, back, containerAppSetting, ctn, floatwindow, floatwindowRoot,
                    hwOpenManualManager, hwOpenManualManagerRoot, ignoreBattery, ignoreBatteryRoot,
                    img, keepalive, lockProcess, notificationSubtitle, notify, switcher,
                    tvAppSubTitle, tvAppTitle);
        }
        // Example: if ignoreBattery were absent, the nine lookups before it pass, id still equals
        // R.id.ignoreBattery, and getResourceName turns it into a package:id/ignoreBattery string
        // for the message. Because lookups run in declaration order, only the first absent ID is
        // reported even when several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
