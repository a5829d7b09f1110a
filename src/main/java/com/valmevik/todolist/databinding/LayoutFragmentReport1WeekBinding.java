/*
 * Gives typed access to the views of the one-week report layout: a pie chart, a score animation
 * view, and the image and text views around the completion and plan rows. Both inflate overloads
 * build the tree from R.layout.layout_fragment_report1_week and hand it to bind. bind resolves
 * every child by ID before it calls the private constructor, and it also works alone on a tree
 * inflated elsewhere. All fields are final, so a binding stays tied to the one tree it was built
 * from.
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
import com.valmevik.todolist.activity.widget.statistics.ScoreAnimationView;
import com.github.mikephil.charting.charts.PieChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutFragmentReport1WeekBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value of getRoot; bind passes this same object as
     * clDataSta1.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PieChart chart1;

    @NonNull
    public final ConstraintLayout clDataSta1;

    @NonNull
    public final ConstraintLayout clPlan;

    @NonNull
    public final ScoreAnimationView dnv;

    @NonNull
    public final TextView dnv2;

    @NonNull
    public final ImageView ivComplete;

    @NonNull
    public final ImageView ivImg1;

    @NonNull
    public final ImageView ivPlan;

    @NonNull
    public final ConstraintLayout rlContent01;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvComplete;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPlan;

    @NonNull
    public final TextView tvPlanMunber;

    @NonNull
    public final TextView tvPlanMunberNo;

    @NonNull
    public final TextView tvWcl;

    /**
     * Stores the references without checks; its only caller is bind, which calls it after every
     * lookup returned non-null.
     */
    private LayoutFragmentReport1WeekBinding(@NonNull ConstraintLayout rootView,
            @NonNull PieChart chart1, @NonNull ConstraintLayout clDataSta1,
            @NonNull ConstraintLayout clPlan, @NonNull ScoreAnimationView dnv,
            @NonNull TextView dnv2, @NonNull ImageView ivComplete,
            @NonNull ImageView ivImg1, @NonNull ImageView ivPlan,
            @NonNull ConstraintLayout rlContent01, @NonNull TextView title,
            @NonNull TextView tvComplete, @NonNull TextView tvDate,
            @NonNull TextView tvPlan, @NonNull TextView tvPlanMunber,
            @NonNull TextView tvPlanMunberNo, @NonNull TextView tvWcl) {
        this.rootView = rootView;
        this.chart1 = chart1;
        this.clDataSta1 = clDataSta1;
        this.clPlan = clPlan;
        this.dnv = dnv;
        this.dnv2 = dnv2;
        this.ivComplete = ivComplete;
        this.ivImg1 = ivImg1;
        this.ivPlan = ivPlan;
        this.rlContent01 = rlContent01;
        this.title = title;
        this.tvComplete = tvComplete;
        this.tvDate = tvDate;
        this.tvPlan = tvPlan;
        this.tvPlanMunber = tvPlanMunber;
        this.tvPlanMunberNo = tvPlanMunberNo;
        this.tvWcl = tvWcl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFragmentReport1WeekBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFragmentReport1WeekBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here, because attachToRoot is false, and
        // attaching is done just below. Setting attachToParent to true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.layout_fragment_report1_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFragmentReport1WeekBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // A break skips the return at the end of this block, so the lines after it run only on a
        // failed lookup. Lookups follow field order and stop at the first null: if chart1 is
        // present but clPlan is absent, id still holds R.id.clPlan when the message is built.
        missingId: {
            id = R.id.chart1;
            // findChildViewById searches the root's children and not the root itself, so the root
            // is cast rather than looked up. That cast throws ClassCastException if the layout's
            // root is not a ConstraintLayout.
            PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
            if (chart1 == null) {
                break missingId;
            }

            // The root view itself is the clDataSta1 layout.
            ConstraintLayout clDataSta1 = (ConstraintLayout) rootView;

            id = R.id.clPlan;
            ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
            if (clPlan == null) {
                break missingId;
            }

            id = R.id.dnv;
            ScoreAnimationView dnv = ViewBindings.findChildViewById(rootView, id);
            if (dnv == null) {
                break missingId;
            }

            id = R.id.dnv2;
            TextView dnv2 = ViewBindings.findChildViewById(rootView, id);
            if (dnv2 == null) {
                break missingId;
            }

            id = R.id.ivComplete;
            ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
            if (ivComplete == null) {
                break missingId;
            }

            id = R.id.iv_img1;
            ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg1 == null) {
                break missingId;
            }

            id = R.id.ivPlan;
            ImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
            if (ivPlan == null) {
                break missingId;
            }

            id = R.id.rlContent01;
            ConstraintLayout rlContent01 = ViewBindings.findChildViewById(rootView, id);
            if (rlContent01 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvComplete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvPlan;
            TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvPlan == null) {
                break missingId;
            }

            id = R.id.tvPlanMunber;
            TextView tvPlanMunber = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanMunber == null) {
                break missingId;
            }

            id = R.id.tvPlanMunberNo;
            TextView tvPlanMunberNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanMunberNo == null) {
                break missingId;
            }

            id = R.id.tvWcl;
            TextView tvWcl = ViewBindings.findChildViewById(rootView, id);
            if (tvWcl == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as clDataSta1, so getRoot() and clDataSta1
            // refer to one view.
            return new LayoutFragmentReport1WeekBinding((ConstraintLayout) rootView, chart1,
                    clDataSta1, clPlan, dnv, dnv2, ivComplete, ivImg1, ivPlan, rlContent01, title,
                    tvComplete, tvDate, tvPlan, tvPlanMunber, tvPlanMunberNo, tvWcl);
        }
        // getResourceName turns the integer ID into its package:type/entry name, so the message
        // names the absent view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here surfaces a layout mismatch at bind time instead of when a null field is
        // first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
