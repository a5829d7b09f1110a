/*
 * Holds typed, non-null references to every child view of one theme-page theme item, which is
 * rooted in a LinearLayout. The one-argument inflate delegates to the three-argument one, which
 * inflates item_theme_page_theme, optionally adds the result to a parent, and then calls bind.
 * bind resolves seventeen children by id in a fixed sequence. It either returns a complete binding
 * or throws a NullPointerException naming the first id it could not find. Every field is final,
 * and the root is reachable only through getRoot().
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemThemePageThemeBinding implements ViewBinding {
    @NonNull
    public final FrameLayout check;
    @NonNull
    public final View dot;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    public final AppCompatImageView ivRight;
    @NonNull
    public final AppCompatImageView newest;
    /**
     * normalCtn and privilegeCtn are both required by bind, so the layout must always contain both
     * containers, whichever one the caller shows.
     */
    @NonNull
    public final LinearLayout normalCtn;
    @NonNull
    public final AppCompatTextView privilegeCountdown;
    @NonNull
    public final LinearLayoutCompat privilegeCtn;
    @NonNull
    public final AppCompatTextView privilegeThemeName;
    @NonNull
    public final AppCompatImageView privilegeTips;
    /**
     * Private and exposed only through getRoot(), which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatTextView tvCrown;
    @NonNull
    public final AppCompatTextView tvDiamond;
    @NonNull
    public final AppCompatTextView tvEvent;
    @NonNull
    public final AppCompatTextView tvShrimp;
    @NonNull
    public final TextView unlock;

    /**
     * Private, so instances come only from bind, after all seventeen child references have passed
     * their null checks.
     */
    private ItemThemePageThemeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout check, @NonNull View dot, @NonNull AppCompatImageView image, @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivRight, @NonNull AppCompatImageView newest, @NonNull LinearLayout normalCtn, @NonNull AppCompatTextView privilegeCountdown, @NonNull LinearLayoutCompat privilegeCtn, @NonNull AppCompatTextView privilegeThemeName, @NonNull AppCompatImageView privilegeTips, @NonNull TextView title, @NonNull AppCompatTextView tvCrown, @NonNull AppCompatTextView tvDiamond, @NonNull AppCompatTextView tvEvent, @NonNull AppCompatTextView tvShrimp, @NonNull TextView unlock) {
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

    /**
     * Preconditions: rootView must be a LinearLayout, and every id below must be present with the
     * matching view type. Unlike the root cast in ItemThemePageSingleListBinding.bind, this root
     * cast happens only in the final return. So a missing child is always reported as a
     * NullPointerException before a wrong root type can raise a ClassCastException. A child found
     * under the right id but with another type throws ClassCastException at its own cast.
     */
    @NonNull
    public static ItemThemePageThemeBinding bind(@NonNull View rootView) {
        // i tracks the id of the lookup in progress, so the throw can name it. For example, if
        // privilege_tips is missing, the lookups from check through privilege_theme_name succeed
        // and i becomes R.id.privilege_tips. The null result skips every inner block, and the
        // message ends with the resource name of privilege_tips.
        int i = R.id.check;
        FrameLayout check = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.check);
        if (check != null) {
            i = R.id.dot;
            // dot is kept as a plain View with no cast, so any view type under that id is
            // accepted.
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
                                        // privilege_ctn must be a LinearLayoutCompat, unlike
                                        // normal_ctn, which is cast to the framework LinearLayout;
                                        // swapping the two in the layout would fail the casts.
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
                                                                            // The root is cast only here, after the last child
                                                                            // lookup succeeds.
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
        // If several ids are missing, only the earliest in lookup order is named. For example,
        // with both dot and unlock absent, the message names dot, because the unlock lookup is
        // never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout, the declared type of rootView.
        return this.rootView;
    }

    @NonNull
    public static ItemThemePageThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root gets only the layout params declared in the
        // layout file and is not attached to anything.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because parent.addView is called directly.
     */
    @NonNull
    public static ItemThemePageThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives parent-specific layout params while
        // keeping the item root as the returned view. The manual addView then performs the
        // attachment, and bind still receives the item root, not the parent.
        View view = inflater.inflate(R.layout.item_theme_page_theme, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
