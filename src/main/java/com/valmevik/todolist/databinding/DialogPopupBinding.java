package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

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

import k.O_2;
import k.Q_2;

/**
 * Fixed references to the views of a layout whose root is a FrameLayout rather than a
 * ConstraintLayout. getRoot's return type and the cast in bind must agree with that.
 */
public final class DialogPopupBinding implements b_2 {
    @O_2
    private final FrameLayout rootView;

    @O_2
    public final ImageView close;

    @O_2
    public final LinearLayout containerContent;

    @O_2
    public final ConstraintLayout containerMask;

    @O_2
    public final ImageView cover;

    @O_2
    public final TextView date;

    @O_2
    public final AppCompatTextView hint;

    @O_2
    public final LottieAnimationView lottieView;

    @O_2
    public final MaskView maskView;

    @O_2
    public final LinearLayout rewards;

    @O_2
    public final TextView text;

    /**
     * Order must match the argument list in bind. close and cover are both ImageView, and date and
     * text are both TextView, so a swap compiles but wires the wrong view.
     */
    private DialogPopupBinding(@O_2 FrameLayout rootView,
            @O_2 ImageView close, @O_2 LinearLayout containerContent,
            @O_2 ConstraintLayout containerMask, @O_2 ImageView cover,
            @O_2 TextView date, @O_2 AppCompatTextView hint,
            @O_2 LottieAnimationView lottieView, @O_2 MaskView maskView,
            @O_2 LinearLayout rewards, @O_2 TextView text) {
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
    @O_2
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @O_2
    public static DialogPopupBinding inflate(@O_2 LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false; otherwise the addView call throws.
     */
    @O_2
    public static DialogPopupBinding inflate(@O_2 LayoutInflater layoutInflater,
            @Q_2 ViewGroup viewGroup, boolean attachToParent) {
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
    @O_2
    public static DialogPopupBinding bind(@O_2 View view) {
        int i = 2131362577;
        ImageView imageView = (ImageView) c_2.a(view, 2131362577);
        if (imageView != null) {
            i = 2131362660;
            LinearLayout linearLayout = (LinearLayout) c_2.a(view, 2131362660);
            if (linearLayout != null) {
                i = 2131362698;
                ConstraintLayout constraintLayout = (ConstraintLayout) c_2.a(view, 2131362698);
                if (constraintLayout != null) {
                    i = 2131362803;
                    ImageView imageView2 = (ImageView) c_2.a(view, 2131362803);
                    if (imageView2 != null) {
                        i = 2131362868;
                        TextView textView = (TextView) c_2.a(view, 2131362868);
                        if (textView != null) {
                            i = 2131363402;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.a(view, 2131363402);
                            if (appCompatTextView != null) {
                                i = 2131363971;
                                LottieAnimationView lottieAnimationView = (LottieAnimationView) c_2.a(view, 2131363971);
                                if (lottieAnimationView != null) {
                                    i = 2131363997;
                                    MaskView maskView = (MaskView) c_2.a(view, 2131363997);
                                    if (maskView != null) {
                                        i = 2131364525;
                                        LinearLayout linearLayout2 = (LinearLayout) c_2.a(view, 2131364525);
                                        if (linearLayout2 != null) {
                                            i = 2131364925;
                                            TextView textView2 = (TextView) c_2.a(view, 2131364925);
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
