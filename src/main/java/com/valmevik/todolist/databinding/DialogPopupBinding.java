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

/**
 * Fixed references to the views of a layout whose root is a FrameLayout rather than a
 * ConstraintLayout. getRoot's return type and the cast in bind must agree with that.
 */
public final class DialogPopupBinding implements ViewBinding {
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

    @NonNull
    public final MaskView maskView;

    @NonNull
    public final LinearLayout rewards;

    @NonNull
    public final TextView text;

    /**
     * Order must match the argument list in bind. close and cover are both ImageView, and date and
     * text are both TextView, so a swap compiles but wires the wrong view.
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
        return this.rootView;
    }

    @NonNull
    public static DialogPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false; otherwise the addView call throws.
     */
    @NonNull
    public static DialogPopupBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching is done by addView, so bind gets
        // the inflated root.
        View inflate = layoutInflater.inflate(2131558746, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks ten children in order and fails on the first absent one. There are no nested
     * bindings, so i tracks the current ID throughout and the message always names the view that
     * was missing. The root is cast only after every child is found.
     */
    @NonNull
    public static DialogPopupBinding bind(@NonNull View view) {
        int i = 2131362577;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362577);
        if (imageView != null) {
            i = 2131362660;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362660);
            if (linearLayout != null) {
                i = 2131362698;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362698);
                if (constraintLayout != null) {
                    i = 2131362803;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362803);
                    if (imageView2 != null) {
                        i = 2131362868;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362868);
                        if (textView != null) {
                            i = 2131363402;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363402);
                            if (appCompatTextView != null) {
                                i = 2131363971;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131363971);
                                if (lottieAnimationView != null) {
                                    i = 2131363997;
                                    MaskView maskView = (MaskView) ViewBindings.findChildViewById(view, 2131363997);
                                    if (maskView != null) {
                                        i = 2131364525;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131364525);
                                        if (linearLayout2 != null) {
                                            i = 2131364925;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131364925);
                                            if (textView2 != null) {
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
        // Every null branch falls through to here with i still holding the ID that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
