/*
 * Gives typed access to the views of the second report layout: a bar chart, a pie chart, four text
 * views named for urgent and important combinations, numbered plan views with their icons, and the
 * containers around them. Both inflate overloads build the tree from
 * R.layout.layout_fragment_report2 and hand it to bind. bind looks up thirty-one children by ID in
 * field order and only then calls the private constructor. The root is not looked up; it is cast
 * to ConstraintLayout and kept both as the root and as clDataSta2. All fields are final, so a
 * binding stays tied to one tree, and a missing view makes bind throw instead of returning a
 * partial binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Immutable after construction: every field is set once by the private constructor, whose only
 * caller is bind.
 */
public final class LayoutFragmentReport2Binding implements ViewBinding {
    /**
     * Root returned by getRoot; the same object is also stored in clDataSta2.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field keeps the capitalised name of its layout ID, LlBottomText, unlike the other
     * fields, which start in lower case.
     */
    @NonNull
    public final RelativeLayout LlBottomText;

    @NonNull
    public final TextView addPlan;

    /**
     * BarChart and PieChart are distinct chart classes, so the layout elements with IDs barChart1
     * and chart2 must be declared as the matching class.
     */
    @NonNull
    public final BarChart barChart1;

    @NonNull
    public final PieChart chart2;

    @NonNull
    public final ConstraintLayout clDataSta2;

    @NonNull
    public final ConstraintLayout clPlan;

    @NonNull
    public final ConstraintLayout clPlan2;

    @NonNull
    public final ConstraintLayout clPlan3;

    @NonNull
    public final TextView finishPlan;

    @NonNull
    public final ImageView iv01;

    @NonNull
    public final ImageView iv02;

    @NonNull
    public final ImageView iv03;

    @NonNull
    public final ImageView ivFgx1;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivMark;

    @NonNull
    public final ImageView ivPlan;

    @NonNull
    public final ImageView ivPlan2;

    @NonNull
    public final ImageView ivPlan3;

    @NonNull
    public final ImageView ivPlan4;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llAddType;

    @NonNull
    public final LinearLayout llContent1;

    @NonNull
    public final RelativeLayout rlDataConent;

    @NonNull
    public final ConstraintLayout rlDataConent2;

    @NonNull
    public final TextView tvNotUrgentImportant;

    @NonNull
    public final TextView tvNotUrgentNotImportant;

    @NonNull
    public final TextView tvPlan;

    @NonNull
    public final TextView tvPlan2;

    @NonNull
    public final TextView tvPlan3;

    @NonNull
    public final TextView tvPlan4;

    @NonNull
    public final TextView tvUrgentImportant;

    @NonNull
    public final TextView tvUrgentNotImportant;

