/*
 * Wraps one inflated quadrant layout and hands its fifteen child views to callers as typed,
 * non-null fields. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated view straight to bind. bind looks up each child by
 * id in a fixed order and builds the object only when every one is found. Otherwise it throws with
 * the name of the first missing id. Once built, the object holds only these final references and
 * never changes.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances come only from bind, since the constructor is private, so every instance has all of
 * its fields set.
 */
public final class ViewLargeQuadrantCoordinateBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns. bind fills it by casting the view
     * it was given to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * The two style frames are separate ids, and bind requires both, so a layout lacking either
     * one fails the whole bind.
     */
    @NonNull
    public final FrameLayout appwidgetBackgroundStyle0;
    @NonNull
    public final FrameLayout appwidgetBackgroundStyle1;
    /**
     * The four RecyclerViews, four placeholder ImageViews and four quadrant FrameLayouts share the
     * same four name suffixes, one view of each kind per suffix. bind looks them up grouped by
     * kind, not by suffix.
     */
    @NonNull
    public final RecyclerView appwidgetListNotUrgentImportant;
    @NonNull
    public final RecyclerView appwidgetListNotUrgentNotImportant;
    @NonNull
    public final ImageView appwidgetListPlaceholderNotUrgentImportant;
    @NonNull
    public final ImageView appwidgetListPlaceholderNotUrgentNotImportant;
    @NonNull
    public final ImageView appwidgetListPlaceholderUrgentImportant;
    @NonNull
    public final ImageView appwidgetListPlaceholderUrgentNotImportant;
    @NonNull
    public final RecyclerView appwidgetListUrgentImportant;
    @NonNull
    public final RecyclerView appwidgetListUrgentNotImportant;
    @NonNull
    public final FrameLayout appwidgetQuadrantNotUrgentImportant;
    @NonNull
    public final FrameLayout appwidgetQuadrantNotUrgentNotImportant;
    @NonNull
    public final FrameLayout appwidgetQuadrantUrgentImportant;
    @NonNull
    public final FrameLayout appwidgetQuadrantUrgentNotImportant;
    /**
     * Last view bind looks up, so a layout missing only this LinearLayout fails after every other
     * lookup has passed.
     */
    @NonNull
    public final LinearLayout buttons;

    /**
     * Stores references without any checks, relying on bind to have rejected nulls. Its parameter
     * order must match the call at the end of bind.
     */
    private ViewLargeQuadrantCoordinateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appwidgetBackgroundStyle0, @NonNull FrameLayout appwidgetBackgroundStyle1, @NonNull RecyclerView appwidgetListNotUrgentImportant, @NonNull RecyclerView appwidgetListNotUrgentNotImportant, @NonNull ImageView appwidgetListPlaceholderNotUrgentImportant, @NonNull ImageView appwidgetListPlaceholderNotUrgentNotImportant, @NonNull ImageView appwidgetListPlaceholderUrgentImportant, @NonNull ImageView appwidgetListPlaceholderUrgentNotImportant, @NonNull RecyclerView appwidgetListUrgentImportant, @NonNull RecyclerView appwidgetListUrgentNotImportant, @NonNull FrameLayout appwidgetQuadrantNotUrgentImportant, @NonNull FrameLayout appwidgetQuadrantNotUrgentNotImportant, @NonNull FrameLayout appwidgetQuadrantUrgentImportant, @NonNull FrameLayout appwidgetQuadrantUrgentNotImportant, @NonNull LinearLayout buttons) {
        this.rootView = rootView;
        this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
        this.appwidgetBackgroundStyle1 = appwidgetBackgroundStyle1;
        this.appwidgetListNotUrgentImportant = appwidgetListNotUrgentImportant;
        this.appwidgetListNotUrgentNotImportant = appwidgetListNotUrgentNotImportant;
        this.appwidgetListPlaceholderNotUrgentImportant = appwidgetListPlaceholderNotUrgentImportant;
        this.appwidgetListPlaceholderNotUrgentNotImportant = appwidgetListPlaceholderNotUrgentNotImportant;
        this.appwidgetListPlaceholderUrgentImportant = appwidgetListPlaceholderUrgentImportant;
        this.appwidgetListPlaceholderUrgentNotImportant = appwidgetListPlaceholderUrgentNotImportant;
        this.appwidgetListUrgentImportant = appwidgetListUrgentImportant;
        this.appwidgetListUrgentNotImportant = appwidgetListUrgentNotImportant;
        this.appwidgetQuadrantNotUrgentImportant = appwidgetQuadrantNotUrgentImportant;
        this.appwidgetQuadrantNotUrgentNotImportant = appwidgetQuadrantNotUrgentNotImportant;
        this.appwidgetQuadrantUrgentImportant = appwidgetQuadrantUrgentImportant;
        this.appwidgetQuadrantUrgentNotImportant = appwidgetQuadrantUrgentNotImportant;
        this.buttons = buttons;
    }

    /**
     * Narrows the View return type of ViewBinding to FrameLayout; this is the same object bind
     * received.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ViewLargeQuadrantCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because with true the root is added to
     * parent directly.
     */
    @NonNull
    public static ViewLargeQuadrantCoordinateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent. A non-null parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.view_large_quadrant_coordinate, parent, false);
        // Attaching by hand after inflating keeps root as the value passed to bind, whichever way
        // attachToParent is set.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws. When attachToParent was true, root has already been
        // added to parent by that point.
        return bind(root);
    }

    /**
     * Throws NullPointerException naming the first missing id. Throws ClassCastException if a
     * found view, or rootView itself, is not the type its field expects.
     */
    @NonNull
    public static ViewLargeQuadrantCoordinateBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed.
        int id;
        // Any missing child view breaks out to the error below with its id
        missingId: {
            // Lookup order decides which id gets reported. For example, if both style frames are
            // missing, the first break fires here and the message names
            // appwidget_background_style_0.
            id = R.id.appwidget_background_style_0;
            // ViewBindings.findChildViewById searches the children of rootView and their
            // descendants, but not rootView itself. It returns null when nothing matches.
            FrameLayout appwidgetBackgroundStyle0 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetBackgroundStyle0 == null) {
                break missingId;
            }
            id = R.id.appwidget_background_style_1;
            FrameLayout appwidgetBackgroundStyle1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetBackgroundStyle1 == null) {
                break missingId;
            }
            id = R.id.appwidget_list_not_urgent_important;
            RecyclerView appwidgetListNotUrgentImportant = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetListNotUrgentImportant == null) {
                break missingId;
            }
            id = R.id.appwidget_list_not_urgent_not_important;
            RecyclerView appwidgetListNotUrgentNotImportant = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetListNotUrgentNotImportant == null) {
                break missingId;
            }
            id = R.id.appwidget_list_placeholder_not_urgent_important;
            ImageView appwidgetListPlaceholderNotUrgentImportant = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetListPlaceholderNotUrgentImportant == null) {
                break missingId;
            }
            id = R.id.appwidget_list_placeholder_not_urgent_not_important;
            ImageView appwidgetListPlaceholderNotUrgentNotImportant = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetListPlaceholderNotUrgentNotImportant == null) {
                break missingId;
            }
            id = R.id.appwidget_list_placeholder_urgent_important;
            ImageView appwidgetListPlaceholderUrgentImportant = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetListPlaceholderUrgentImportant == null) {
                break missingId;
            }
            id = R.id.appwidget_list_placeholder_urgent_not_important;
            ImageView appwidgetListPlaceholderUrgentNotImportant = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetListPlaceholderUrgentNotImportant == null) {
                break missingId;
            }
            id = R.id.appwidget_list_urgent_important;
            RecyclerView appwidgetListUrgentImportant = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetListUrgentImportant == null) {
                break missingId;
            }
            id = R.id.appwidget_list_urgent_not_important;
            RecyclerView appwidgetListUrgentNotImportant = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetListUrgentNotImportant == null) {
                break missingId;
            }
            id = R.id.appwidget_quadrant_not_urgent_important;
            FrameLayout appwidgetQuadrantNotUrgentImportant = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetQuadrantNotUrgentImportant == null) {
                break missingId;
            }
            id = R.id.appwidget_quadrant_not_urgent_not_important;
            FrameLayout appwidgetQuadrantNotUrgentNotImportant = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetQuadrantNotUrgentNotImportant == null) {
                break missingId;
            }
            id = R.id.appwidget_quadrant_urgent_important;
            FrameLayout appwidgetQuadrantUrgentImportant = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetQuadrantUrgentImportant == null) {
                break missingId;
            }
            id = R.id.appwidget_quadrant_urgent_not_important;
            FrameLayout appwidgetQuadrantUrgentNotImportant = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (appwidgetQuadrantUrgentNotImportant == null) {
                break missingId;
            }
            id = R.id.buttons;
            LinearLayout buttons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (buttons == null) {
                break missingId;
            }
            // Reached only when all fifteen lookups succeeded. rootView is cast only here, so a
            // root of the wrong type that also lacks children reports the missing id first.
            return new ViewLargeQuadrantCoordinateBinding((FrameLayout) rootView, appwidgetBackgroundStyle0, appwidgetBackgroundStyle1, appwidgetListNotUrgentImportant, appwidgetListNotUrgentNotImportant, appwidgetListPlaceholderNotUrgentImportant, appwidgetListPlaceholderNotUrgentNotImportant, appwidgetListPlaceholderUrgentImportant, appwidgetListPlaceholderUrgentNotImportant, appwidgetListUrgentImportant, appwidgetListUrgentNotImportant, appwidgetQuadrantNotUrgentImportant, appwidgetQuadrantNotUrgentNotImportant, appwidgetQuadrantUrgentImportant, appwidgetQuadrantUrgentNotImportant, buttons);
        }
        // getResourceName turns the numeric id into a readable name of the form
        // package:type/entry. A missing buttons view, for example, yields a name ending in
        // id/buttons.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
