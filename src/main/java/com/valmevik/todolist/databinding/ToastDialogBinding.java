/*
 * Holds typed references to the views of the toast_dialog layout, so callers reach them without
 * repeated ID lookups. A caller either inflates the layout through an inflate overload, which
 * always ends in bind, or passes an already inflated tree to bind directly. bind looks up the
 * seven child views by ID in a fixed order and wraps them together with the root, cast to
 * LinearLayoutCompat. If any lookup comes back empty it throws, naming the first missing ID. The
 * instance keeps no other state, so one binding corresponds to one inflated view tree.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ToastDialogBinding implements ViewBinding {
    /**
     * Top of the inflated tree; it is private and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView close;

    @NonNull
    public final LinearLayoutCompat content;

    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView textExp;

    private ToastDialogBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView close, @NonNull LinearLayoutCompat content, @NonNull AppCompatTextView desc, @NonNull ImageView dialogClose, @NonNull ConstraintLayout layout, @NonNull TextView ok, @NonNull TextView textExp) {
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
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the tree is inflated detached, so its root receives
        // no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater but attachment is always false there; the view is
        // added by hand below instead. So parent must be non-null whenever attachToParent is true,
        // because addView is called on it.
        View view = inflater.inflate(R.layout.toast_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ToastDialogBinding bind(@NonNull View rootView) {
        // i always holds the ID currently being searched and is advanced before each lookup, so
        // when a lookup returns null the message below names exactly that view. For example, if
        // close and content exist but desc does not, the chain stops with i equal to R.id.desc.
        int i = R.id.close;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.close);
        if (textView != null) {
            i = R.id.content;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.content);
            if (linearLayoutCompat != null) {
                i = R.id.desc;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.desc);
                if (appCompatTextView != null) {
                    i = R.id.dialog_close;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dialog_close);
                    if (imageView != null) {
                        i = R.id.layout;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout);
                        if (constraintLayout != null) {
                            i = R.id.ok;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.ok);
                            if (textView2 != null) {
                                i = R.id.text_exp;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_exp);
                                if (textView3 != null) {
                                    // The root is cast to LinearLayoutCompat, so a view of another
                                    // type throws ClassCastException here rather than the
                                    // missing-view error.
                                    return new ToastDialogBinding((LinearLayoutCompat) rootView, textView, linearLayoutCompat, appCompatTextView, imageView, constraintLayout, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its readable resource name, so the exception
        // reports the view's name instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
