/*
 * Binds the dialog_remind_date layout, whose root is a RelativeLayout, to six children: cl,
 * ivClose, ivTop, ok, tvDesc and tvTitle. The inflate overloads build the tree and pass it to
 * bind. bind looks up each child by ID in field order. It returns a fully populated instance, or
 * it throws a NullPointerException naming the first child it could not find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogRemindDateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout cl;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView ok;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only reached from bind, once all six lookups have succeeded.
     */
    private DialogRemindDateBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout cl, @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull TextView ok, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.cl = cl;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.ok = ok;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemindDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the caller attaches getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemindDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so root is the layout's own root; the explicit addView
        // below does any attaching.
        View root = inflater.inflate(R.layout.dialog_remind_date, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemindDateBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in field order: cl, iv_close, iv_top, ok, tv_desc, tv_title. The first
        // missing one breaks out, and the later ones are never checked.
        missingId: {
            id = R.id.cl;
            ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }
            id = R.id.ok;
            TextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The layout's root must be a RelativeLayout; otherwise ClassCastException.
            return new DialogRemindDateBinding((RelativeLayout) rootView, cl, ivClose, ivTop, ok, tvDesc, tvTitle);
        }
        // id still holds the ID of the failed lookup, which is converted to its resource name for
        // the message.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
