package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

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

import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.type_view_item. container and the private root are the same
 * ConstraintLayout, so changes through either field affect one view.
 */
public final class TypeViewItemBinding implements b_2 {
    @O_2
    private final ConstraintLayout rootView;

    @O_2
    public final TextView anchor;

    @O_2
    public final ImageView category;

    @O_2
    public final ConstraintLayout container;

    @O_2
    public final LinearLayout containerSub;

    @O_2
    public final ConstraintLayout containerToggle;

    @O_2
    public final TextView description;

    @O_2
    public final LottieAnimationView fireworks;

    @O_2
    public final FlowLayout flowLayout;

    @O_2
    public final View line;

    @O_2
    public final TextView title;

    @O_2
    public final ImageView toggle;

    @O_2
    public final ImageView togglePoint;

    private TypeViewItemBinding(@O_2 ConstraintLayout rootView, @O_2 TextView anchor, @O_2 ImageView category, @O_2 ConstraintLayout container, @O_2 LinearLayout containerSub, @O_2 ConstraintLayout containerToggle, @O_2 TextView description, @O_2 LottieAnimationView fireworks, @O_2 FlowLayout flowLayout, @O_2 View line, @O_2 TextView title, @O_2 ImageView toggle, @O_2 ImageView togglePoint) {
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
    @O_2
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @O_2
    public static TypeViewItemBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static TypeViewItemBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so bind gets this layout's root. With
        // attachToParent true, parent must be non-null.
        View view = inflater.inflate(R.layout.type_view_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @O_2
    public static TypeViewItemBinding bind(@O_2 View rootView) {
        // i follows each lookup, so the error names the first absent id in this order: anchor,
        // category, container_sub, container_toggle, description, fireworks, flowLayout, line,
        // title, toggle, toggle_point.
        int i = R.id.anchor;
        TextView textView = (TextView) c_2.a(rootView, R.id.anchor);
        if (textView != null) {
            i = R.id.category;
            ImageView imageView = (ImageView) c_2.a(rootView, R.id.category);
            if (imageView != null) {
                // The root is cast here, before the remaining lookups. A root that is not a
                // ConstraintLayout therefore throws ClassCastException even if later views are
                // missing. No lookup is made for container because it is the root itself.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                i = R.id.container_sub;
                LinearLayout linearLayout = (LinearLayout) c_2.a(rootView, R.id.container_sub);
                if (linearLayout != null) {
                    i = R.id.container_toggle;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) c_2.a(rootView, R.id.container_toggle);
                    if (constraintLayout2 != null) {
                        i = R.id.description;
                        TextView textView2 = (TextView) c_2.a(rootView, R.id.description);
                        if (textView2 != null) {
                            i = R.id.fireworks;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) c_2.a(rootView, R.id.fireworks);
                            if (lottieAnimationView != null) {
                                i = R.id.flowLayout;
                                FlowLayout flowLayout = (FlowLayout) c_2.a(rootView, R.id.flowLayout);
                                if (flowLayout != null) {
                                    i = R.id.line;
                                    // line stays a plain View, so its view class can change
                                    // without touching this cast chain.
                                    View line = c_2.a(rootView, R.id.line);
                                    if (line != null) {
                                        i = R.id.title;
                                        TextView textView3 = (TextView) c_2.a(rootView, R.id.title);
                                        if (textView3 != null) {
                                            i = R.id.toggle;
                                            ImageView imageView2 = (ImageView) c_2.a(rootView, R.id.toggle);
                                            if (imageView2 != null) {
                                                i = R.id.toggle_point;
                                                ImageView imageView3 = (ImageView) c_2.a(rootView, R.id.toggle_point);
                                                if (imageView3 != null) {
                                                    // constraintLayout is passed twice: once as rootView
                                                    // and once as container.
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
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
