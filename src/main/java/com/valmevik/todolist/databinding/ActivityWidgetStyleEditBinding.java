package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.AlphaRenderLevelBar;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Holds the views of R.layout.activity_widget_style_edit. Instances come only from bind, which
 * requires all 22 child views, so no public field is ever null.
 */
public final class ActivityWidgetStyleEditBinding implements ViewBinding {
    @ExperimentalAnnotation
    private final ConstraintLayout rootView;

    @ExperimentalAnnotation
    public final AppCompatImageView back;

    @ExperimentalAnnotation
    public final AlphaRenderLevelBar barAlpha;

    @ExperimentalAnnotation
    public final TextView bgAlpha;

    @ExperimentalAnnotation
    public final TextView bgColor;

    @ExperimentalAnnotation
    public final TextView bgContent;

    @ExperimentalAnnotation
    public final TextView bgShow;

    @ExperimentalAnnotation
    public final TextView bgStyle;

    @ExperimentalAnnotation
    public final RelativeLayout contentAlpha;

    @ExperimentalAnnotation
    public final RelativeLayout contentShow;

    @ExperimentalAnnotation
    public final RelativeLayout contentStyle;

    @ExperimentalAnnotation
    public final TextView doPlan;

    @ExperimentalAnnotation
    public final TextView doShow;

    /**
     * This field is typed as plain View because bind applies no cast to it. Any view with id line
     * is accepted.
     */
    @ExperimentalAnnotation
    public final View line;

    @ExperimentalAnnotation
    public final LinearLayoutCompat notDate;

    @ExperimentalAnnotation
    public final LinearLayoutCompat notDateShow;

    @ExperimentalAnnotation
    public final TextView notDay;

    @ExperimentalAnnotation
    public final TextView notShow;

    @ExperimentalAnnotation
    public final RecyclerView rvBgColor;

    @ExperimentalAnnotation
    public final RecyclerView rvStyle;

    @ExperimentalAnnotation
    public final TextView saveTv;

    @ExperimentalAnnotation
    public final ImageView styleType;

    @ExperimentalAnnotation
    public final ImageView styleTypeBg;

    /**
     * The constructor is private so bind is the only caller. Each argument has passed its null
     * check before it arrives here.
     */
    private ActivityWidgetStyleEditBinding(@ExperimentalAnnotation ConstraintLayout rootView,
            @ExperimentalAnnotation AppCompatImageView back,
            @ExperimentalAnnotation AlphaRenderLevelBar barAlpha,
            @ExperimentalAnnotation TextView bgAlpha, @ExperimentalAnnotation TextView bgColor,
            @ExperimentalAnnotation TextView bgContent, @ExperimentalAnnotation TextView bgShow,
            @ExperimentalAnnotation TextView bgStyle,
            @ExperimentalAnnotation RelativeLayout contentAlpha,
            @ExperimentalAnnotation RelativeLayout contentShow,
            @ExperimentalAnnotation RelativeLayout contentStyle,
            @ExperimentalAnnotation TextView doPlan, @ExperimentalAnnotation TextView doShow,
            @ExperimentalAnnotation View line, @ExperimentalAnnotation LinearLayoutCompat notDate,
            @ExperimentalAnnotation LinearLayoutCompat notDateShow,
            @ExperimentalAnnotation TextView notDay, @ExperimentalAnnotation TextView notShow,
            @ExperimentalAnnotation RecyclerView rvBgColor,
            @ExperimentalAnnotation RecyclerView rvStyle,
            @ExperimentalAnnotation TextView saveTv,
            @ExperimentalAnnotation ImageView styleType,
            @ExperimentalAnnotation ImageView styleTypeBg) {
        this.rootView = rootView;
        this.back = back;
        this.barAlpha = barAlpha;
        this.bgAlpha = bgAlpha;
        this.bgColor = bgColor;
        this.bgContent = bgContent;
        this.bgShow = bgShow;
        this.bgStyle = bgStyle;
        this.contentAlpha = contentAlpha;
        this.contentShow = contentShow;
        this.contentStyle = contentStyle;
        this.doPlan = doPlan;
        this.doShow = doShow;
        this.line = line;
        this.notDate = notDate;
        this.notDateShow = notDateShow;
        this.notDay = notDay;
        this.notShow = notShow;
        this.rvBgColor = rvBgColor;
        this.rvStyle = rvStyle;
        this.saveTv = saveTv;
        this.styleType = styleType;
        this.styleTypeBg = styleTypeBg;
    }

