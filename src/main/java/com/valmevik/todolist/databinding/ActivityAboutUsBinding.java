/*
 * View binding for the activity_about_us layout: it holds the LinearLayout root and eighteen child
 * views as non-null final fields. inflate() always inflates without attaching, adds the root to
 * the parent only when asked, and then hands the root to bind(). bind() looks up each child by id
 * and fails fast with a NullPointerException naming the first id it cannot find.
 */
package com.valmevik.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valmevik.todolist.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind() casts whatever root it receives to LinearLayout, so the
     * layout's top-level view must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView agreement;

    @NonNull
    public final TextView appVer;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayoutCompat challenge;

    @NonNull
    public final TextView checkVersion;

    @NonNull
    public final LinearLayoutCompat contactUs;

    @NonNull
    public final TextView contactUsNew;

    @NonNull
    public final AppCompatImageView feedbackNew;

    @NonNull
    public final LinearLayoutCompat issue;

    @NonNull
    public final TextView joinOfficialQqGroup;

    @NonNull
    public final LinearLayoutCompat mbti;

    @NonNull
    public final AppCompatImageView newVersion;

    @NonNull
    public final FrameLayout newVersionCtn;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final LinearLayoutCompat quadrant;

    @NonNull
    public final TextView reviewGuied;

    @NonNull
    public final LinearLayoutCompat sync;

    @NonNull
    public final TextView xhs;

    /**
     * Private, so instances come only from bind(), which has already checked that every argument
     * was found.
     */
    private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView agreement, @NonNull TextView appVer,
            @NonNull ImageView back,
            @NonNull LinearLayoutCompat challenge,
            @NonNull TextView checkVersion,
            @NonNull LinearLayoutCompat contactUs,
            @NonNull TextView contactUsNew,
            @NonNull AppCompatImageView feedbackNew,
            @NonNull LinearLayoutCompat issue,
            @NonNull TextView joinOfficialQqGroup,
            @NonNull LinearLayoutCompat mbti,
            @NonNull AppCompatImageView newVersion,
            @NonNull FrameLayout newVersionCtn,
            @NonNull TextView privacy,
            @NonNull LinearLayoutCompat quadrant,
            @NonNull TextView reviewGuied,
            @NonNull LinearLayoutCompat sync, @NonNull TextView xhs) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.appVer = appVer;
        this.back = back;
        this.challenge = challenge;
        this.checkVersion = checkVersion;
        this.contactUs = contactUs;
        this.contactUsNew = contactUsNew;
        this.feedbackNew = feedbackNew;
        this.issue = issue;
        this.joinOfficialQqGroup = joinOfficialQqGroup;
        this.mbti = mbti;
        this.newVersion = newVersion;
        this.newVersionCtn = newVersionCtn;
        this.privacy = privacy;
        this.quadrant = quadrant;
        this.reviewGuied = reviewGuied;
        this.sync = sync;
        this.xhs = xhs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach means the root gets no layout params from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps root as the inflated layout itself, rather than the
        // parent that inflate(..., true) would return.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        // Passing attachToParent true with a null parent throws a NullPointerException at addView,
        // so a parent is required whenever attaching.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported after the block.
        int id;
        // The block's only normal exit is the return at its end, so reaching the code after it
        // always means a lookup failed.
        missingId: {
            id = R.id.agreement;
            // findChildViewById yields null when no view under the root has this id. The cast
            // assumes the layout gives the view this type, and a different type throws
            // ClassCastException instead of the missing-id error.
            TextView agreement = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (agreement == null) {
                break missingId;
            }

            // Lookups run in field order, so when several views are missing the error names the
            // earliest; with both back and xhs absent, the message names back.
            id = R.id.app_ver;
            TextView appVer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appVer == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.challenge;
            LinearLayoutCompat challenge = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (challenge == null) {
                break missingId;
            }

            id = R.id.check_version;
            TextView checkVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkVersion == null) {
                break missingId;
            }

            id = R.id.contact_us;
            LinearLayoutCompat contactUs = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }

            id = R.id.contact_us_new;
            TextView contactUsNew = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contactUsNew == null) {
                break missingId;
            }

            id = R.id.feedback_new;
            AppCompatImageView feedbackNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackNew == null) {
                break missingId;
            }

            id = R.id.issue;
            LinearLayoutCompat issue = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (issue == null) {
                break missingId;
            }

            id = R.id.join_official_qq_group;
            TextView joinOfficialQqGroup = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (joinOfficialQqGroup == null) {
                break missingId;
            }

            id = R.id.mbti;
            LinearLayoutCompat mbti = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (mbti == null) {
                break missingId;
            }

            id = R.id.new_version;
            AppCompatImageView newVersion = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (newVersion == null) {
                break missingId;
            }

            id = R.id.new_version_ctn;
            FrameLayout newVersionCtn = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (newVersionCtn == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.quadrant;
            LinearLayoutCompat quadrant = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (quadrant == null) {
                break missingId;
            }

            id = R.id.review_guied;
            TextView reviewGuied = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (reviewGuied == null) {
                break missingId;
            }

            id = R.id.sync;
            LinearLayoutCompat sync = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (sync == null) {
                break missingId;
            }

            // This is the last lookup; once xhs is found, all eighteen views are non-null,
            // matching the constructor's @NonNull parameters.
            id = R.id.xhs;
            TextView xhs = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (xhs == null) {
                break missingId;
            }

            // The LinearLayout cast matches getRoot()'s declared return type.
            return new ActivityAboutUsBinding((LinearLayout) rootView, agreement, appVer, back,
                    challenge, checkVersion, contactUs, contactUsNew, feedbackNew, issue,
                    joinOfficialQqGroup, mbti, newVersion, newVersionCtn, privacy, quadrant,
                    reviewGuied, sync, xhs);
        }
        // Reached only through a break, with id still holding the failed lookup; getResourceName
        // turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at the inflate or bind call, before any caller could read a null
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
