package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for R.layout.treasure_line_item: two image views and two text views under a FrameLayout
 * root.
 */
public final class TreasureLineItemBinding implements b_2 {
    @O_2
    private final FrameLayout rootView;

    @O_2
    public final AppCompatImageView blink;

    @O_2
    public final AppCompatImageView box;

    @O_2
    public final AppCompatTextView text1;

    @O_2
    public final AppCompatTextView text2;

    private TreasureLineItemBinding(@O_2 FrameLayout rootView, @O_2 AppCompatImageView blink, @O_2 AppCompatImageView box, @O_2 AppCompatTextView text1, @O_2 AppCompatTextView text2) {
        this.rootView = rootView;
        this.blink = blink;
        this.box = box;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    @O_2
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @O_2
    public static TreasureLineItemBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static TreasureLineItemBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, because attaching there returns the parent and bind would
        // search the wrong view. attachToParent true with a null parent throws
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.treasure_line_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @O_2
    public static TreasureLineItemBinding bind(@O_2 View rootView) {
        // Views are checked in the order blink, box, text1, text2, and the exception reports the
        // first one missing.
        int i = R.id.blink;
        AppCompatImageView appCompatImageView = (AppCompatImageView) c_2.a(rootView, R.id.blink);
        if (appCompatImageView != null) {
            i = R.id.box;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) c_2.a(rootView, R.id.box);
            if (appCompatImageView2 != null) {
                i = R.id.text1;
                AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.a(rootView, R.id.text1);
                if (appCompatTextView != null) {
                    i = R.id.text2;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) c_2.a(rootView, R.id.text2);
                    if (appCompatTextView2 != null) {
                        // The FrameLayout cast is the last check, made after all four children
                        // were found.
                        return new TreasureLineItemBinding((FrameLayout) rootView, appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
