/*
 * Binds R.layout.view_small_nock, whose FrameLayout root contains two FrameLayouts, a
 * RoundCornerImageView and two TextViews named counter and counter1. bind checks the five IDs one
 * after another and throws a NullPointerException naming the first one not found, so construction
 * happens only when all five are present. inflate creates the tree from the layout, may add it to
 * a parent, and then hands it to bind.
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
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSmallNockBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout appwidgetBackgroundStyle0;

    @NonNull
    public final FrameLayout appwidgetBackgroundStyle1;

    @NonNull
    public final RoundCornerImageView appwidgetFrameLayer;

    @NonNull
    public final TextView counter;

    @NonNull
    public final TextView counter1;

    /**
     * Private and called only from bind, so the non-null annotations on the fields hold for every
     * instance.
     */
    private ViewSmallNockBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appwidgetBackgroundStyle0, @NonNull FrameLayout appwidgetBackgroundStyle1, @NonNull RoundCornerImageView appwidgetFrameLayer, @NonNull TextView counter, @NonNull TextView counter1) {
        this.rootView = rootView;
        this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
        this.appwidgetBackgroundStyle1 = appwidgetBackgroundStyle1;
        this.appwidgetFrameLayer = appwidgetFrameLayer;
        this.counter = counter;
        this.counter1 = counter1;
    }

    @NonNull
    public static ViewSmallNockBinding bind(@NonNull View view) {
        // The check order is appwidget_background_style_0, appwidget_background_style_1,
        // appwidget_frame_layer, counter, counter1.
        FrameLayout appwidgetBackgroundStyle0 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.appwidget_background_style_0);
        if (appwidgetBackgroundStyle0 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_background_style_0)));
        } else {
            FrameLayout appwidgetBackgroundStyle1 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.appwidget_background_style_1);
            if (appwidgetBackgroundStyle1 == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_background_style_1)));
            } else {
                // The found view is cast to RoundCornerImageView, so a plain ImageView under this
                // ID would raise ClassCastException.
                RoundCornerImageView appwidgetFrameLayer = (RoundCornerImageView) ViewBindings.findChildViewById(view, R.id.appwidget_frame_layer);
                if (appwidgetFrameLayer == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.appwidget_frame_layer)));
                } else {
                    // Example: a tree with both counter and counter1 missing throws here with
                    // R.id.counter, because counter1 is looked up only inside the else branch.
                    TextView counter = (TextView) ViewBindings.findChildViewById(view, R.id.counter);
                    if (counter == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.counter)));
                    } else {
                        TextView counter1 = (TextView) ViewBindings.findChildViewById(view, R.id.counter1);
                        if (counter1 != null) {
                            // The root cast is the last step, so a root that is not a FrameLayout
                            // is reported by ClassCastException only after every child lookup has
                            // passed.
                            return new ViewSmallNockBinding((FrameLayout) view, appwidgetBackgroundStyle0, appwidgetBackgroundStyle1, appwidgetFrameLayer, counter, counter1);
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.counter1)));
                    }
                }
            }
        }
    }

    @NonNull
    public static ViewSmallNockBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ViewSmallNockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the inflater only reads layout parameters from viewGroup. The
        // optional addView below attaches the root, and viewGroup must then be non-null.
        View root = layoutInflater.inflate(R.layout.view_small_nock, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root given to bind. After inflate with attachToParent true, it is already a
        // child of viewGroup.
        return this.rootView;
    }
}
