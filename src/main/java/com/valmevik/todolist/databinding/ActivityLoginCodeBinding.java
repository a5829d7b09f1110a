/*
 * Binds the activity_login_code layout to typed fields for its ConstraintLayout root and seven
 * children, among them phoneEt, typed as the app's XEditText, and codeEt, an AppCompatEditText.
 * Both inflate overloads end in bind. bind finds the children one by one in field order and calls
 * the private constructor only when all exist. A missing child aborts with a NullPointerException
 * naming its resource ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.XEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLoginCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final AppCompatEditText codeEt;

    @NonNull
    public final TextView login;

    /**
     * Typed as XEditText, so the view with ID phoneEt must be that class or a subclass; otherwise
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final XEditText phoneEt;

    @NonNull
    public final AppCompatTextView sendCode;

    @NonNull
    public final AppCompatImageView tagImg;

    @NonNull
    public final AppCompatTextView title;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private ActivityLoginCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back, @NonNull AppCompatEditText codeEt, @NonNull TextView login, @NonNull XEditText phoneEt, @NonNull AppCompatTextView sendCode, @NonNull AppCompatImageView tagImg, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.back = back;
        this.codeEt = codeEt;
        this.login = login;
        this.phoneEt = phoneEt;
        this.sendCode = sendCode;
        this.tagImg = tagImg;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and does not attach, so the root has no parent layout params
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; a non-null parent still shapes its
        // layout params.
        View root = inflater.inflate(R.layout.activity_login_code, parent, false);
        // parent must be non-null here, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.back;
        ImageView back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.codeEt;
            AppCompatEditText codeEt = ViewBindings.findChildViewById(rootView, id);
            if (codeEt != null) {
                id = R.id.login;
                TextView login = ViewBindings.findChildViewById(rootView, id);
                if (login != null) {
                    id = R.id.phoneEt;
                    XEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
                    if (phoneEt != null) {
                        id = R.id.sendCode;
                        AppCompatTextView sendCode = ViewBindings.findChildViewById(rootView, id);
                        if (sendCode != null) {
                            // The field tagImg maps to the layout ID tag_img, and the failure
                            // message uses the layout's name, not the field's.
                            id = R.id.tag_img;
                            AppCompatImageView tagImg = ViewBindings.findChildViewById(rootView, id);
                            if (tagImg != null) {
                                id = R.id.title;
                                AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
                                if (title != null) {
                                    // The cast assumes the layout root is a ConstraintLayout.
                                    return new ActivityLoginCodeBinding((ConstraintLayout) rootView, back, codeEt, login, phoneEt, sendCode, tagImg, title);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds whichever lookup failed first, for example R.id.codeEt when back exists but
        // codeEt does not, and getResourceName turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
