/*
 * Holds references to every required view of the dialog_popup layout, whose root is a FrameLayout
 * and whose children include a Lottie animation view and a MaskView. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the ten required ids beneath that root
 * one after another and builds the binding only when all are present. Otherwise it throws for the
 * first missing id, so a returned binding never holds a null field.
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.activity.dialog.notice.MaskView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

/**
 * Instances come only from bind, because the constructor is private; getRoot exposes the
 * FrameLayout root as required by ViewBinding.
 */
public final class DialogPopupBinding implements ViewBinding {
    /**
     * Top-level FrameLayout of the popup, the same view that bind received.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout containerContent;

    @NonNull
    public final ConstraintLayout containerMask;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView date;

    @NonNull
    public final AppCompatTextView hint;

    @NonNull
    public final LottieAnimationView lottieView;

    /**
     * Typed as the app's own MaskView, so the view under R.id.mask_view must be that class or
     * bind's cast fails.
     */
    @NonNull
    public final MaskView maskView;

    @NonNull
    public final LinearLayout rewards;

    @NonNull
    public final TextView text;

    /**
     * Only stores references; bind null-checks every child before calling it.
     */
    private DialogPopupBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView close, @NonNull LinearLayout containerContent,
            @NonNull ConstraintLayout containerMask, @NonNull ImageView cover,
            @NonNull TextView date, @NonNull AppCompatTextView hint,
            @NonNull LottieAnimationView lottieView, @NonNull MaskView maskView,
            @NonNull LinearLayout rewards, @NonNull TextView text) {
        this.rootView = rootView;
        this.close = close;
        this.containerContent = containerContent;
        this.containerMask = containerMask;
        this.cover = cover;
        this.date = date;
        this.hint = hint;
        this.lottieView = lottieView;
        this.maskView = maskView;
        this.rewards = rewards;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root typed as FrameLayout, not ConstraintLayout as in the other dialog
        // bindings, matching this layout's root.
        return this.rootView;
    }

    @NonNull
    public static DialogPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and the caller
        // must add it to a hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogPopupBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is always false so the returned view is the layout root, not the parent;
        // attaching, when asked, happens below and needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogPopupBinding bind(@NonNull View view) {
        // i always holds the id about to be looked up, so a null result falls through to the throw
        // naming it. For example, if close, container_content and container_mask exist but cover
        // does not, the message names cover.
        int i = R.id.close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.close);
        if (imageView != null) {
            i = R.id.container_content;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container_content);
            if (linearLayout != null) {
                i = R.id.container_mask;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container_mask);
                if (constraintLayout != null) {
                    i = R.id.cover;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.cover);
                    if (imageView2 != null) {
                        i = R.id.date;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.date);
                        if (textView != null) {
                            i = R.id.hint;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.hint);
                            if (appCompatTextView != null) {
                                i = R.id.lottie_view;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lottie_view);
                                if (lottieAnimationView != null) {
                                    i = R.id.mask_view;
                                    MaskView maskView = (MaskView) ViewBindings.findChildViewById(view, R.id.mask_view);
                                    if (maskView != null) {
                                        i = R.id.rewards;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rewards);
                                        if (linearLayout2 != null) {
                                            i = R.id.text;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                                            if (textView2 != null) {
                                                // Reached only after all ten lookups succeed; the
                                                // root is cast to FrameLayout, so a layout with
                                                // another root type fails here with a
                                                // ClassCastException.
                                                return new DialogPopupBinding((FrameLayout) view, imageView, linearLayout, constraintLayout, imageView2, textView, appCompatTextView, lottieAnimationView, maskView, linearLayout2, textView2);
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
        // getResourceName renders the recorded id as package:id/entry, so the message names the
        // missing view rather than a raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
