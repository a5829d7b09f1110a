/*
 * Binds the rv_item_message layout to typed fields: a ConstraintLayout root holding five image
 * views, two text views and one plain View. Callers either inflate the layout through an inflate
 * overload or pass an already inflated root to bind; both routes run the same lookups. bind checks
 * the eight ids in declaration order and builds the object through the private constructor only
 * after all of them are found, so each public field is non-null. Every field is final and set
 * once, so an instance holds no state that changes.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemMessageBinding implements ViewBinding {
    /**
     * Private, and reached only through getRoot, which returns the ConstraintLayout itself rather
     * than any child.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final AppCompatImageView ivNew;

    @NonNull
    public final AppCompatImageView ivReceived;

    @NonNull
    public final AppCompatImageView ivReward;

    @NonNull
    public final AppCompatImageView ivStatus;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View view;

    /**
     * Private so that bind, after its null checks, is the only way to create an instance. The
     * constructor stores its arguments without checking them.
     */
    private RvItemMessageBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivArrow,
            @NonNull AppCompatImageView ivNew,
            @NonNull AppCompatImageView ivReceived,
            @NonNull AppCompatImageView ivReward,
            @NonNull AppCompatImageView ivStatus,
            @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvTitle, @NonNull View view) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivNew = ivNew;
        this.ivReceived = ivReceived;
        this.ivReward = ivReward;
        this.ivStatus = ivStatus;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RvItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and attachToParent false. With a null
        // parent, the inflater does not turn the layout root's layout_ attributes into layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvItemMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root gets layout params from parent.
        // It is added afterwards, and only when asked; a null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.rv_item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RvItemMessageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup, so a null result breaks out with exactly that id. If
            // iv_arrow is missing, the message names iv_arrow even when later views are absent
            // too.
            id = R.id.iv_arrow;
            // If a view with this id exists but is not an AppCompatImageView, the cast throws
            // ClassCastException instead of the NullPointerException below.
            AppCompatImageView ivArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_new;
            AppCompatImageView ivNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNew == null) {
                break missingId;
            }

            id = R.id.iv_received;
            AppCompatImageView ivReceived = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReceived == null) {
                break missingId;
            }

            id = R.id.iv_reward;
            AppCompatImageView ivReward = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReward == null) {
                break missingId;
            }

            id = R.id.iv_status;
            AppCompatImageView ivStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView tvDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded. The root cast requires the layout's
            // top view to be a ConstraintLayout.
            return new RvItemMessageBinding((ConstraintLayout) rootView, ivArrow, ivNew, ivReceived,
                    ivReward, ivStatus, tvDate, tvTitle, view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
