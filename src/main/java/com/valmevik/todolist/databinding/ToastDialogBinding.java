package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Holds the views of R.layout.toast_dialog. Each child field is set once in bind and never
 * reassigned.
 */
public final class ToastDialogBinding implements b_2 {
    @O_2
    private final LinearLayoutCompat rootView;

    @O_2
    public final TextView close;

    @O_2
    public final LinearLayoutCompat content;

    @O_2
    public final AppCompatTextView desc;

    @O_2
    public final ImageView dialogClose;

    @O_2
    public final ConstraintLayout layout;

    @O_2
    public final TextView ok;

    @O_2
    public final TextView textExp;

    private ToastDialogBinding(@O_2 LinearLayoutCompat rootView, @O_2 TextView close, @O_2 LinearLayoutCompat content, @O_2 AppCompatTextView desc, @O_2 ImageView dialogClose, @O_2 ConstraintLayout layout, @O_2 TextView ok, @O_2 TextView textExp) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.desc = desc;
        this.dialogClose = dialogClose;
        this.layout = layout;
        this.ok = ok;
        this.textExp = textExp;
    }

    @Override
    @O_2
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @O_2
    public static ToastDialogBinding inflate(@O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static ToastDialogBinding inflate(@O_2 LayoutInflater inflater, @Q_2 ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. With attachToRoot true it returns the parent, and
        // bind would then search the parent instead of this layout's root.
        View view = inflater.inflate(R.layout.toast_dialog, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @O_2
    public static ToastDialogBinding bind(@O_2 View rootView) {
        // i always holds the id being looked up, so the exception names the first missing view.
        // Lookups run in field order.
        int i = R.id.close;
        TextView textView = (TextView) c_2.a(rootView, R.id.close);
        if (textView != null) {
            i = R.id.content;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) c_2.a(rootView, R.id.content);
            if (linearLayoutCompat != null) {
                i = R.id.desc;
                AppCompatTextView appCompatTextView = (AppCompatTextView) c_2.a(rootView, R.id.desc);
                if (appCompatTextView != null) {
                    i = R.id.dialog_close;
                    ImageView imageView = (ImageView) c_2.a(rootView, R.id.dialog_close);
                    if (imageView != null) {
                        i = R.id.layout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) c_2.a(rootView, R.id.layout);
                        if (constraintLayout != null) {
                            i = R.id.ok;
                            TextView textView2 = (TextView) c_2.a(rootView, R.id.ok);
                            if (textView2 != null) {
                                i = R.id.text_exp;
                                TextView textView3 = (TextView) c_2.a(rootView, R.id.text_exp);
                                if (textView3 != null) {
                                    // The root must be a LinearLayoutCompat, or this cast throws
                                    // ClassCastException. close and dialogClose are separate
                                    // views.
                                    return new ToastDialogBinding((LinearLayoutCompat) rootView, textView, linearLayoutCompat, appCompatTextView, imageView, constraintLayout, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message reads like "Missing required view with ID: <package>:id/close".
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