    /**
     * Takes the root and the thirty-two views in the order bind passes them. Many parameters share
     * a type, so swapping two of the same type would still compile and would bind the wrong view.
     */
    private LayoutFragmentReport2Binding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout LlBottomText, @NonNull TextView addPlan,
            @NonNull BarChart barChart1, @NonNull PieChart chart2,
            @NonNull ConstraintLayout clDataSta2,
            @NonNull ConstraintLayout clPlan,
            @NonNull ConstraintLayout clPlan2,
            @NonNull ConstraintLayout clPlan3,
            @NonNull TextView finishPlan, @NonNull ImageView iv01,
            @NonNull ImageView iv02, @NonNull ImageView iv03,
            @NonNull ImageView ivFgx1, @NonNull ImageView ivLeft,
            @NonNull ImageView ivMark, @NonNull ImageView ivPlan,
            @NonNull ImageView ivPlan2, @NonNull ImageView ivPlan3,
            @NonNull ImageView ivPlan4, @NonNull ImageView ivRight,
            @NonNull LinearLayout llAddType,
            @NonNull LinearLayout llContent1,
            @NonNull RelativeLayout rlDataConent,
            @NonNull ConstraintLayout rlDataConent2,
            @NonNull TextView tvNotUrgentImportant,
            @NonNull TextView tvNotUrgentNotImportant,
            @NonNull TextView tvPlan, @NonNull TextView tvPlan2,
            @NonNull TextView tvPlan3, @NonNull TextView tvPlan4,
            @NonNull TextView tvUrgentImportant,
            @NonNull TextView tvUrgentNotImportant) {
        this.rootView = rootView;
        this.LlBottomText = LlBottomText;
        this.addPlan = addPlan;
        this.barChart1 = barChart1;
        this.chart2 = chart2;
        this.clDataSta2 = clDataSta2;
        this.clPlan = clPlan;
        this.clPlan2 = clPlan2;
        this.clPlan3 = clPlan3;
        this.finishPlan = finishPlan;
        this.iv01 = iv01;
        this.iv02 = iv02;
        this.iv03 = iv03;
        this.ivFgx1 = ivFgx1;
        this.ivLeft = ivLeft;
        this.ivMark = ivMark;
        this.ivPlan = ivPlan;
        this.ivPlan2 = ivPlan2;
        this.ivPlan3 = ivPlan3;
        this.ivPlan4 = ivPlan4;
        this.ivRight = ivRight;
        this.llAddType = llAddType;
        this.llContent1 = llContent1;
        this.rlDataConent = rlDataConent;
        this.rlDataConent2 = rlDataConent2;
        this.tvNotUrgentImportant = tvNotUrgentImportant;
        this.tvNotUrgentNotImportant = tvNotUrgentNotImportant;
        this.tvPlan = tvPlan;
        this.tvPlan2 = tvPlan2;
        this.tvPlan3 = tvPlan3;
        this.tvPlan4 = tvPlan4;
        this.tvUrgentImportant = tvUrgentImportant;
        this.tvUrgentNotImportant = tvUrgentNotImportant;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFragmentReport2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFragmentReport2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only, because attachToRoot is false, and the add is
        // done below. Setting attachToParent to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_fragment_report2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static LayoutFragmentReport2Binding bind(@NonNull View rootView) {
        // Holds the ID under lookup, so after a break it names the first view that was not found.
        int id;
        // Each failed lookup breaks out of this block, which skips the return and reaches the
        // error code below. Lookups stop at the first null in field order: with LlBottomText,
        // addPlan and barChart1 present but chart2 absent, id still equals R.id.chart2 when the
        // message is built, and later views are never checked.
        missingId: {
            id = R.id.LlBottomText;
            RelativeLayout LlBottomText = ViewBindings.findChildViewById(rootView, id);
            if (LlBottomText == null) {
                break missingId;
            }

            id = R.id.addPlan;
            TextView addPlan = ViewBindings.findChildViewById(rootView, id);
            if (addPlan == null) {
                break missingId;
            }

            id = R.id.barChart1;
            // findChildViewById is generic, so its result is checked against the local's type on
            // assignment. A layout element of another class makes this line throw
            // ClassCastException instead of returning null.
            BarChart barChart1 = ViewBindings.findChildViewById(rootView, id);
            if (barChart1 == null) {
                break missingId;
            }

            id = R.id.chart2;
            // The lookup searches only the root's children and never the root, which is why
            // clDataSta2 is taken by casting the root. That cast runs only after the first four
            // lookups succeed.
            PieChart chart2 = ViewBindings.findChildViewById(rootView, id);
            if (chart2 == null) {
                break missingId;
            }

            // The root view itself is the clDataSta2 layout.
            ConstraintLayout clDataSta2 = (ConstraintLayout) rootView;

            id = R.id.clPlan;
            ConstraintLayout clPlan = ViewBindings.findChildViewById(rootView, id);
            if (clPlan == null) {
                break missingId;
            }

            id = R.id.clPlan2;
            ConstraintLayout clPlan2 = ViewBindings.findChildViewById(rootView, id);
            if (clPlan2 == null) {
                break missingId;
            }

            id = R.id.clPlan3;
            ConstraintLayout clPlan3 = ViewBindings.findChildViewById(rootView, id);
            if (clPlan3 == null) {
                break missingId;
            }

            id = R.id.finishPlan;
            TextView finishPlan = ViewBindings.findChildViewById(rootView, id);
            if (finishPlan == null) {
                break missingId;
            }

            // iv01 to iv03 are bound from the layout IDs iv_01 to iv_03. The field names drop the
            // underscore, so searching the layout for a field name finds nothing.
            id = R.id.iv_01;
            ImageView iv01 = ViewBindings.findChildViewById(rootView, id);
            if (iv01 == null) {
                break missingId;
            }

            id = R.id.iv_02;
            ImageView iv02 = ViewBindings.findChildViewById(rootView, id);
            if (iv02 == null) {
                break missingId;
            }

            id = R.id.iv_03;
            ImageView iv03 = ViewBindings.findChildViewById(rootView, id);
            if (iv03 == null) {
                break missingId;
            }

            id = R.id.ivFgx1;
            ImageView ivFgx1 = ViewBindings.findChildViewById(rootView, id);
            if (ivFgx1 == null) {
                break missingId;
            }

            id = R.id.ivLeft;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ivMark;
            ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
            if (ivMark == null) {
                break missingId;
            }

            id = R.id.ivPlan;
            ImageView ivPlan = ViewBindings.findChildViewById(rootView, id);
            if (ivPlan == null) {
                break missingId;
            }

            id = R.id.ivPlan2;
            ImageView ivPlan2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlan2 == null) {
                break missingId;
            }

            id = R.id.ivPlan3;
            ImageView ivPlan3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlan3 == null) {
                break missingId;
            }

            id = R.id.ivPlan4;
            ImageView ivPlan4 = ViewBindings.findChildViewById(rootView, id);
            if (ivPlan4 == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            // llAddType and llContent1 are typed as LinearLayout, so the layout elements with
            // these IDs must be LinearLayout or a subclass of it.
            id = R.id.llAddType;
            LinearLayout llAddType = ViewBindings.findChildViewById(rootView, id);
            if (llAddType == null) {
                break missingId;
            }

            id = R.id.llContent1;
            LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
            if (llContent1 == null) {
                break missingId;
            }

            id = R.id.rlDataConent;
            RelativeLayout rlDataConent = ViewBindings.findChildViewById(rootView, id);
            if (rlDataConent == null) {
                break missingId;
            }

            id = R.id.rlDataConent2;
            // rlDataConent2 is looked up as a ConstraintLayout while rlDataConent is a
            // RelativeLayout. Changing either element's type in the layout needs the matching
            // field type here.
            ConstraintLayout rlDataConent2 = ViewBindings.findChildViewById(rootView, id);
            if (rlDataConent2 == null) {
                break missingId;
            }

            id = R.id.tvNotUrgentImportant;
            TextView tvNotUrgentImportant = ViewBindings.findChildViewById(rootView, id);
            if (tvNotUrgentImportant == null) {
                break missingId;
            }

            id = R.id.tvNotUrgentNotImportant;
            TextView tvNotUrgentNotImportant = ViewBindings.findChildViewById(rootView, id);
            if (tvNotUrgentNotImportant == null) {
                break missingId;
            }

            id = R.id.tvPlan;
            TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvPlan == null) {
                break missingId;
            }

            id = R.id.tvPlan2;
            TextView tvPlan2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPlan2 == null) {
                break missingId;
            }

            id = R.id.tvPlan3;
            TextView tvPlan3 = ViewBindings.findChildViewById(rootView, id);
            if (tvPlan3 == null) {
                break missingId;
            }

            id = R.id.tvPlan4;
            TextView tvPlan4 = ViewBindings.findChildViewById(rootView, id);
            if (tvPlan4 == null) {
                break missingId;
            }

            id = R.id.tvUrgentImportant;
            TextView tvUrgentImportant = ViewBindings.findChildViewById(rootView, id);
            if (tvUrgentImportant == null) {
                break missingId;
            }

            id = R.id.tvUrgentNotImportant;
            TextView tvUrgentNotImportant = ViewBindings.findChildViewById(rootView, id);
            if (tvUrgentNotImportant == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as clDataSta2, so getRoot() and
            // clDataSta2 return the same view. The arguments follow the constructor's parameter
            // order exactly.
            return new LayoutFragmentReport2Binding((ConstraintLayout) rootView, LlBottomText,
                    addPlan, barChart1, chart2, clDataSta2, clPlan, clPlan2, clPlan3, finishPlan,
                    iv01, iv02, iv03, ivFgx1, ivLeft, ivMark, ivPlan, ivPlan2, ivPlan3, ivPlan4,
                    ivRight, llAddType, llContent1, rlDataConent, rlDataConent2, tvNotUrgentImportant, tvNotUrgentNotImportant, tvPlan, tvPlan2, tvPlan3, tvPlan4, tvUrgentImportant, tvUrgentNotImportant);
        }
        // getResourceName turns the integer ID into its package:type/entry name, so the message
        // names the absent view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing ID is reported; once that one is fixed, the next absent view
        // shows up on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
