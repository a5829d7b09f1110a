package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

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

import k.O_2;
import k.Q_2;

/**
 * Typed references to the views of activity_app_notice_set. bind creates an instance only when all
 * nineteen listed IDs were found, so no field is ever null.
 */
public final class ActivityAppNoticeSetBinding implements b_2 {
    @O_2
    private final LinearLayoutCompat rootView;

    @O_2
    public final View appView;

    @O_2
    public final TextView autoStart;

    @O_2
    public final ImageView back;

    @O_2
    public final ConstraintLayout containerAppSetting;

    @O_2
    public final LinearLayout ctn;

    @O_2
    public final TextView floatwindow;

    @O_2
    public final LinearLayout floatwindowRoot;

    @O_2
    public final TextView hwOpenManualManager;

    @O_2
    public final LinearLayout hwOpenManualManagerRoot;

    @O_2
    public final TextView ignoreBattery;

    @O_2
    public final LinearLayout ignoreBatteryRoot;

    @O_2
    public final AppCompatImageView img;

    @O_2
    public final LinearLayout keepalive;

    @O_2
    public final TextView lockProcess;

    @O_2
    public final TextView notificationSubtitle;

    @O_2
    public final TextView notify;

    @O_2
    public final View switcher;

    @O_2
    public final AppCompatTextView tvAppSubTitle;

    @O_2
    public final AppCompatTextView tvAppTitle;

    /**
     * Private, so bind is the only way to get an instance, and it checks every view first.
     */
    private ActivityAppNoticeSetBinding(@O_2 LinearLayoutCompat rootView,
            @O_2 View appView, @O_2 TextView autoStart,
            @O_2 ImageView back,
            @O_2 ConstraintLayout containerAppSetting,
            @O_2 LinearLayout ctn,
            @O_2 TextView floatwindow,
            @O_2 LinearLayout floatwindowRoot,
            @O_2 TextView hwOpenManualManager,
            @O_2 LinearLayout hwOpenManualManagerRoot,
            @O_2 TextView ignoreBattery,
            @O_2 LinearLayout ignoreBatteryRoot,
            @O_2 AppCompatImageView img,
            @O_2 LinearLayout keepalive,
            @O_2 TextView lockProcess,
            @O_2 TextView notificationSubtitle,
            @O_2 TextView notify, @O_2 View switcher,
            @O_2 AppCompatTextView tvAppSubTitle,
            @O_2 AppCompatTextView tvAppTitle) {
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

    @O_2
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @O_2
    public static ActivityAppNoticeSetBinding inflate(
            @O_2 LayoutInflater inflater) {
        // With no parent, the root is inflated without layout params from a parent.
        return inflate(inflater, null, false);
    }

    @O_2
    public static ActivityAppNoticeSetBinding inflate(
            @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
            boolean attachToParent) {
        // Passing false means inflate always returns the layout root itself rather than the
        // parent, and addView below does the attaching. Passing parent still builds the root's
        // layout params for it. attachToParent true with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.activity_app_notice_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O_2
    public static ActivityAppNoticeSetBinding bind(@O_2 View rootView) {
        // id is set before each lookup, so after a break it still holds the ID that was not found.
        int id;
        // A break out of this block is the only path to the exception below. Finishing the block
        // returns the binding.
        missingId: {
            id = R.id.appView;
            // A null result counts as a missing view and stops the checks right here.
            View appView = c_2.a(rootView, id);
            if (appView == null) {
                break missingId;
            }

            id = R.id.autoStart;
            // These casts throw ClassCastException if the layout declares a different view type
            // under the same ID.
            TextView autoStart = (TextView) c_2.a(rootView, id);
            if (autoStart == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) c_2.a(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.containerAppSetting;
            ConstraintLayout containerAppSetting = (ConstraintLayout) c_2.a(rootView, id);
            if (containerAppSetting == null) {
                break missingId;
            }

            id = R.id.ctn;
            LinearLayout ctn = (LinearLayout) c_2.a(rootView, id);
            if (ctn == null) {
                break missingId;
            }

            id = R.id.floatwindow;
            TextView floatwindow = (TextView) c_2.a(rootView, id);
            if (floatwindow == null) {
                break missingId;
            }

            id = R.id.floatwindowRoot;
            LinearLayout floatwindowRoot = (LinearLayout) c_2.a(rootView, id);
            if (floatwindowRoot == null) {
                break missingId;
            }

            id = R.id.hwOpenManualManager;
            TextView hwOpenManualManager = (TextView) c_2.a(rootView, id);
            if (hwOpenManualManager == null) {
                break missingId;
            }

            id = R.id.hwOpenManualManagerRoot;
            LinearLayout hwOpenManualManagerRoot = (LinearLayout) c_2.a(rootView, id);
            if (hwOpenManualManagerRoot == null) {
                break missingId;
            }

            id = R.id.ignoreBattery;
            TextView ignoreBattery = (TextView) c_2.a(rootView, id);
            if (ignoreBattery == null) {
                break missingId;
            }

            id = R.id.ignoreBatteryRoot;
            LinearLayout ignoreBatteryRoot = (LinearLayout) c_2.a(rootView, id);
            if (ignoreBatteryRoot == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = (AppCompatImageView) c_2.a(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.keepalive;
            LinearLayout keepalive = (LinearLayout) c_2.a(rootView, id);
            if (keepalive == null) {
                break missingId;
            }

            id = R.id.lockProcess;
            TextView lockProcess = (TextView) c_2.a(rootView, id);
            if (lockProcess == null) {
                break missingId;
            }

            id = R.id.notification_subtitle;
            TextView notificationSubtitle = (TextView) c_2.a(rootView, id);
            if (notificationSubtitle == null) {
                break missingId;
            }

            id = R.id.notify;
            TextView notify = (TextView) c_2.a(rootView, id);
            if (notify == null) {
                break missingId;
            }

            id = R.id.switcher;
            View switcher = c_2.a(rootView, id);
            if (switcher == null) {
                break missingId;
            }

            id = R.id.tvAppSubTitle;
            AppCompatTextView tvAppSubTitle = (AppCompatTextView) c_2.a(rootView, id);
            if (tvAppSubTitle == null) {
                break missingId;
            }

            id = R.id.tvAppTitle;
            AppCompatTextView tvAppTitle = (AppCompatTextView) c_2.a(rootView, id);
            if (tvAppTitle == null) {
                break missingId;
            }

            // The layout root must itself be a LinearLayoutCompat, or this cast throws
            // ClassCastException.
            return new ActivityAppNoticeSetBinding((LinearLayoutCompat) rootView, appView,
                    autoStart, back, containerAppSetting, ctn, floatwindow, floatwindowRoot,
                    hwOpenManualManager, hwOpenManualManagerRoot, ignoreBattery, ignoreBatteryRoot,
                    img, keepalive, lockProcess, notificationSubtitle, notify, switcher,
                    tvAppSubTitle, tvAppTitle);
        }
        // Only the first missing ID, in the order checked above, is reported. getResourceName
        // gives the full "package:type/entry" name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a layout out of step with this class fails at bind
        // time rather than at first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
