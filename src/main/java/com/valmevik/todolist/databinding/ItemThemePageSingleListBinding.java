/*
 * Gives typed, non-null references to every child view of one theme-page list item, so callers
 * reach each view through a field instead of a lookup. inflate builds the tree from the
 * item_theme_page_single_list layout and passes it to bind. bind resolves the children by id in a
 * fixed order and returns a filled-in binding, or throws naming the first id it could not find.
 * The root ConstraintLayout is held twice, privately as rootView and publicly as rlItem, so
 * getRoot() and rlItem are the same object.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemThemePageSingleListBinding implements ViewBinding {
    @NonNull
    public final View isRed;
    @NonNull
    public final AppCompatImageView isUnlock;
    @NonNull
    public final AppCompatImageView ivBg;
    @NonNull
    public final AppCompatImageView ivDressNew;
    @NonNull
    public final AppCompatImageView ivRight;
    @NonNull
    public final RelativeLayout rlBg;
    /**
     * Not looked up by id: bind assigns the root view itself here, so changing rlItem's layout
     * params or visibility affects the whole item.
     */
    @NonNull
    public final ConstraintLayout rlItem;
    /**
     * Kept private and reached through getRoot(); it is the same instance as rlItem.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RoundCornerImageView tagImg;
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

    /**
     * Private, so bind is the only way to build an instance, and every field it receives has
     * already passed a null check.
     */
    private ItemThemePageSingleListBinding(@NonNull ConstraintLayout rootView, @NonNull View isRed, @NonNull AppCompatImageView isUnlock, @NonNull AppCompatImageView ivBg, @NonNull AppCompatImageView ivDressNew, @NonNull AppCompatImageView ivRight, @NonNull RelativeLayout rlBg, @NonNull ConstraintLayout rlItem, @NonNull RoundCornerImageView tagImg, @NonNull TextView title, @NonNull AppCompatTextView tvCrown, @NonNull AppCompatTextView tvDiamond, @NonNull AppCompatTextView tvEvent, @NonNull AppCompatTextView tvShrimp) {
        this.rootView = rootView;
        this.isRed = isRed;
        this.isUnlock = isUnlock;
        this.ivBg = ivBg;
        this.ivDressNew = ivDressNew;
        this.ivRight = ivRight;
        this.rlBg = rlBg;
        this.rlItem = rlItem;
        this.tagImg = tagImg;
        this.title = title;
        this.tvCrown = tvCrown;
        this.tvDiamond = tvDiamond;
        this.tvEvent = tvEvent;
        this.tvShrimp = tvShrimp;
    }

    /**
     * Preconditions: rootView must be a ConstraintLayout and must contain all twelve id'd children
     * with the cast types shown. A view with the right id but another type throws
     * ClassCastException instead of the missing-view NullPointerException. The root cast sits
     * between the rl_bg and tag_img lookups, so a missing earlier child is reported before a wrong
     * root type is.
     */
    @NonNull
    public static ItemThemePageSingleListBinding bind(@NonNull View rootView) {
        // i always holds the id being looked up, so the throw at the end can name the failing one.
        // For example, if iv_bg is absent, the first three lookups set i to is_red, is_unlock and
        // then iv_bg. findChildViewById returns null for iv_bg, every enclosing if falls through,
        // and the message ends with iv_bg's resource name.
        int i = R.id.is_red;
        View isRed = ViewBindings.findChildViewById(rootView, R.id.is_red);
        if (isRed != null) {
            i = R.id.is_unlock;
            AppCompatImageView isUnlock = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.is_unlock);
            if (isUnlock != null) {
                i = R.id.iv_bg;
                AppCompatImageView ivBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg);
                if (ivBg != null) {
                    i = R.id.iv_dress_new;
                    AppCompatImageView ivDressNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_dress_new);
                    if (ivDressNew != null) {
                        i = R.id.iv_right;
                        AppCompatImageView ivRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_right);
                        if (ivRight != null) {
                            i = R.id.rl_bg;
                            RelativeLayout rlBg = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_bg);
                            if (rlBg != null) {
                                // The root layout is also exposed as rlItem
                                ConstraintLayout rlItem = (ConstraintLayout) rootView;
                                i = R.id.tag_img;
                                RoundCornerImageView tagImg = (RoundCornerImageView) ViewBindings.findChildViewById(rootView, R.id.tag_img);
                                if (tagImg != null) {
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
                                                        // rlItem is passed twice, once as the private root
                                                        // and once as the public rlItem field.
                                                        return new ItemThemePageSingleListBinding(rlItem, isRed, isUnlock, ivBg, ivDressNew, ivRight, rlBg, rlItem, tagImg, title, tvCrown, tvDiamond, tvEvent, tvShrimp);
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
        // Reached only after some lookup returned null. Because the checks are nested, only the
        // first missing id in lookup order is reported, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // The return type narrows ViewBinding's View to ConstraintLayout, so callers get the
        // concrete root type without a cast.
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params come from the layout
     * file alone, not from any container.
     */
    @NonNull
    public static ItemThemePageSingleListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because addView is called on it.
     */
    @NonNull
    public static ItemThemePageSingleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params suited to parent.
        // The view is then added by hand, so bind always receives the item root. With attach true,
        // inflate would return parent instead.
        View view = inflater.inflate(R.layout.item_theme_page_single_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
