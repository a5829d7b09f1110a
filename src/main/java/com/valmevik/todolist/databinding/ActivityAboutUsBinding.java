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

import annotations.CanBeNull;
import annotations.NeverNull;
import binding.LayoutBinding;
import binding.LayoutBindings;
import com.valmevik.todolist.R;

/**
 * Holds the root LinearLayout and eighteen child views of the about-us layout. Every reference is
 * final and non-null once bind returns.
 */
public final class ActivityAboutUsBinding implements LayoutBinding {
    @NeverNull
    private final LinearLayout rootView;

    @NeverNull
    public final TextView agreement;

    @NeverNull
    public final TextView appVer;

    @NeverNull
    public final ImageView back;

    @NeverNull
    public final LinearLayoutCompat challenge;

    @NeverNull
    public final TextView checkVersion;

    @NeverNull
    public final LinearLayoutCompat contactUs;

    @NeverNull
    public final TextView contactUsNew;

    @NeverNull
    public final AppCompatImageView feedbackNew;

    @NeverNull
    public final LinearLayoutCompat issue;

    @NeverNull
    public final TextView joinOfficialQqGroup;

    @NeverNull
    public final LinearLayoutCompat mbti;

    @NeverNull
    public final AppCompatImageView newVersion;

    @NeverNull
    public final FrameLayout newVersionCtn;

    @NeverNull
    public final TextView privacy;

    @NeverNull
    public final LinearLayoutCompat quadrant;

    @NeverNull
    public final TextView reviewGuied;

    @NeverNull
    public final LinearLayoutCompat sync;

    @NeverNull
    public final TextView xhs;

    /**
     * Private: instances come only from bind, after every child view has been found.
     */
    private ActivityAboutUsBinding(@NeverNull LinearLayout rootView,
            @NeverNull TextView agreement, @NeverNull TextView appVer,
            @NeverNull ImageView back,
            @NeverNull LinearLayoutCompat challenge,
            @NeverNull TextView checkVersion,
            @NeverNull LinearLayoutCompat contactUs,
            @NeverNull TextView contactUsNew,
            @NeverNull AppCompatImageView feedbackNew,
            @NeverNull LinearLayoutCompat issue,
            @NeverNull TextView joinOfficialQqGroup,
            @NeverNull LinearLayoutCompat mbti,
            @NeverNull AppCompatImageView newVersion,
            @NeverNull FrameLayout newVersionCtn,
            @NeverNull TextView privacy,
            @NeverNull LinearLayoutCompat quadrant,
            @NeverNull TextView reviewGuied,
            @NeverNull LinearLayoutCompat sync, @NeverNull TextView xhs) {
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
    @NeverNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NeverNull
    public static ActivityAboutUsBinding inflate(@NeverNull LayoutInflater inflater) {
        // Inflates with no parent and nothing attached. Any layout params come only from what the
        // inflater does without a root.
        return inflate(inflater, null, false);
    }

    @NeverNull
    public static ActivityAboutUsBinding inflate(@NeverNull LayoutInflater inflater,
            @CanBeNull ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false, so the returned view is the layout's
        // own root, which bind needs. The parent, when given, only supplies layout params.
        View root = inflater.inflate(2131558445, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NeverNull
    public static ActivityAboutUsBinding bind(@NeverNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported after the block.
        int id;
        // Every lookup that fails breaks out of this block to the throw below. The return inside
        // is reached only when all eighteen views were found.
        missingId: {
            // Lookups run in this order, so when several views are missing only the first one's id
            // is reported.
            id = R.id.agreement;
            // A view found with the wrong type fails this cast with ClassCastException rather than
            // reaching the missing-view error.
            TextView agreement = (TextView) LayoutBindings.findChildViewById(rootView, id);
            if (agreement == null) {
                break missingId;
            }

            id = R.id.app_ver;
            TextView appVer = (TextView) LayoutBindings.findChildViewById(rootView, id);
            if (appVer == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = (ImageView) LayoutBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.challenge;
            LinearLayoutCompat challenge = (LinearLayoutCompat) LayoutBindings.findChildViewById(rootView, id);
            if (challenge == null) {
                break missingId;
            }

            id = R.id.check_version;
            TextView checkVersion = (TextView) LayoutBindings.findChildViewById(rootView, id);
            if (checkVersion == null) {
                break missingId;
            }

            id = R.id.contact_us;
            LinearLayoutCompat contactUs = (LinearLayoutCompat) LayoutBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
                break missingId;
            }

            id = R.id.contact_us_new;
            TextView contactUsNew = (TextView) LayoutBindings.findChildViewById(rootView, id);
            if (contactUsNew == null) {
                break missingId;
            }

            id = R.id.feedback_new;
            AppCompatImageView feedbackNew = (AppCompatImageView) LayoutBindings.findChildViewById(rootView, id);
            if (feedbackNew == null) {
                break missingId;
            }

            id = R.id.issue;
            LinearLayoutCompat issue = (LinearLayoutCompat) LayoutBindings.findChildViewById(rootView, id);
            if (issue == null) {
                break missingId;
            }

            id = R.id.join_official_qq_group;
            TextView joinOfficialQqGroup = (TextView) LayoutBindings.findChildViewById(rootView, id);
            if (joinOfficialQqGroup == null) {
                break missingId;
            }

            id = R.id.mbti;
            LinearLayoutCompat mbti = (LinearLayoutCompat) LayoutBindings.findChildViewById(rootView, id);
            if (mbti == null) {
                break missingId;
            }

            id = R.id.new_version;
            AppCompatImageView newVersion = (AppCompatImageView) LayoutBindings.findChildViewById(rootView, id);
            if (newVersion == null) {
                break missingId;
            }

            id = R.id.new_version_ctn;
            FrameLayout newVersionCtn = (FrameLayout) LayoutBindings.findChildViewById(rootView, id);
            if (newVersionCtn == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = (TextView) LayoutBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.quadrant;
            LinearLayoutCompat quadrant = (LinearLayoutCompat) LayoutBindings.findChildViewById(rootView, id);
            if (quadrant == null) {
                break missingId;
            }

            id = R.id.review_guied;
            TextView reviewGuied = (TextView) LayoutBindings.findChildViewById(rootView, id);
            if (reviewGuied == null) {
                break missingId;
            }

            id = R.id.sync;
            LinearLayoutCompat sync = (LinearLayoutCompat) LayoutBindings.findChildViewById(rootView, id);
            if (sync == null) {
                break missingId;
            }

            id = R.id.xhs;
            TextView xhs = (TextView) LayoutBindings.findChildViewById(rootView, id);
            if (xhs == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws after all children were
            // found.
            return new ActivityAboutUsBinding((LinearLayout) rootView, agreement, appVer, back,
                    challenge, checkVersion, contactUs, contactUsNew, feedbackNew, issue,
                    joinOfficialQqGroup, mbti, newVersion, newVersionCtn, privacy, quadrant,
                    reviewGuied, sync, xhs);
        }
        // Turns the numeric id into its resource name for the message. An id unknown to these
        // resources would throw here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null. It returns a complete binding or throws.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
