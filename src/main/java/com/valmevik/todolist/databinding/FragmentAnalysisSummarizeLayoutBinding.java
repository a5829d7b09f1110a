/*
 * Gives typed, non-null access to the views of the layout fragment_analysis_summarize_layout,
 * whose root must be a CoordinatorLayout. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated root straight to bind. bind
 * looks up every required child id in a fixed order and stops at the first one it cannot find,
 * reporting that id by resource name in a NullPointerException. Only when every lookup succeeds
 * does it call the private constructor, so every public field of a returned instance refers to a
 * real view inside the same root. The fields are final and are set once, so an instance is never
 * rebound to another view tree.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One instance belongs to one inflated view tree. Its public fields are the child views found by
 * id, and getRoot hands out the root itself. New instances come only from the static inflate and
 * bind methods, because the constructor is private.
 */
public final class FragmentAnalysisSummarizeLayoutBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appBar;
    /**
     * Declared as plain View, so whatever widget type the layout uses for avatar_frame is accepted
     * without a cast failure in bind.
     */
    @NonNull
    public final View avatarFrame;
    @NonNull
    public final ConstraintLayout bg1;
    @NonNull
    public final ConstraintLayout bg2;
    @NonNull
    public final ConstraintLayout bgFocusHeader;
    /**
     * A LinearLayout found under the id capture. Whatever it holds is the caller's concern; this
     * class only keeps the reference.
     */
    @NonNull
    public final LinearLayout capture;
    /**
     * The chart fields use the MPAndroidChart types BarChart, PieChart and HorizontalBarChart, so
     * the matching XML elements must be those classes or subclasses, or the typed lookup in bind
     * fails with a ClassCastException.
     */
    @NonNull
    public final BarChart chartBar;
    /**
     * chartFocusPie and chartPie share the type PieChart but are bound to two different ids,
     * chart_focus_pie and chart_pie.
     */
    @NonNull
    public final PieChart chartFocusPie;
    @NonNull
    public final HorizontalBarChart chartHBar;
    @NonNull
    public final PieChart chartPie;
    @NonNull
    public final ConstraintLayout containerLogin;
    /**
     * dash, dividerFocus and dividerHeader are typed as plain View, so bind accepts any widget
     * under those ids.
     */
    @NonNull
    public final View dash;
    @NonNull
    public final LinearLayout dateSelector;
    @NonNull
    public final View dividerFocus;
    @NonNull
    public final View dividerHeader;
    /**
     * Guideline fields are bound like any other view, so the guideLine_1 and guideLine_2 ids must
     * also exist under the root, or bind fails.
     */
    @NonNull
    public final Guideline guideLine1;
    @NonNull
    public final Guideline guideLine2;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final AppCompatTextView labelCompPlan;
    @NonNull
    public final AppCompatTextView labelCompPlanCount;
    @NonNull
    public final AppCompatTextView labelCompPlanRate;
    @NonNull
    public final AppCompatTextView labelFocusDuration;
    @NonNull
    public final AppCompatTextView labelFocusDurationTotal;
    @NonNull
    public final AppCompatTextView labelFocusTime;
    @NonNull
    public final AppCompatTextView labelFocusTimesTotal;
    @NonNull
    public final AppCompatTextView labelPlanYesterday;
    /**
     * The RecyclerView is only referenced here; a caller must set its adapter and layout manager
     * before it shows anything.
     */
    @NonNull
    public final RecyclerView rvFocusLegend;
    /**
     * The NestedScrollView is found by id like the other children; it is not the root, which is
     * the CoordinatorLayout held in rootView.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final AppCompatImageView shareHeader;
    @NonNull
    public final AppCompatImageView sharePlan;
    @NonNull
    public final ConstraintLayout sharePlanStart;
    @NonNull
    public final AppCompatTextView tvCompPlan;
    @NonNull
    public final AppCompatTextView tvCompPlanCount;
    @NonNull
    public final AppCompatTextView tvCompPlanRate;
    @NonNull
    public final AppCompatTextView tvFocusDuration;
    @NonNull
    public final AppCompatTextView tvFocusDurationTotal;
    @NonNull
    public final AppCompatTextView tvFocusTimes;
    @NonNull
    public final AppCompatTextView tvFocusTimesTotal;
    @NonNull
    public final AppCompatTextView tvInsistDays;
    @NonNull
    public final AppCompatTextView tvLabel1;
    @NonNull
    public final AppCompatTextView tvLabel2;
    @NonNull
    public final AppCompatTextView tvLabel3;
    @NonNull
    public final AppCompatTextView tvLabel4;
    @NonNull
    public final AppCompatTextView tvNickname;
    @NonNull
    public final AppCompatTextView tvNoFinishPlanData;
    @NonNull
    public final AppCompatTextView tvNoFocusData;
    @NonNull
    public final AppCompatTextView tvNotUrgentImportant;
    @NonNull
    public final AppCompatTextView tvNotUrgentNotImportant;
    @NonNull
    public final AppCompatTextView tvPlanYesterday;
    @NonNull
    public final AppCompatTextView tvSampleData;
    @NonNull
    public final AppCompatTextView tvSelectDay;
    @NonNull
    public final AppCompatTextView tvSelectionOther;
    @NonNull
    public final AppCompatTextView tvSelectionToday;
    @NonNull
    public final AppCompatTextView tvSelectionYesterday;
    @NonNull
    public final AppCompatTextView tvTips1;
    @NonNull
    public final AppCompatTextView tvTips2;
    @NonNull
    public final AppCompatTextView tvTotalPlan;
    @NonNull
    public final AppCompatTextView tvUrgentImportant;
    @NonNull
    public final AppCompatTextView tvUrgentNotImportant;
    /**
     * Private and exposed only through getRoot. It is typed CoordinatorLayout because bind casts
     * the view it is given to that type.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Private so that bind is the only caller, which guarantees that every argument has already
     * been checked for null. The parameter order must match the argument list of the constructor
     * call in bind exactly; since many parameters share one type, swapping two of them would still
     * compile but bind the wrong views.
     */
    private FragmentAnalysisSummarizeLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull View avatarFrame,
            @NonNull ConstraintLayout bg1, @NonNull ConstraintLayout bg2,
            @NonNull ConstraintLayout bgFocusHeader, @NonNull LinearLayout capture,
            @NonNull BarChart chartBar, @NonNull PieChart chartFocusPie,
            @NonNull HorizontalBarChart chartHBar, @NonNull PieChart chartPie,
            @NonNull ConstraintLayout containerLogin, @NonNull View dash,
            @NonNull LinearLayout dateSelector, @NonNull View dividerFocus,
            @NonNull View dividerHeader, @NonNull Guideline guideLine1,
            @NonNull Guideline guideLine2, @NonNull AppCompatImageView ivAvatar,
            @NonNull AppCompatTextView labelCompPlan,
            @NonNull AppCompatTextView labelCompPlanCount,
            @NonNull AppCompatTextView labelCompPlanRate,
            @NonNull AppCompatTextView labelFocusDuration,
            @NonNull AppCompatTextView labelFocusDurationTotal,
            @NonNull AppCompatTextView labelFocusTime,
            @NonNull AppCompatTextView labelFocusTimesTotal,
            @NonNull AppCompatTextView labelPlanYesterday,
            @NonNull RecyclerView rvFocusLegend,
            @NonNull NestedScrollView scrollView,
            @NonNull AppCompatImageView shareHeader,
            @NonNull AppCompatImageView sharePlan,
            @NonNull ConstraintLayout sharePlanStart,
            @NonNull AppCompatTextView tvCompPlan,
            @NonNull AppCompatTextView tvCompPlanCount,
            @NonNull AppCompatTextView tvCompPlanRate,
            @NonNull AppCompatTextView tvFocusDuration,
            @NonNull AppCompatTextView tvFocusDurationTotal,
            @NonNull AppCompatTextView tvFocusTimes,
            @NonNull AppCompatTextView tvFocusTimesTotal,
            @NonNull AppCompatTextView tvInsistDays,
            @NonNull AppCompatTextView tvLabel1,
            @NonNull AppCompatTextView tvLabel2,
            @NonNull AppCompatTextView tvLabel3,
            @NonNull AppCompatTextView tvLabel4,
            @NonNull AppCompatTextView tvNickname,
            @NonNull AppCompatTextView tvNoFinishPlanData,
            @NonNull AppCompatTextView tvNoFocusData,
            @NonNull AppCompatTextView tvNotUrgentImportant,
            @NonNull AppCompatTextView tvNotUrgentNotImportant,
            @NonNull AppCompatTextView tvPlanYesterday,
            @NonNull AppCompatTextView tvSampleData,
            @NonNull AppCompatTextView tvSelectDay,
            @NonNull AppCompatTextView tvSelectionOther,
            @NonNull AppCompatTextView tvSelectionToday,
            @NonNull AppCompatTextView tvSelectionYesterday,
            @NonNull AppCompatTextView tvTips1,
            @NonNull AppCompatTextView tvTips2,
            @NonNull AppCompatTextView tvTotalPlan,
            @NonNull AppCompatTextView tvUrgentImportant,
            @NonNull AppCompatTextView tvUrgentNotImportant) {
        // Plain field assignments with no lookups or checks, because bind has already done both.
        this.rootView = rootView;
        this.appBar = appBar;
        this.avatarFrame = avatarFrame;
        this.bg1 = bg1;
        this.bg2 = bg2;
        this.bgFocusHeader = bgFocusHeader;
        this.capture = capture;
        this.chartBar = chartBar;
        this.chartFocusPie = chartFocusPie;
        this.chartHBar = chartHBar;
        this.chartPie = chartPie;
        this.containerLogin = containerLogin;
        this.dash = dash;
        this.dateSelector = dateSelector;
        this.dividerFocus = dividerFocus;
        this.dividerHeader = dividerHeader;
        this.guideLine1 = guideLine1;
        this.guideLine2 = guideLine2;
        this.ivAvatar = ivAvatar;
        this.labelCompPlan = labelCompPlan;
        this.labelCompPlanCount = labelCompPlanCount;
        this.labelCompPlanRate = labelCompPlanRate;
        this.labelFocusDuration = labelFocusDuration;
        this.labelFocusDurationTotal = labelFocusDurationTotal;
        this.labelFocusTime = labelFocusTime;
        this.labelFocusTimesTotal = labelFocusTimesTotal;
        this.labelPlanYesterday = labelPlanYesterday;
        this.rvFocusLegend = rvFocusLegend;
        this.scrollView = scrollView;
        this.shareHeader = shareHeader;
        this.sharePlan = sharePlan;
        this.sharePlanStart = sharePlanStart;
        this.tvCompPlan = tvCompPlan;
        this.tvCompPlanCount = tvCompPlanCount;
        this.tvCompPlanRate = tvCompPlanRate;
        this.tvFocusDuration = tvFocusDuration;
        this.tvFocusDurationTotal = tvFocusDurationTotal;
        this.tvFocusTimes = tvFocusTimes;
        this.tvFocusTimesTotal = tvFocusTimesTotal;
        this.tvInsistDays = tvInsistDays;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvNickname = tvNickname;
        this.tvNoFinishPlanData = tvNoFinishPlanData;
        this.tvNoFocusData = tvNoFocusData;
        this.tvNotUrgentImportant = tvNotUrgentImportant;
        this.tvNotUrgentNotImportant = tvNotUrgentNotImportant;
        this.tvPlanYesterday = tvPlanYesterday;
        this.tvSampleData = tvSampleData;
        this.tvSelectDay = tvSelectDay;
        this.tvSelectionOther = tvSelectionOther;
        this.tvSelectionToday = tvSelectionToday;
        this.tvSelectionYesterday = tvSelectionYesterday;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTotalPlan = tvTotalPlan;
        this.tvUrgentImportant = tvUrgentImportant;
        this.tvUrgentNotImportant = tvUrgentNotImportant;
    }

    /**
     * Returns the same CoordinatorLayout that was passed to bind, narrowed from View to its
     * concrete type by the covariant override of ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false): the layout is inflated with no parent, so
     * layout parameters on its root element are not resolved against any container, and nothing is
     * attached.
     */
    @NonNull
    public static FragmentAnalysisSummarizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. If attachToParent is true, parent must be non-null,
     * because it is dereferenced to add the new root.
     */
    @NonNull
    public static FragmentAnalysisSummarizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed as the attach flag, so the inflater returns the layout's own root
        // rather than parent. A non-null parent is still passed in so the root's layout parameters
        // are built for that parent's type before bind sees it.
        View root = inflater.inflate(R.layout.fragment_analysis_summarize_layout, parent, false);
        // Attaching by hand after inflating keeps root pointing at the layout's root view, which
        // is what bind has to receive. Passing true to inflate would have returned parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any required id. When attachToParent is true,
        // the root has already been added to parent before that exception can occur.
        return bind(root);
    }

    /**
     * rootView must be the root of this layout, a CoordinatorLayout. Another type passes the id
     * lookups only if it happens to hold all the ids, and then fails at the cast in the
     * constructor call with a ClassCastException. Any missing id ends in a NullPointerException
     * instead.
     */
    @NonNull
    public static FragmentAnalysisSummarizeLayoutBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. Because it is declared outside the labeled
        // block, it still names the failed id after a break, and the code after the block uses it
        // for the error message.
        int id;
        // Every lookup breaks out of this labeled block on the first null. Falling through to its
        // end never happens, because the block's last statement returns, so reaching the lines
        // after the block always means a view was missing.
        missingId: {
            id = R.id.appBar;
            // findChildViewById searches the views under rootView. The generic return type is cast
            // to the declared local type, so a view that exists with the right id but has an
            // incompatible class throws a ClassCastException here rather than reaching the null
            // check.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // The lookups run in the same order as the field declarations. When several ids are
            // missing, only the first one in this order is reported. For example, if both
            // avatar_frame and tv_nickname are absent, the message names avatar_frame.
            id = R.id.avatar_frame;
            View avatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (avatarFrame == null) {
                break missingId;
            }
            id = R.id.bg_1;
            ConstraintLayout bg1 = ViewBindings.findChildViewById(rootView, id);
            if (bg1 == null) {
                break missingId;
            }
            id = R.id.bg_2;
            ConstraintLayout bg2 = ViewBindings.findChildViewById(rootView, id);
            if (bg2 == null) {
                break missingId;
            }
            id = R.id.bg_focus_header;
            ConstraintLayout bgFocusHeader = ViewBindings.findChildViewById(rootView, id);
            if (bgFocusHeader == null) {
                break missingId;
            }
            id = R.id.capture;
            LinearLayout capture = ViewBindings.findChildViewById(rootView, id);
            if (capture == null) {
                break missingId;
            }
            // Chart lookups rely on the same typed cast, so an XML element of another class under
            // chart_bar, chart_focus_pie, chart_h_bar or chart_pie fails here.
            id = R.id.chart_bar;
            BarChart chartBar = ViewBindings.findChildViewById(rootView, id);
            if (chartBar == null) {
                break missingId;
            }
            id = R.id.chart_focus_pie;
            PieChart chartFocusPie = ViewBindings.findChildViewById(rootView, id);
            if (chartFocusPie == null) {
                break missingId;
            }
            id = R.id.chart_h_bar;
            HorizontalBarChart chartHBar = ViewBindings.findChildViewById(rootView, id);
            if (chartHBar == null) {
                break missingId;
            }
            id = R.id.chart_pie;
            PieChart chartPie = ViewBindings.findChildViewById(rootView, id);
            if (chartPie == null) {
                break missingId;
            }
            id = R.id.container_login;
            ConstraintLayout containerLogin = ViewBindings.findChildViewById(rootView, id);
            if (containerLogin == null) {
                break missingId;
            }
            id = R.id.dash;
            View dash = ViewBindings.findChildViewById(rootView, id);
            if (dash == null) {
                break missingId;
            }
            id = R.id.date_selector;
            LinearLayout dateSelector = ViewBindings.findChildViewById(rootView, id);
            if (dateSelector == null) {
                break missingId;
            }
            id = R.id.divider_focus;
            View dividerFocus = ViewBindings.findChildViewById(rootView, id);
            if (dividerFocus == null) {
                break missingId;
            }
            id = R.id.divider_header;
            View dividerHeader = ViewBindings.findChildViewById(rootView, id);
            if (dividerHeader == null) {
                break missingId;
            }
            // Resource ids here keep their underscore form, such as guideLine_1, while the
            // matching field and local drop it, as in guideLine1. Renaming an id in the layout
            // therefore means changing both the R.id reference and the field name.
            id = R.id.guideLine_1;
            Guideline guideLine1 = ViewBindings.findChildViewById(rootView, id);
            if (guideLine1 == null) {
                break missingId;
            }
            id = R.id.guideLine_2;
            Guideline guideLine2 = ViewBindings.findChildViewById(rootView, id);
            if (guideLine2 == null) {
                break missingId;
            }
            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.label_comp_plan;
            AppCompatTextView labelCompPlan = ViewBindings.findChildViewById(rootView, id);
            if (labelCompPlan == null) {
                break missingId;
            }
            id = R.id.label_comp_plan_count;
            AppCompatTextView labelCompPlanCount = ViewBindings.findChildViewById(rootView, id);
            if (labelCompPlanCount == null) {
                break missingId;
            }
            id = R.id.label_comp_plan_rate;
            AppCompatTextView labelCompPlanRate = ViewBindings.findChildViewById(rootView, id);
            if (labelCompPlanRate == null) {
                break missingId;
            }
            id = R.id.label_focus_duration;
            AppCompatTextView labelFocusDuration = ViewBindings.findChildViewById(rootView, id);
            if (labelFocusDuration == null) {
                break missingId;
            }
            id = R.id.label_focus_duration_total;
            AppCompatTextView labelFocusDurationTotal = ViewBindings.findChildViewById(rootView, id);
            if (labelFocusDurationTotal == null) {
                break missingId;
            }
            id = R.id.label_focus_time;
            AppCompatTextView labelFocusTime = ViewBindings.findChildViewById(rootView, id);
            if (labelFocusTime == null) {
                break missingId;
            }
            id = R.id.label_focus_times_total;
            AppCompatTextView labelFocusTimesTotal = ViewBindings.findChildViewById(rootView, id);
            if (labelFocusTimesTotal == null) {
                break missingId;
            }
            id = R.id.label_plan_yesterday;
            AppCompatTextView labelPlanYesterday = ViewBindings.findChildViewById(rootView, id);
            if (labelPlanYesterday == null) {
                break missingId;
            }
            // Any view type other than RecyclerView or one of its subclasses under rv_focus_legend
            // fails the typed lookup.
            id = R.id.rv_focus_legend;
            RecyclerView rvFocusLegend = ViewBindings.findChildViewById(rootView, id);
            if (rvFocusLegend == null) {
                break missingId;
            }
            // scrollView is looked up as a child like the rest. Only the CoordinatorLayout root is
            // taken from the argument instead of from a lookup.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.share_header;
            AppCompatImageView shareHeader = ViewBindings.findChildViewById(rootView, id);
            if (shareHeader == null) {
                break missingId;
            }
            id = R.id.share_plan;
            AppCompatImageView sharePlan = ViewBindings.findChildViewById(rootView, id);
            if (sharePlan == null) {
                break missingId;
            }
            // share_plan_start is bound as a ConstraintLayout, while share_header and share_plan
            // just above it are image views. A change of element type in the layout must be
            // reflected in both the field and this local.
            id = R.id.share_plan_start;
            ConstraintLayout sharePlanStart = ViewBindings.findChildViewById(rootView, id);
            if (sharePlanStart == null) {
                break missingId;
            }
            id = R.id.tv_comp_plan;
            AppCompatTextView tvCompPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvCompPlan == null) {
                break missingId;
            }
            id = R.id.tv_comp_plan_count;
            AppCompatTextView tvCompPlanCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCompPlanCount == null) {
                break missingId;
            }
            id = R.id.tv_comp_plan_rate;
            AppCompatTextView tvCompPlanRate = ViewBindings.findChildViewById(rootView, id);
            if (tvCompPlanRate == null) {
                break missingId;
            }
            id = R.id.tv_focus_duration;
            AppCompatTextView tvFocusDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusDuration == null) {
                break missingId;
            }
            id = R.id.tv_focus_duration_total;
            AppCompatTextView tvFocusDurationTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusDurationTotal == null) {
                break missingId;
            }
            id = R.id.tv_focus_times;
            AppCompatTextView tvFocusTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusTimes == null) {
                break missingId;
            }
            id = R.id.tv_focus_times_total;
            AppCompatTextView tvFocusTimesTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusTimesTotal == null) {
                break missingId;
            }
            // The text view lookups from here to the end differ only in id and local name. Adding
            // a new required view means adding a lookup block, a field, a constructor parameter
            // and an assignment, all in matching positions.
            id = R.id.tv_insist_days;
            AppCompatTextView tvInsistDays = ViewBindings.findChildViewById(rootView, id);
            if (tvInsistDays == null) {
                break missingId;
            }
            id = R.id.tv_label_1;
            AppCompatTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel1 == null) {
                break missingId;
            }
            id = R.id.tv_label_2;
            AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel2 == null) {
                break missingId;
            }
            id = R.id.tv_label_3;
            AppCompatTextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel3 == null) {
                break missingId;
            }
            id = R.id.tv_label_4;
            AppCompatTextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel4 == null) {
                break missingId;
            }
            id = R.id.tv_nickname;
            AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }
            id = R.id.tv_no_finish_plan_data;
            AppCompatTextView tvNoFinishPlanData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoFinishPlanData == null) {
                break missingId;
            }
            id = R.id.tv_no_focus_data;
            AppCompatTextView tvNoFocusData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoFocusData == null) {
                break missingId;
            }
            id = R.id.tv_not_urgent_important;
            AppCompatTextView tvNotUrgentImportant = ViewBindings.findChildViewById(rootView, id);
            if (tvNotUrgentImportant == null) {
                break missingId;
            }
            id = R.id.tv_not_urgent_not_important;
            AppCompatTextView tvNotUrgentNotImportant = ViewBindings.findChildViewById(rootView, id);
            if (tvNotUrgentNotImportant == null) {
                break missingId;
            }
            id = R.id.tv_plan_yesterday;
            AppCompatTextView tvPlanYesterday = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanYesterday == null) {
                break missingId;
            }
            // Like every other id in this method, tv_sample_data is required. There is no optional
            // lookup path, so a layout variant without this view cannot be bound.
            id = R.id.tv_sample_data;
            AppCompatTextView tvSampleData = ViewBindings.findChildViewById(rootView, id);
            if (tvSampleData == null) {
                break missingId;
            }
            id = R.id.tv_select_day;
            AppCompatTextView tvSelectDay = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectDay == null) {
                break missingId;
            }
            id = R.id.tv_selection_other;
            AppCompatTextView tvSelectionOther = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionOther == null) {
                break missingId;
            }
            id = R.id.tv_selection_today;
            AppCompatTextView tvSelectionToday = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionToday == null) {
                break missingId;
            }
            id = R.id.tv_selection_yesterday;
            AppCompatTextView tvSelectionYesterday = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionYesterday == null) {
                break missingId;
            }
            id = R.id.tv_tips_1;
            AppCompatTextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips1 == null) {
                break missingId;
            }
            id = R.id.tv_tips_2;
            AppCompatTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTips2 == null) {
                break missingId;
            }
            id = R.id.tv_total_plan;
            AppCompatTextView tvTotalPlan = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPlan == null) {
                break missingId;
            }
            id = R.id.tv_urgent_important;
            AppCompatTextView tvUrgentImportant = ViewBindings.findChildViewById(rootView, id);
            if (tvUrgentImportant == null) {
                break missingId;
            }
            // Last lookup. If it succeeds, every local passed below is non-null, which is what
            // makes the @NonNull field annotations hold.
            id = R.id.tv_urgent_not_important;
            AppCompatTextView tvUrgentNotImportant = ViewBindings.findChildViewById(rootView, id);
            if (tvUrgentNotImportant == null) {
                break missingId;
            }
            // The cast to CoordinatorLayout happens only after all lookups pass, so a root of the
            // wrong type is reported by a ClassCastException, not by the missing-id message.
            return new FragmentAnalysisSummarizeLayoutBinding((CoordinatorLayout) rootView, appBar,
                    avatarFrame, bg1, bg2, bgFocusHeader, capture, chartBar, chartFocusPie, chartHBar,
                    chartPie, containerLogin, dash, dateSelector, dividerFocus, dividerHeader,
                    guideLine1, guideLine2, ivAvatar, labelCompPlan, labelCompPlanCount,
                    labelCompPlanRate, labelFocusDuration, labelFocusDurationTotal, labelFocusTime,
                    labelFocusTimesTotal, labelPlanYesterday, rvFocusLegend, scrollView, shareHeader,
                    sharePlan, sharePlanStart, tvCompPlan, tvCompPlanCount, tvCompPlanRate,
                    tvFocusDuration, tvFocusDurationTotal, tvFocusTimes, tvFocusTimesTotal,
                    tvInsistDays, tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvNickname,
                    tvNoFinishPlanData, tvNoFocusData, tvNotUrgentImportant, tvNotUrgentNotImportant,
                    tvPlanYesterday, tvSampleData, tvSelectDay, tvSelectionOther, tvSelectionToday,
                    tvSelectionYesterday, tvTips1, tvTips2, tvTotalPlan, tvUrgentImportant,
                    tvUrgentNotImportant);
        }
        // Reached only through a break, and id still holds the failed lookup. getResourceName
        // turns it into package:type/entry form. For example, if bg_2 is missing, the lookups for
        // appBar, avatar_frame and bg_1 succeed, then the break leaves id set to R.id.bg_2, which
        // is named as package:id/bg_2.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is used so that a missing view fails right away with its id name,
        // instead of handing the caller a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
