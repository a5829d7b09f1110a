/*
 * Holds typed references to the 22 child views of the activity_widget_style_edit layout. Among
 * them are two RecyclerView lists, an AlphaRenderLevelBar, and several RelativeLayout and
 * LinearLayoutCompat containers. inflate inflates that layout, adds it to a parent if asked, and
 * passes the root to bind. bind searches below the root for each id in declaration order and stops
 * at the first absent one with an exception naming it; only when all are found does it call the
 * private constructor. The resulting object has no behaviour beyond getRoot and its final fields.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Same shape as the other widget layout bindings: a ViewBinding whose getRoot returns the
 * ConstraintLayout root and whose public fields are final view references.
 */
public final class ActivityWidgetStyleEditBinding implements ViewBinding {
    /**
     * Set from the view given to bind after a cast. The layout's root element must therefore be a
     * ConstraintLayout; it is never searched for by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView back;

    /**
     * App-specific view from the activity.widget package. The element with id bar_alpha must be
     * this class or a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final AlphaRenderLevelBar barAlpha;

    @NonNull
    public final TextView bgAlpha;

    @NonNull
    public final TextView bgColor;

    @NonNull
    public final TextView bgContent;

    @NonNull
    public final TextView bgShow;

    @NonNull
    public final TextView bgStyle;

    @NonNull
    public final RelativeLayout contentAlpha;

    @NonNull
    public final RelativeLayout contentShow;

    @NonNull
    public final RelativeLayout contentStyle;

    @NonNull
    public final TextView doPlan;

    @NonNull
    public final TextView doShow;

    /**
     * Plain View with no cast in bind, so any element type with id line is accepted.
     */
    @NonNull
    public final View line;

    /**
     * LinearLayoutCompat does not extend LinearLayout, so a plain LinearLayout with id not_date
     * fails the cast in bind. The same holds for notDateShow.
     */
    @NonNull
    public final LinearLayoutCompat notDate;

    @NonNull
    public final LinearLayoutCompat notDateShow;

    @NonNull
    public final TextView notDay;

    @NonNull
    public final TextView notShow;

    /**
     * One of two RecyclerViews, the other being rvStyle. Neither gets an adapter or layout manager
     * in this class, so list setup is left to the caller.
     */
    @NonNull
    public final RecyclerView rvBgColor;

    @NonNull
    public final RecyclerView rvStyle;

    @NonNull
    public final TextView saveTv;

    @NonNull
    public final ImageView styleType;

    @NonNull
    public final ImageView styleTypeBg;

    /**
     * Private, so only bind creates instances, and only once each view has been found and
     * non-null. Parameter order matches the field declarations and the lookup order in bind.
     */
    private ActivityWidgetStyleEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView back,
            @NonNull AlphaRenderLevelBar barAlpha,
            @NonNull TextView bgAlpha, @NonNull TextView bgColor,
            @NonNull TextView bgContent, @NonNull TextView bgShow,
            @NonNull TextView bgStyle,
            @NonNull RelativeLayout contentAlpha,
            @NonNull RelativeLayout contentShow,
            @NonNull RelativeLayout contentStyle,
            @NonNull TextView doPlan, @NonNull TextView doShow,
            @NonNull View line, @NonNull LinearLayoutCompat notDate,
            @NonNull LinearLayoutCompat notDateShow,
            @NonNull TextView notDay, @NonNull TextView notShow,
            @NonNull RecyclerView rvBgColor,
            @NonNull RecyclerView rvStyle,
            @NonNull TextView saveTv,
            @NonNull ImageView styleType,
            @NonNull ImageView styleTypeBg) {
        // Unchecked assignments. Any non-null guarantee comes from bind's checks, not from this
        // constructor.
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

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Always returns the same root instance, which holds every other field as a descendant.
        return this.rootView;
    }

    /**
     * Finds each required child below rootView, one nested null check per view. The first missing
     * id ends the search, and the exception at the end reports it.
     */
    @NonNull
    public static ActivityWidgetStyleEditBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so it always names the view being searched. Example: if
        // back through content_alpha (eight views) are found but content_show is missing,
        // R.id.content_show is left here and reported.
        int refreshTaskNewTag = R.id.back;
        // findChildViewById yields null when the id is absent below rootView. The cast runs first,
        // so an element of the wrong type throws ClassCastException instead of being reported as
        // missing.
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
                                                        // No cast, matching the plain View type of the line
                                                        // field.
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
                                                                                                // Reached only after all 22 lookups succeed.
                                                                                                // rootView is cast here to become the binding's
                                                                                                // root.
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
        // Reached only when some lookup returned null. getResourceName converts the numeric id to
        // its full resource name, ending for example in id/style_type_bg when only the last view
        // is absent.
        String resourceName = rootView.getResources().getResourceName(refreshTaskNewTag);
        // An exception instead of a null return means callers never receive a binding with an
        // unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityWidgetStyleEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWidgetStyleEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root rather than parent,
        // while parent still supplies layout params. attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_widget_style_edit, parent, false);
        if (attachToParent) {
            // Attaches by hand so the inflated root stays available for bind.
            parent.addView(view);
        }
        // bind runs after the optional attach, so its lookups run on a view that may already be
        // inside parent.
        return bind(view);
    }
}