    /**
     * Returns the exact view given to bind. After inflate with attachToParent true, this is the
     * added child, not parent.
     */
    @ExperimentalAnnotation
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @ExperimentalAnnotation
    public static ActivityWidgetStyleEditBinding bind(@ExperimentalAnnotation View rootView) {
        // refreshTaskNewTag always holds the id of the lookup in progress. When a lookup returns
        // null, the value left here is the one named in the exception below.
        int refreshTaskNewTag = R.id.back;
        // The lookups run in this fixed order and stop at the first null, so only the first
        // missing view is reported. If both not_day and rv_style are absent, the message names
        // not_day. A cast throws ClassCastException instead when the id exists on a view of
        // another type.
        AppCompatImageView back = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.back);
        if (back != null) {
            refreshTaskNewTag = R.id.bar_alpha;
            AlphaRenderLevelBar barAlpha = (AlphaRenderLevelBar) ViewBindings.findChildViewById(rootView, R.id.bar_alpha);
            if (barAlpha != null) {
                refreshTaskNewTag = R.id.bg_alpha;
                TextView bgAlpha = (TextView) ViewBindings.findChildViewById(rootView, R.id.bg_alpha);
                if (bgAlpha != null) {
                    refreshTaskNewTag = R.id.bg_color;
                    TextView bgColor = (TextView) ViewBindings.findChildViewById(rootView, R.id.bg_color);
                    if (bgColor != null) {
                        refreshTaskNewTag = R.id.bg_content;
                        TextView bgContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.bg_content);
                        if (bgContent != null) {
                            refreshTaskNewTag = R.id.bg_show;
                            TextView bgShow = (TextView) ViewBindings.findChildViewById(rootView, R.id.bg_show);
                            if (bgShow != null) {
                                refreshTaskNewTag = R.id.bg_style;
                                TextView bgStyle = (TextView) ViewBindings.findChildViewById(rootView, R.id.bg_style);
                                if (bgStyle != null) {
                                    refreshTaskNewTag = R.id.content_alpha;
                                    RelativeLayout contentAlpha = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.content_alpha);
                                    if (contentAlpha != null) {
                                        refreshTaskNewTag = R.id.content_show;
                                        RelativeLayout contentShow = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.content_show);
                                        if (contentShow != null) {
                                            refreshTaskNewTag = R.id.content_style;
                                            RelativeLayout contentStyle = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.content_style);
                                            if (contentStyle != null) {
                                                refreshTaskNewTag = R.id.do_plan;
                                                TextView doPlan = (TextView) ViewBindings.findChildViewById(rootView, R.id.do_plan);
                                                if (doPlan != null) {
                                                    refreshTaskNewTag = R.id.do_show;
                                                    TextView doShow = (TextView) ViewBindings.findChildViewById(rootView, R.id.do_show);
                                                    if (doShow != null) {
                                                        refreshTaskNewTag = R.id.line;
                                                        View line = ViewBindings.findChildViewById(rootView, R.id.line);
                                                        if (line != null) {
                                                            refreshTaskNewTag = R.id.not_date;
                                                            LinearLayoutCompat notDate = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.not_date);
                                                            if (notDate != null) {
                                                                refreshTaskNewTag = R.id.not_date_show;
                                                                LinearLayoutCompat notDateShow = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.not_date_show);
                                                                if (notDateShow != null) {
                                                                    refreshTaskNewTag = R.id.not_day;
                                                                    TextView notDay = (TextView) ViewBindings.findChildViewById(rootView, R.id.not_day);
                                                                    if (notDay != null) {
                                                                        refreshTaskNewTag = R.id.not_show;
                                                                        TextView notShow = (TextView) ViewBindings.findChildViewById(rootView, R.id.not_show);
                                                                        if (notShow != null) {
                                                                            refreshTaskNewTag = R.id.rv_bg_color;
                                                                            RecyclerView rvBgColor = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_bg_color);
                                                                            if (rvBgColor != null) {
                                                                                refreshTaskNewTag = R.id.rv_style;
                                                                                RecyclerView rvStyle = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_style);
                                                                                if (rvStyle != null) {
                                                                                    refreshTaskNewTag = R.id.save_tv;
                                                                                    TextView saveTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.save_tv);
                                                                                    if (saveTv != null) {
                                                                                        refreshTaskNewTag = R.id.style_type;
                                                                                        ImageView styleType = (ImageView) ViewBindings.findChildViewById(rootView, R.id.style_type);
                                                                                        if (styleType != null) {
                                                                                            refreshTaskNewTag = R.id.style_type_bg;
                                                                                            ImageView styleTypeBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.style_type_bg);
                                                                                            if (styleTypeBg != null) {
                                                                                                // rootView is cast only after all 22 children are
                                                                                                // found. A root that is not a ConstraintLayout fails
                                                                                                // with ClassCastException, never with the
                                                                                                // missing-view message.
                                                                                                return new ActivityWidgetStyleEditBinding((ConstraintLayout) rootView, back, barAlpha, bgAlpha, bgColor, bgContent, bgShow, bgStyle, contentAlpha, contentShow, contentStyle, doPlan, doShow, line, notDate, notDateShow, notDay, notShow, rvBgColor, rvStyle, saveTv, styleType, styleTypeBg);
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
        // This is reached only after a null lookup. The name has the package:type/entry form; if
        // only style_type_bg is absent, it ends in id/style_type_bg.
        String resourceName = rootView.getResources().getResourceName(refreshTaskNewTag);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @ExperimentalAnnotation
    public static ActivityWidgetStyleEditBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped, so the caller must supply
        // params when adding the view.
        return inflate(inflater, null, false);
    }

    @ExperimentalAnnotation
    public static ActivityWidgetStyleEditBinding inflate(@ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root instead of parent, which
        // bind needs. The parent is still used for the root's layout params.
        View view = inflater.inflate(R.layout.activity_widget_style_edit, parent, false);
        // If the flag is true and parent is null, addView throws NullPointerException. The view is
        // added before bind, so it remains in parent if bind throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
