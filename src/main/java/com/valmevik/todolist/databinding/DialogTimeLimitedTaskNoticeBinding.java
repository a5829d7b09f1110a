/*
 * Wraps the inflated dialog_time_limited_task_notice layout and exposes each of its required child
 * views as a typed, non-null field. Callers can inflate the layout through either inflate method,
 * and both end in bind. They can also call bind directly on a view tree they already hold. bind
 * looks up the nineteen child IDs in a fixed order and casts each to its declared widget type.
 * Only when all are found does it pass them, with the root, to the private constructor; otherwise
 * it throws, naming the first missing ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogTimeLimitedTaskNoticeBinding implements ViewBinding {
    /**
     * Root of the layout, held privately and handed out only through getRoot. The other fields are
     * public and final, so they keep the views found at bind time for the life of the object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgConfirm;

    @NonNull
    public final AppCompatImageView blink0;

    @NonNull
    public final AppCompatImageView blink1;

    @NonNull
    public final CardView card0;

    @NonNull
    public final CardView card1;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final ConstraintLayout containerReward0;

    @NonNull
    public final ConstraintLayout containerReward1;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final AppCompatImageView mark0;

    @NonNull
    public final AppCompatImageView mark1;

    @NonNull
    public final AppCompatImageView markPlus;

    @NonNull
    public final AppCompatImageView reward0;

    @NonNull
    public final AppCompatImageView reward1;

    @NonNull
    public final AppCompatTextView title0;

    @NonNull
    public final AppCompatTextView title1;

    @NonNull
    public final AppCompatTextView tvConfirm;

    @NonNull
    public final AppCompatTextView tvLimitDay;

    @NonNull
    public final AppCompatTextView tvTaskDesc;

    /**
     * Private, so an instance can only be built through bind. bind calls it only after every
     * lookup has returned a non-null view, which is what lets each field carry the NonNull
     * annotation.
     */
    private DialogTimeLimitedTaskNoticeBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bgConfirm, @NonNull AppCompatImageView blink0,
            @NonNull AppCompatImageView blink1, @NonNull CardView card0,
            @NonNull CardView card1, @NonNull AppCompatImageView close,
            @NonNull ConstraintLayout containerReward0,
            @NonNull ConstraintLayout containerReward1,
            @NonNull ConstraintLayout content, @NonNull AppCompatImageView mark0,
            @NonNull AppCompatImageView mark1,
            @NonNull AppCompatImageView markPlus,
            @NonNull AppCompatImageView reward0,
            @NonNull AppCompatImageView reward1,
            @NonNull AppCompatTextView title0,
            @NonNull AppCompatTextView title1,
            @NonNull AppCompatTextView tvConfirm,
            @NonNull AppCompatTextView tvLimitDay,
            @NonNull AppCompatTextView tvTaskDesc) {
        this.rootView = rootView;
        this.bgConfirm = bgConfirm;
        this.blink0 = blink0;
        this.blink1 = blink1;
        this.card0 = card0;
        this.card1 = card1;
        this.close = close;
        this.containerReward0 = containerReward0;
        this.containerReward1 = containerReward1;
        this.content = content;
        this.mark0 = mark0;
        this.mark1 = mark1;
        this.markPlus = markPlus;
        this.reward0 = reward0;
        this.reward1 = reward1;
        this.title0 = title0;
        this.title1 = title1;
        this.tvConfirm = tvConfirm;
        this.tvLimitDay = tvLimitDay;
        this.tvTaskDesc = tvTaskDesc;
    }

    /**
     * Returns the narrowed ConstraintLayout type rather than plain View, so callers get the layout
     * type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent: the layout is inflated detached. Because LayoutInflater
     * gets a null root, layout_ attributes on the root element are not turned into layout
     * parameters.
     */
    @NonNull
    public static DialogTimeLimitedTaskNoticeBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeLimitedTaskNoticeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent so the root's layout_ attributes are resolved against it, but always
        // passes false for attaching. With true, LayoutInflater would return the parent instead of
        // the inflated root that bind needs.
        View root = inflater.inflate(R.layout.dialog_time_limited_task_notice, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree already inflated from this layout. Lookups run in field order and
     * stop at the first null, so if both blink1 and close were absent, the exception would name
     * blink1 only. Each cast assumes the XML declares that exact widget type or a subclass; a
     * mismatch fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static DialogTimeLimitedTaskNoticeBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the error.
        int id;
        // Labeled block: every break jumps past the return to the error code below, and id still
        // holds the ID whose lookup just failed.
        missingId: {
            id = R.id.bg_confirm;
            View bgConfirm = ViewBindings.findChildViewById(rootView, id);
            if (bgConfirm == null) {
                break missingId;
            }

            id = R.id.blink0;
            AppCompatImageView blink0 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (blink0 == null) {
                break missingId;
            }

            id = R.id.blink1;
            AppCompatImageView blink1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (blink1 == null) {
                break missingId;
            }

            id = R.id.card0;
            CardView card0 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card0 == null) {
                break missingId;
            }

            id = R.id.card1;
            CardView card1 = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            id = R.id.close;
            AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.container_reward0;
            ConstraintLayout containerReward0 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerReward0 == null) {
                break missingId;
            }

            id = R.id.container_reward1;
            ConstraintLayout containerReward1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerReward1 == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.mark0;
            AppCompatImageView mark0 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mark0 == null) {
                break missingId;
            }

            id = R.id.mark1;
            AppCompatImageView mark1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mark1 == null) {
                break missingId;
            }

            id = R.id.markPlus;
            AppCompatImageView markPlus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (markPlus == null) {
                break missingId;
            }

            id = R.id.reward0;
            AppCompatImageView reward0 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (reward0 == null) {
                break missingId;
            }

            id = R.id.reward1;
            AppCompatImageView reward1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (reward1 == null) {
                break missingId;
            }

            id = R.id.title0;
            AppCompatTextView title0 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title0 == null) {
                break missingId;
            }

            id = R.id.title1;
            AppCompatTextView title1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            AppCompatTextView tvConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvLimitDay;
            AppCompatTextView tvLimitDay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLimitDay == null) {
                break missingId;
            }

            id = R.id.tvTaskDesc;
            AppCompatTextView tvTaskDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDesc == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded. The root cast requires the
            // layout's top element to be a ConstraintLayout.
            return new DialogTimeLimitedTaskNoticeBinding((ConstraintLayout) rootView, bgConfirm,
                    blink0, blink1, card0, card1, close, containerReward0, containerReward1, content, mark0,
                    mark1, markPlus, reward0, reward1, title0, title1, tvConfirm, tvLimitDay, tvTaskDesc);
        }
        // Turns the numeric ID into its resource name in package:type/entry form, so the message
        // identifies the view in the XML rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
