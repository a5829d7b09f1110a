/*
 * Binds the dialog_qiafan layout, whose root is a LinearLayout, to fields for its four children:
 * close, content, qq and wx. The inflate overloads create the tree and hand it to bind. bind looks
 * up each ID and either returns a fully populated instance or throws, naming the first missing
 * view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogQiafanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView qq;

    @NonNull
    public final ImageView wx;

    private DialogQiafanBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull TextView content, @NonNull ImageView qq, @NonNull ImageView wx) {
        this.rootView = rootView;
        this.close = close;
        this.content = content;
        this.qq = qq;
        this.wx = wx;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogQiafanBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the XML layout params are not resolved against a container, and
        // the caller attaches getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogQiafanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps root as the layout's own root view. Attaching, if requested, happens
        // on the next lines, and then parent must not be null.
        View root = inflater.inflate(R.layout.dialog_qiafan, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogQiafanBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run close, content, qq, wx in that order; the first null breaks out with id set
        // to that view's ID.
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.qq;
            ImageView qq = ViewBindings.findChildViewById(rootView, id);
            if (qq == null) {
                break missingId;
            }
            id = R.id.wx;
            ImageView wx = ViewBindings.findChildViewById(rootView, id);
            if (wx == null) {
                break missingId;
            }
            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new DialogQiafanBinding((LinearLayout) rootView, close, content, qq, wx);
        }
        // id still holds the ID of the failed lookup, and it is turned into its "package:id/name"
        // form for the exception text.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
