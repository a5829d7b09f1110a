/*
 * Collects the sixteen identified views of the dialog_dress layout, under a ConstraintLayout root,
 * into public final fields so callers reach them without searching the tree themselves. bind
 * performs the sixteen lookups in a fixed order, btn_left first and tv_unlock last, and only a
 * tree holding all of them yields a binding. The first id that is missing ends the chain and is
 * named in the thrown exception. inflate inflates the layout unattached, optionally adds it to a
 * parent, then binds it, while the private constructor only stores references and does no checking
 * of its own.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogDressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Both btn_ fields are AppCompatTextView; the cast in bind fails if the layout declares
     * another type for btn_left or btn_right.
     */
    @NonNull
    public final AppCompatTextView btnLeft;

    @NonNull
    public final AppCompatTextView btnRight;

    /**
     * containerContent, containerUnlock and content are three separate ConstraintLayout
     * descendants of rootView; getRoot, not content, returns the outermost view.
     */
    @NonNull
    public final ConstraintLayout containerContent;

    @NonNull
    public final ConstraintLayout containerUnlock;

    @NonNull
    public final ConstraintLayout content;

    /**
     * The three AppCompatImageView fields are found in the order iv_close, iv_dynamic, iv_price,
     * right after the three ConstraintLayouts.
     */
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivDynamic;

    @NonNull
    public final AppCompatImageView ivPrice;

    @NonNull
    public final AppCompatTextView tvCourse;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvQuest;

    @NonNull
    public final AppCompatTextView tvSuffix;

    @NonNull
    public final AppCompatTextView tvTag;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUnlock;

    /**
     * Parameter order mirrors the order of the lookups in bind; swapping two same-typed arguments
     * in the call would still compile and bind the wrong views.
     */
    private DialogDressBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnLeft, @NonNull AppCompatTextView btnRight, @NonNull ConstraintLayout containerContent, @NonNull ConstraintLayout containerUnlock, @NonNull ConstraintLayout content, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivDynamic, @NonNull AppCompatImageView ivPrice, @NonNull AppCompatTextView tvCourse, @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvQuest, @NonNull AppCompatTextView tvSuffix, @NonNull AppCompatTextView tvTag, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUnlock) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.containerContent = containerContent;
        this.containerUnlock = containerUnlock;
        this.content = content;
        this.ivClose = ivClose;
        this.ivDynamic = ivDynamic;
        this.ivPrice = ivPrice;
        this.tvCourse = tvCourse;
        this.tvDesc = tvDesc;
        this.tvPrice = tvPrice;
        this.tvQuest = tvQuest;
        this.tvSuffix = tvSuffix;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
        this.tvUnlock = tvUnlock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDressBinding bind(@NonNull View rootView) {
        int i = R.id.btn_left;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_left);
        if (appCompatTextView != null) {
            i = R.id.btn_right;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_right);
            if (appCompatTextView2 != null) {
                i = R.id.container_content;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_content);
                if (constraintLayout != null) {
                    i = R.id.container_unlock;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_unlock);
                    if (constraintLayout2 != null) {
                        i = R.id.content;
                        // content is searched only after container_content and container_unlock
                        // succeeded; an absent content reports R.id.content even if later views
                        // such as tv_title are also missing, because later lookups never run.
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content);
                        if (constraintLayout3 != null) {
                            i = R.id.iv_close;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                            if (appCompatImageView != null) {
                                i = R.id.iv_dynamic;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_dynamic);
                                if (appCompatImageView2 != null) {
                                    i = R.id.iv_price;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_price);
                                    if (appCompatImageView3 != null) {
                                        i = R.id.tv_course;
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_course);
                                        if (appCompatTextView3 != null) {
                                            i = R.id.tv_desc;
                                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
                                            if (appCompatTextView4 != null) {
                                                i = R.id.tv_price;
                                                // Example: a layout missing only tv_price passes the
                                                // first ten lookups and stops here, and the message
                                                // carries the resource name of R.id.tv_price; the
                                                // views already found are dropped.
                                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_price);
                                                if (appCompatTextView5 != null) {
                                                    i = R.id.tv_quest;
                                                    AppCompatTextView appCompatTextView6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_quest);
                                                    if (appCompatTextView6 != null) {
                                                        i = R.id.tv_suffix;
                                                        AppCompatTextView appCompatTextView7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_suffix);
                                                        if (appCompatTextView7 != null) {
                                                            i = R.id.tv_tag;
                                                            AppCompatTextView appCompatTextView8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_tag);
                                                            if (appCompatTextView8 != null) {
                                                                i = R.id.tv_title;
                                                                AppCompatTextView appCompatTextView9 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                                if (appCompatTextView9 != null) {
                                                                    i = R.id.tv_unlock;
                                                                    AppCompatTextView appCompatTextView10 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_unlock);
                                                                    if (appCompatTextView10 != null) {
                                                                        // Arguments follow the constructor's order: the two
                                                                        // btn_ text views, the three ConstraintLayouts, the
                                                                        // three image views, then the eight text views from
                                                                        // tv_course to tv_unlock; the root cast throws
                                                                        // ClassCastException if bind received anything other
                                                                        // than a ConstraintLayout.
                                                                        return new DialogDressBinding((ConstraintLayout) rootView, appCompatTextView, appCompatTextView2, constraintLayout, constraintLayout2, constraintLayout3, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, appCompatTextView8, appCompatTextView9, appCompatTextView10);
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
        // Reached only after a null lookup; getResourceName expands the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogDressBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root receives no layout parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the dialog_dress root itself; a
        // non-null parent still shapes its layout parameters.
        View inflate = inflater.inflate(R.layout.dialog_dress, parent, false);
        // When attachToParent is true the caller must pass a non-null parent, which addView then
        // makes the root's parent.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
