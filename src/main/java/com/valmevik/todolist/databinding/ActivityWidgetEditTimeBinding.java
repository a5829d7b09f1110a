/*
 * Holds typed references to the child views of the activity_widget_edit_time layout, so callers
 * can reach each one without repeated lookups. Callers get an instance from inflate, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a root view that
 * already exists. bind looks up all 26 child views by id in a fixed order and builds the binding
 * only when every one is found; otherwise it throws with the name of the first missing id. Once
 * built, the object has no logic: it is a read-only set of final view fields plus the root
 * returned by getRoot.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.fragment.PlanListChooser;
import com.valmevik.todolist.activity.widget.AlphaRenderLevelBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ViewBinding, so getRoot is the single handle for the whole hierarchy, for example to
 * pass to setContentView. Every public field is final and is set once in the private constructor.
 */
public final class ActivityWidgetEditTimeBinding implements ViewBinding {
    /**
     * Outermost view of the layout. bind casts the view it is given to ConstraintLayout and stores
     * it here, so the layout's root element must be a ConstraintLayout or bind throws
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView back;

    /**
     * App-specific view type from the activity.widget package. bind casts the found view to it, so
     * the layout element with id bar_alpha must be this class or a subclass.
     */
    @NonNull
    public final AlphaRenderLevelBar barAlpha;

    @NonNull
    public final TextView beforeAfter;

    @NonNull
    public final TextView bgAlpha;

    @NonNull
    public final TextView bgColor;

    @NonNull
    public final TextView bgDate;

    @NonNull
    public final TextView bgPlan;

    @NonNull
    public final TextView bgRepeat;

    @NonNull
    public final RelativeLayout checkDate;

    /**
     * Custom view from the activity.fragment package, cast like the other fields. A layout element
     * with id chooser of any other type makes bind throw ClassCastException.
     */
    @NonNull
    public final PlanListChooser chooser;

    @NonNull
    public final RelativeLayout contentAlpha;

    @NonNull
    public final TextView dayNum;

    /**
     * Typed as plain View, so bind stores whatever element carries id line without a cast;
     * changing that element's tag in the layout does not break bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout noPlan;

    @NonNull
    public final TextView repeatDate;

    @NonNull
    public final TextView repeatLoop;

    @NonNull
    public final RelativeLayout repeatView;

    /**
     * Neither an adapter nor a layout manager is set in this class, so any list setup is left to
     * the code that uses the binding.
     */
    @NonNull
    public final RecyclerView rvBgColor;

    @NonNull
    public final TextView saveTv;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView styleType;

    @NonNull
    public final ImageView styleTypeBg;

    @NonNull
    public final TextView tian;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvCheckDate;

    @NonNull
    public final TextView tvPlanTitle;

    private ActivityWidgetEditTimeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView back,
            @NonNull AlphaRenderLevelBar barAlpha,
            @NonNull TextView beforeAfter, @NonNull TextView bgAlpha,
            @NonNull TextView bgColor, @NonNull TextView bgDate,
            @NonNull TextView bgPlan, @NonNull TextView bgRepeat,
            @NonNull RelativeLayout checkDate,
            @NonNull PlanListChooser chooser,
            @NonNull RelativeLayout contentAlpha,
            @NonNull TextView dayNum, @NonNull View line,
            @NonNull LinearLayout noPlan,
            @NonNull TextView repeatDate,
            @NonNull TextView repeatLoop,
            @NonNull RelativeLayout repeatView,
            @NonNull RecyclerView rvBgColor,
            @NonNull TextView saveTv,
            @NonNull NestedScrollView scrollView,
            @NonNull ImageView styleType,
            @NonNull ImageView styleTypeBg, @NonNull TextView tian,
            @NonNull TextView time, @NonNull TextView tvCheckDate,
            @NonNull TextView tvPlanTitle) {
        // Plain assignments with no checks. Null safety depends entirely on bind having tested
        // each view before calling this constructor.
        this.rootView = rootView;
        this.back = back;
        this.barAlpha = barAlpha;
        this.beforeAfter = beforeAfter;
        this.bgAlpha = bgAlpha;
        this.bgColor = bgColor;
        this.bgDate = bgDate;
        this.bgPlan = bgPlan;
        this.bgRepeat = bgRepeat;
        this.checkDate = checkDate;
        this.chooser = chooser;
        this.contentAlpha = contentAlpha;
        this.dayNum = dayNum;
        this.line = line;
        this.noPlan = noPlan;
        this.repeatDate = repeatDate;
        this.repeatLoop = repeatLoop;
        this.repeatView = repeatView;
        this.rvBgColor = rvBgColor;
        this.saveTv = saveTv;
        this.scrollView = scrollView;
        this.styleType = styleType;
        this.styleTypeBg = styleTypeBg;
        this.tian = tian;
        this.time = time;
        this.tvCheckDate = tvCheckDate;
        this.tvPlanTitle = tvPlanTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout instance on every call. This is the view to add to a
        // window or parent; the other fields are its descendants.
        return this.rootView;
    }

    /**
     * Checks each required child of rootView in turn, with one nested null check per view, so the
     * first missing id stops the search. Lookups search the views below rootView, not rootView
     * itself, which is only cast at the end.
     */
    @NonNull
    public static ActivityWidgetEditTimeBinding bind(@NonNull View rootView) {
        // refreshTaskNewTag always holds the id about to be searched. It is updated before each
        // lookup, so on failure it names exactly the view that came back null. Example: if back
        // and bar_alpha are found but before_after is missing, R.id.before_after is left here.
        int refreshTaskNewTag = R.id.back;
        // findChildViewById returns null when no view with the id exists below rootView. The
        // result is cast to the expected widget class before the null check, so a wrong element
        // type fails here as ClassCastException, not as a missing view.
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.back);
        if (back != null) {
            refreshTaskNewTag = R.id.bar_alpha;
            AlphaRenderLevelBar barAlpha = (AlphaRenderLevelBar) ViewBindings.findChildViewById(rootView, R.id.bar_alpha);
            if (barAlpha != null) {
                refreshTaskNewTag = R.id.before_after;
                TextView beforeAfter = (TextView) ViewBindings.findChildViewById(rootView, R.id.before_after);
                if (beforeAfter != null) {
                    refreshTaskNewTag = R.id.bg_alpha;
                    TextView bgAlpha = (TextView) ViewBindings.findChildViewById(rootView, R.id.bg_alpha);
                    if (bgAlpha != null) {
                        refreshTaskNewTag = R.id.bg_color;
                        TextView bgColor = (TextView) ViewBindings.findChildViewById(rootView, R.id.bg_color);
                        if (bgColor != null) {
                            refreshTaskNewTag = R.id.bg_date;
                            TextView bgDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.bg_date);
                            if (bgDate != null) {
                                refreshTaskNewTag = R.id.bg_plan;
                                TextView bgPlan = (TextView) ViewBindings.findChildViewById(rootView, R.id.bg_plan);
                                if (bgPlan != null) {
                                    refreshTaskNewTag = R.id.bg_repeat;
                                    TextView bgRepeat = (TextView) ViewBindings.findChildViewById(rootView, R.id.bg_repeat);
                                    if (bgRepeat != null) {
                                        refreshTaskNewTag = R.id.check_date;
                                        RelativeLayout checkDate = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.check_date);
                                        if (checkDate != null) {
                                            refreshTaskNewTag = R.id.chooser;
                                            PlanListChooser chooser = (PlanListChooser) ViewBindings.findChildViewById(rootView, R.id.chooser);
                                            // Found views stay in locals until the innermost
                                            // branch. Nothing is stored in fields before the
                                            // constructor runs, so a failure midway leaves no
                                            // partly built object.
                                            if (chooser != null) {
                                                refreshTaskNewTag = R.id.content_alpha;
                                                RelativeLayout contentAlpha = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.content_alpha);
                                                if (contentAlpha != null) {
                                                    refreshTaskNewTag = R.id.day_num;
                                                    TextView dayNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.day_num);
                                                    if (dayNum != null) {
                                                        refreshTaskNewTag = R.id.line;
                                                        // No cast here, matching the plain View type of the
                                                        // line field.
                                                        View line = ViewBindings.findChildViewById(rootView, R.id.line);
                                                        if (line != null) {
                                                            refreshTaskNewTag = R.id.no_plan;
                                                            LinearLayout noPlan = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.no_plan);
                                                            if (noPlan != null) {
                                                                refreshTaskNewTag = R.id.repeat_date;
                                                                TextView repeatDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.repeat_date);
                                                                if (repeatDate != null) {
                                                                    refreshTaskNewTag = R.id.repeat_loop;
                                                                    TextView repeatLoop = (TextView) ViewBindings.findChildViewById(rootView, R.id.repeat_loop);
                                                                    if (repeatLoop != null) {
                                                                        refreshTaskNewTag = R.id.repeat_view;
                                                                        RelativeLayout repeatView = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.repeat_view);
                                                                        if (repeatView != null) {
                                                                            refreshTaskNewTag = R.id.rv_bg_color;
                                                                            RecyclerView rvBgColor = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_bg_color);
                                                                            if (rvBgColor != null) {
                                                                                refreshTaskNewTag = R.id.save_tv;
                                                                                TextView saveTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.save_tv);
                                                                                if (saveTv != null) {
                                                                                    refreshTaskNewTag = R.id.scroll_view;
                                                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scroll_view);
                                                                                    if (scrollView != null) {
                                                                                        refreshTaskNewTag = R.id.style_type;
                                                                                        ImageView styleType = (ImageView) ViewBindings.findChildViewById(rootView, R.id.style_type);
                                                                                        if (styleType != null) {
                                                                                            refreshTaskNewTag = R.id.style_type_bg;
                                                                                            ImageView styleTypeBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.style_type_bg);
                                                                                            if (styleTypeBg != null) {
                                                                                                refreshTaskNewTag = R.id.tian;
                                                                                                TextView tian = (TextView) ViewBindings.findChildViewById(rootView, R.id.tian);
                                                                                                if (tian != null) {
                                                                                                    refreshTaskNewTag = R.id.time;
                                                                                                    TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
                                                                                                    if (time != null) {
                                                                                                        refreshTaskNewTag = R.id.tv_check_date;
                                                                                                        TextView tvCheckDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_check_date);
                                                                                                        if (tvCheckDate != null) {
                                                                                                            refreshTaskNewTag = R.id.tv_plan_title;
                                                                                                            TextView tvPlanTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_plan_title);
                                                                                                            if (tvPlanTitle != null) {
                                                                                                                // Reached only after all 26 lookups succeed. The
                                                                                                                // root is cast here, so a root of the wrong type
                                                                                                                // fails only after every child was found.
                                                                                                                return new ActivityWidgetEditTimeBinding((ConstraintLayout) rootView, back, barAlpha, beforeAfter, bgAlpha, bgColor, bgDate, bgPlan, bgRepeat, checkDate, chooser, contentAlpha, dayNum, line, noPlan, repeatDate, repeatLoop, repeatView, rvBgColor, saveTv, scrollView, styleType, styleTypeBg, tian, time, tvCheckDate, tvPlanTitle);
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
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name, so the message shows the layout id. For example, when only the last
        // lookup fails, the name ends in id/tv_plan_title.
        String resourceName = rootView.getResources().getResourceName(refreshTaskNewTag);
        // Thrown instead of returning null, so callers either get a binding with every field set
        // or no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityWidgetEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWidgetEditTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent. parent is still passed so the root gets layout params that suit that container.
        View view = inflater.inflate(R.layout.activity_widget_edit_time, parent, false);
        if (attachToParent) {
            // Attaches by hand, as attachToRoot true would, while keeping the inflated root for
            // bind.
            parent.addView(view);
        }
        // bind runs after any attach, so the view is already inside parent when its children are
        // checked.
        return bind(view);
    }
}
