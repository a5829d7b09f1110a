/*
 * Binds R.layout.view_small_fortune, whose FrameLayout root must contain a FrameLayout and a
 * TextView with the IDs used in bind. inflate builds the tree from the layout and passes it to
 * bind. bind alone checks the children and creates the instance, and getRoot returns the root bind
 * was given.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSmallFortuneBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout appwidgetBackgroundStyle0;

    @NonNull
    public final TextView appwidgetFortuneText;

    private ViewSmallFortuneBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appwidgetBackgroundStyle0, @NonNull TextView appwidgetFortuneText) {
        this.rootView = rootView;
        this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
        this.appwidgetFortuneText = appwidgetFortuneText;
    }

    @NonNull
    public static ViewSmallFortuneBinding bind(@NonNull View view) {
        // A null from ViewBindings.findChildViewById ends bind with a NullPointerException whose
        // message carries the full resource name of the missing ID.
        FrameLayout appwidgetBackgroundStyle0 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.appwidget_background_style_0);
        if (appwidgetBackgroundStyle0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_background_style_0)));
        } else {
            // Looked up only after appwidget_background_style_0 was found, so when both IDs are
            // missing the exception names the background ID.
            TextView appwidgetFortuneText = (TextView) ViewBindings.findChildViewById(view, R.id.appwidget_fortune_text);
            if (appwidgetFortuneText != null) {
                // A root that is not a FrameLayout passes both lookups and then fails this cast
                // with ClassCastException.
                return new ViewSmallFortuneBinding((FrameLayout) view, appwidgetBackgroundStyle0, appwidgetFortuneText);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_fortune_text)));
        }
    }

    @NonNull
    public static ViewSmallFortuneBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSmallFortuneBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the root detached: layout parameters come from
        // viewGroup, but adding the root is left to the attachToParent flag.
        View root = layoutInflater.inflate(R.layout.view_small_fortune, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null when attachToParent is true.
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
