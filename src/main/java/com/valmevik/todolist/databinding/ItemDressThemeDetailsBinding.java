/*
 * Binds the theme details item layout. Its root RelativeLayout also serves as rlItem, and its one
 * required child is a RoundCornerImageView under tag_img. inflate builds the tree and delegates to
 * bind; getRoot returns the root.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class ItemDressThemeDetailsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Not looked up by id; bind passes the root itself, so rlItem is the object getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlItem;

    @NonNull
    public final RoundCornerImageView tagImg;

    private ItemDressThemeDetailsBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RoundCornerImageView roundCornerImageView) {
        this.rootView = relativeLayout;
        this.rlItem = relativeLayout2;
        this.tagImg = roundCornerImageView;
    }

    @NonNull
    public static ItemDressThemeDetailsBinding bind(@NonNull View view) {
        // The cast happens before the lookup, so a root of another type throws ClassCastException
        // even if tag_img exists.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        RoundCornerImageView roundCornerImageView = (RoundCornerImageView) ViewBindings.findChildViewById(view, R.id.tag_img);
        if (roundCornerImageView != null) {
            // The root fills both rootView and rlItem.
            return new ItemDressThemeDetailsBinding(relativeLayout, relativeLayout, roundCornerImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tag_img)));
    }

    @NonNull
    public static ItemDressThemeDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDressThemeDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false keeps the returned view as the item root for bind; attachToParent true requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_dress_theme_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
