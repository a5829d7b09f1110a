package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Holds typed references to the 17 child views of the item_theme_page_theme layout plus its
 * LinearLayout root. All fields are final and non-null after bind.
 */
public final class ItemThemePageThemeBinding implements ViewBinding {
    @ExperimentalAnnotation
    public final FrameLayout check;
    @ExperimentalAnnotation
    public final View dot;
    @ExperimentalAnnotation
    public final AppCompatImageView image;
    @ExperimentalAnnotation
    public final AppCompatImageView ivBg;
    @ExperimentalAnnotation
    public final AppCompatImageView ivRight;
    @ExperimentalAnnotation
    public final AppCompatImageView newest;
    @ExperimentalAnnotation
    public final LinearLayout normalCtn;
    @ExperimentalAnnotation
    public final AppCompatTextView privilegeCountdown;
    @ExperimentalAnnotation
    public final LinearLayoutCompat privilegeCtn;
    @ExperimentalAnnotation
    public final AppCompatTextView privilegeThemeName;
    @ExperimentalAnnotation
    public final AppCompatImageView privilegeTips;
    @ExperimentalAnnotation
    private final LinearLayout rootView;
    @ExperimentalAnnotation
    public final TextView title;
    @ExperimentalAnnotation
    public final AppCompatTextView tvCrown;
    @ExperimentalAnnotation
    public final AppCompatTextView tvDiamond;
    @ExperimentalAnnotation
    public final AppCompatTextView tvEvent;
    @ExperimentalAnnotation
    public final AppCompatTextView tvShrimp;
    @ExperimentalAnnotation
    public final TextView unlock;

    /**
     * Parameter order must match the call in bind. tvCrown, tvDiamond, tvEvent and
     * privilegeCountdown share a type, so swapping two of them would still compile but wire views
     * to the wrong fields.
     */
    private ItemThemePageThemeBinding(@ExperimentalAnnotation LinearLayout rootView, @ExperimentalAnnotation FrameLayout check, @ExperimentalAnnotation View dot, @ExperimentalAnnotation AppCompatImageView image, @ExperimentalAnnotation AppCompatImageView ivBg, @ExperimentalAnnotation AppCompatImageView ivRight, @ExperimentalAnnotation AppCompatImageView newest, @ExperimentalAnnotation LinearLayout normalCtn, @ExperimentalAnnotation AppCompatTextView privilegeCountdown, @ExperimentalAnnotation LinearLayoutCompat privilegeCtn, @ExperimentalAnnotation AppCompatTextView privilegeThemeName, @ExperimentalAnnotation AppCompatImageView privilegeTips, @ExperimentalAnnotation TextView title, @ExperimentalAnnotation AppCompatTextView tvCrown, @ExperimentalAnnotation AppCompatTextView tvDiamond, @ExperimentalAnnotation AppCompatTextView tvEvent, @ExperimentalAnnotation AppCompatTextView tvShrimp, @ExperimentalAnnotation TextView unlock) {
        this.rootView = rootView;
        this.check = check;
        this.dot = dot;
        this.image = image;
        this.ivBg = ivBg;
        this.ivRight = ivRight;
        this.newest = newest;
        this.normalCtn = normalCtn;
        this.privilegeCountdown = privilegeCountdown;
        this.privilegeCtn = privilegeCtn;
        this.privilegeThemeName = privilegeThemeName;
        this.privilegeTips = privilegeTips;
        this.title = title;
        this.tvCrown = tvCrown;
        this.tvDiamond = tvDiamond;
        this.tvEvent = tvEvent;
        this.tvShrimp = tvShrimp;
        this.unlock = unlock;
    }

    @ExperimentalAnnotation
    public static ItemThemePageThemeBinding bind(@ExperimentalAnnotation View rootView) {
        // i tracks the id being looked up, so the exception names the first missing view in this
        // lookup order.
        int i = R.id.check;
        // A view with this id but another type throws ClassCastException here, not the
        // missing-view exception.
        FrameLayout check = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.check);
        if (check != null) {
            i = R.id.dot;
            View dot = ViewBindings.findChildViewById(rootView, R.id.dot);
            if (dot != null) {
                i = R.id.image;
                AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image);
                if (image != null) {
                    i = R.id.iv_bg;
                    AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg);
                    if (ivBg != null) {
                        i = R.id.iv_right;
                        AppCompatImageView ivRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_right);
                        if (ivRight != null) {
                            i = R.id.newest;
                            AppCompatImageView newest = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.newest);
                            if (newest != null) {
                                i = R.id.normal_ctn;
                                LinearLayout normalCtn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.normal_ctn);
                                if (normalCtn != null) {
                                    i = R.id.privilege_countdown;
                                    AppCompatTextView privilegeCountdown = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.privilege_countdown);
                                    if (privilegeCountdown != null) {
                                        i = R.id.privilege_ctn;
                                        LinearLayoutCompat privilegeCtn = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.privilege_ctn);
                                        if (privilegeCtn != null) {
                                            i = R.id.privilege_theme_name;
                                            AppCompatTextView privilegeThemeName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.privilege_theme_name);
                                            if (privilegeThemeName != null) {
                                                i = R.id.privilege_tips;
                                                AppCompatImageView privilegeTips = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.privilege_tips);
                                                if (privilegeTips != null) {
                                                    i = R.id.title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                                    if (title != null) {
                                                        i = R.id.tv_crown;
                                                        AppCompatTextView tvCrown = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_crown);
                                                        if (tvCrown != null) {
                                                            i = R.id.tv_diamond;
                                                            AppCompatTextView tvDiamond = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_diamond);
                                                            if (tvDiamond != null) {
                                                                i = R.id.tv_event;
                                                                AppCompatTextView tvEvent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_event);
                                                                if (tvEvent != null) {
                                                                    i = R.id.tv_shrimp;
                                                                    AppCompatTextView tvShrimp = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_shrimp);
                                                                    if (tvShrimp != null) {
                                                                        i = R.id.unlock;
                                                                        TextView unlock = (TextView) ViewBindings.findChildViewById(rootView, R.id.unlock);
                                                                        if (unlock != null) {
                                                                            // The root is cast only after all 17 lookups
                                                                            // succeed. A missing child is therefore reported
                                                                            // before a root that is not a LinearLayout would
                                                                            // fail the cast.
                                                                            return new ItemThemePageThemeBinding((LinearLayout) rootView, check, dot, image, ivBg, ivRight, newest, normalCtn, privilegeCountdown, privilegeCtn, privilegeThemeName, privilegeTips, title, tvCrown, tvDiamond, tvEvent, tvShrimp, unlock);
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
        // This is reached only when a lookup returned null. The message gives the resource name of
        // id i, e.g. "<package>:id/unlock" when only the last view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // updateHealthProgress.ViewBinding
    @ExperimentalAnnotation
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @ExperimentalAnnotation
    public static ItemThemePageThemeBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
        // Without a parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @ExperimentalAnnotation
    public static ItemThemePageThemeBinding inflate(@ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even with a parent, so the returned view is the inflated root.
        // Attaching happens below.
        View view = inflater.inflate(R.layout.item_theme_page_theme, parent, false);
        if (attachToParent) {
            // If attachToParent is true, a null parent throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }
}
