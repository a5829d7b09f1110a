/*
 * Binds the type_view_item layout: a ConstraintLayout root plus eleven children found by ID,
 * covering text views, images, nested containers, a Lottie animation view, a FlowLayout and a
 * divider line. The inflate overloads inflate detached, add to the parent on request, and hand the
 * view to bind. bind runs the lookups in a fixed order and throws, naming the first missing ID.
 * The container field is filled with the root itself rather than a looked-up child, so container
 * and getRoot() return the same object.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.nex3z.flowlayout.FlowLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TypeViewItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView anchor;

    @NonNull
    public final ImageView category;

    /**
     * Same object as rootView: bind passes the cast root for both, so changes made through
     * container affect the root returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LinearLayout containerSub;

    @NonNull
    public final ConstraintLayout containerToggle;

    @NonNull
    public final TextView description;

    /**
     * Lottie view found like any other child; the cast throws ClassCastException if the layout
     * puts another view class under this ID.
     */
    @NonNull
    public final LottieAnimationView fireworks;

    @NonNull
    public final FlowLayout flowLayout;

    /**
     * Declared as plain View, so any view class under this ID is accepted without a cast.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView toggle;

    @NonNull
    public final ImageView togglePoint;

    /**
     * The constructor is private, so only bind creates instances, and there the first and fourth
     * arguments are always the same view.
     */
    private TypeViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView anchor, @NonNull ImageView category, @NonNull ConstraintLayout container, @NonNull LinearLayout containerSub, @NonNull ConstraintLayout containerToggle, @NonNull TextView description, @NonNull LottieAnimationView fireworks, @NonNull FlowLayout flowLayout, @NonNull View line, @NonNull TextView title, @NonNull ImageView toggle, @NonNull ImageView togglePoint) {
        this.rootView = rootView;
        this.anchor = anchor;
        this.category = category;
        this.container = container;
        this.containerSub = containerSub;
        this.containerToggle = containerToggle;
        this.description = description;
        this.fireworks = fireworks;
        this.flowLayout = flowLayout;
        this.line = line;
        this.title = title;
        this.toggle = toggle;
        this.togglePoint = togglePoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TypeViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TypeViewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent by hand after inflation, so parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.type_view_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TypeViewItemBinding bind(@NonNull View rootView) {
        // i is moved to each ID before its lookup so the exception names the exact absent view.
        // For example, with anchor and category present but container_sub missing, the message
        // names container_sub and the eight later lookups are skipped.
        int i = R.id.anchor;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.anchor);
        if (textView != null) {
            i = R.id.category;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.category);
            if (imageView != null) {
                // The container slot takes the root instead of a lookup; findChildViewById
                // searches the root's descendants, not the root itself. The cast runs between
                // lookups, so a root that is not a ConstraintLayout throws ClassCastException
                // after anchor and category were found.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                i = R.id.container_sub;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.container_sub);
                if (linearLayout != null) {
                    i = R.id.container_toggle;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_toggle);
                    if (constraintLayout2 != null) {
                        i = R.id.description;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
                        if (textView2 != null) {
                            i = R.id.fireworks;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.fireworks);
                            if (lottieAnimationView != null) {
                                i = R.id.flowLayout;
                                FlowLayout flowLayout = (FlowLayout) ViewBindings.findChildViewById(rootView, R.id.flowLayout);
                                if (flowLayout != null) {
                                    i = R.id.line;
                                    View line = ViewBindings.findChildViewById(rootView, R.id.line);
                                    if (line != null) {
                                        i = R.id.title;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                        if (textView3 != null) {
                                            i = R.id.toggle;
                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.toggle);
                                            if (imageView2 != null) {
                                                i = R.id.toggle_point;
                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.toggle_point);
                                                if (imageView3 != null) {
                                                    // constraintLayout appears twice, filling both
                                                    // rootView and container.
                                                    return new TypeViewItemBinding(constraintLayout, textView, imageView, constraintLayout, linearLayout, constraintLayout2, textView2, lottieAnimationView, flowLayout, line, textView3, imageView2, imageView3);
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
        // getResourceName converts the ID held in i into the readable name placed in the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
