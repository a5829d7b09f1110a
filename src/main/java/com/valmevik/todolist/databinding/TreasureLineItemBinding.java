/*
 * Binds the treasure_line_item layout: a FrameLayout root with two image views (blink, box) and
 * two text views (text1, text2). The inflate overloads inflate the layout detached, add it to the
 * parent on request and delegate to bind. bind finds the four children in that order and throws,
 * naming the first ID it could not find, if any is missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TreasureLineItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView blink;

    @NonNull
    public final AppCompatImageView box;

    @NonNull
    public final AppCompatTextView text1;

    @NonNull
    public final AppCompatTextView text2;

    /**
     * The constructor is private, so instances come only from bind, which guarantees every
     * argument is non-null.
     */
    private TreasureLineItemBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView blink, @NonNull AppCompatImageView box, @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2) {
        this.rootView = rootView;
        this.blink = blink;
        this.box = box;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TreasureLineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TreasureLineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true.
        View view = inflater.inflate(R.layout.treasure_line_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static TreasureLineItemBinding bind(@NonNull View rootView) {
        // i follows the current lookup; if blink and box are found but text1 is not, the exception
        // names text1 and text2 is never searched.
        int i = R.id.blink;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.blink);
        if (appCompatImageView != null) {
            i = R.id.box;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.box);
            if (appCompatImageView2 != null) {
                i = R.id.text1;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text1);
                if (appCompatTextView != null) {
                    i = R.id.text2;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text2);
                    if (appCompatTextView2 != null) {
                        // The root is cast to FrameLayout; a different root type throws
                        // ClassCastException.
                        return new TreasureLineItemBinding((FrameLayout) rootView, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        // getResourceName maps the numeric ID in i to the readable name shown in the exception.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
