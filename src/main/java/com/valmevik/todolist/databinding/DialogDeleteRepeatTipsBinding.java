/*
 * Wraps the view tree inflated from the dialog_delete_repeat_tips layout so callers reach its
 * seven identified child views through typed final fields instead of repeated lookups. Callers get
 * an instance from inflate, which builds the tree and hands it to bind, or from bind directly on a
 * tree inflated elsewhere. bind locates every child before the private constructor stores them.
 * The root must be a FrameLayout, since bind casts it to one and getRoot returns it with that
 * type.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogDeleteRepeatTipsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView all;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayoutCompat ctnPart;

    @NonNull
    public final LinearLayoutCompat ctnSingle;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView part;

    @NonNull
    public final TextView single;

    /**
     * Reached only from bind, which has already checked that none of the child arguments is null.
     */
    private DialogDeleteRepeatTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView all, @NonNull ImageView close, @NonNull LinearLayoutCompat ctnPart, @NonNull LinearLayoutCompat ctnSingle, @NonNull TextView ok, @NonNull TextView part, @NonNull TextView single) {
        this.rootView = rootView;
        this.all = all;
        this.close = close;
        this.ctnPart = ctnPart;
        this.ctnSingle = ctnSingle;
        this.ok = ok;
        this.part = part;
        this.single = single;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDeleteRepeatTipsBinding bind(@NonNull View rootView) {
        // i is set to each id just before its lookup, so a failed lookup names the view that was
        // not found; for example, with all and close present but ctn_part absent, the message
        // carries the resource name of R.id.ctn_part and the remaining lookups are skipped.
        int i = R.id.all;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.all);
        if (textView != null) {
            i = R.id.close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.close);
            if (imageView != null) {
                i = R.id.ctn_part;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ctn_part);
                if (linearLayoutCompat != null) {
                    i = R.id.ctn_single;
                    LinearLayoutCompat linearLayoutCompat2 = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.ctn_single);
                    if (linearLayoutCompat2 != null) {
                        i = R.id.ok;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.ok);
                        if (textView2 != null) {
                            i = R.id.part;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.part);
                            if (textView3 != null) {
                                i = R.id.single;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.single);
                                if (textView4 != null) {
                                    // The root cast throws ClassCastException if the view given to
                                    // bind is not a FrameLayout, and each child cast likewise
                                    // requires the found view to have the declared type.
                                    return new DialogDeleteRepeatTipsBinding((FrameLayout) rootView, textView, imageView, linearLayoutCompat, linearLayoutCompat2, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogDeleteRepeatTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteRepeatTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root, which
        // bind needs, while a non-null parent still supplies layout parameters; attaching is done
        // by hand afterwards.
        View inflate = inflater.inflate(R.layout.dialog_delete_repeat_tips, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
