/*
 * Binds the dialog_tips_repeat layout, a FrameLayout root with three text views (all, ok, part),
 * an image view named close and a LinearLayoutCompat named ctnPart. Inflation always ends in bind,
 * which looks up the five IDs in order and casts each to its declared type. It returns a binding
 * only when none is missing; otherwise it throws, naming the first ID not found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogTipsRepeatBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView all;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayoutCompat ctnPart;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView part;

    /**
     * Private; reached only through bind, so each of the five fields is non-null.
     */
    private DialogTipsRepeatBinding(@NonNull FrameLayout rootView,
            @NonNull TextView all, @NonNull ImageView close,
            @NonNull LinearLayoutCompat ctnPart, @NonNull TextView ok,
            @NonNull TextView part) {
        this.rootView = rootView;
        this.all = all;
        this.close = close;
        this.ctnPart = ctnPart;
        this.ok = ok;
        this.part = part;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipsRepeatBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and its layout_ attributes
        // unapplied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipsRepeatBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for layout parameters only; false keeps the inflated FrameLayout as
        // the value bind gets.
        View root = inflater.inflate(R.layout.dialog_tips_repeat, parent, false);
        if (attachToParent) {
            // parent must be non-null here, as addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipsRepeatBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the error.
        int id;
        // Lookups go all, close, ctn_part, ok, part; with ok and part both missing, the error
        // names ok.
        missingId: {
            id = R.id.all;
            TextView all = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (all == null) {
                break missingId;
            }

            id = R.id.close;
            // Cast to plain ImageView, so an AppCompatImageView or any other ImageView subclass in
            // the layout is accepted.
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ctn_part;
            LinearLayoutCompat ctnPart = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (ctnPart == null) {
                break missingId;
            }

            id = R.id.ok;
            TextView ok = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.part;
            TextView part = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (part == null) {
                break missingId;
            }

            // Requires the layout's top element to be a FrameLayout; otherwise this cast throws
            // ClassCastException.
            return new DialogTipsRepeatBinding((FrameLayout) rootView, all, close, ctnPart, ok,
                    part);
        }
        // The message is the fixed prefix plus the resource name; for example, a missing part view
        // ends with its package-qualified part ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
