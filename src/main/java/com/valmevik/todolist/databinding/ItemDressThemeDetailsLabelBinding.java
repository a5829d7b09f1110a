/*
 * Binds the theme details label layout to its single TextView under tv_text. inflate builds the
 * tree and passes it to bind, which throws if tv_text is absent; getRoot returns the
 * RelativeLayout root.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class ItemDressThemeDetailsLabelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvText;

    private ItemDressThemeDetailsLabelBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.tvText = textView;
    }

    @NonNull
    public static ItemDressThemeDetailsLabelBinding bind(@NonNull View view) {
        // Only one id is checked, so the exception always names tv_text; the root is cast only
        // after the lookup succeeds.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_text);
        if (textView != null) {
            return new ItemDressThemeDetailsLabelBinding((RelativeLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text)));
    }

    @NonNull
    public static ItemDressThemeDetailsLabelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDressThemeDetailsLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false makes inflate return the label root for bind, and viewGroup is used only for
        // layout params until the view is added below; attachToParent true needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.item_dress_theme_details_label, viewGroup, false);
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
