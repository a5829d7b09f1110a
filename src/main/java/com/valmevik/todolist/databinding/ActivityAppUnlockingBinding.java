/*
 * Binds the activity_app_unlocking layout to typed, final fields: eleven child views, among them a
 * PasswordKeyBordView and six plain View fields viewPwd1 to viewPwd6. inflate creates the layout
 * and passes its root to bind. bind resolves each child ID under that root and builds the object
 * through the private constructor only when none is missing. Otherwise it throws, naming the first
 * missing ID, and getRoot returns the ConstraintLayout root that was bound.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.user.views.PasswordKeyBordView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAppUnlockingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout constraintPasswords;

    @NonNull
    public final Group groupContent;

    /**
     * Custom view class from the app's user.views package; bind casts to it, so the layout must
     * place that class or a subclass under passwordKeyboard.
     */
    @NonNull
    public final PasswordKeyBordView passwordKeyboard;

    @NonNull
    public final ShapeableImageView sivAvatar;

    @NonNull
    public final TextView tvNickname;

    /**
     * viewPwd1 through viewPwd6 are held as plain View, so the lookup imposes no widget class on
     * them; each has its own ID and is checked separately.
     */
    @NonNull
    public final View viewPwd1;

    @NonNull
    public final View viewPwd2;

    @NonNull
    public final View viewPwd3;

    @NonNull
    public final View viewPwd4;

    @NonNull
    public final View viewPwd5;

    @NonNull
    public final View viewPwd6;

    private ActivityAppUnlockingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout constraintPasswords,
            @NonNull Group groupContent,
            @NonNull PasswordKeyBordView passwordKeyboard,
            @NonNull ShapeableImageView sivAvatar,
            @NonNull TextView tvNickname, @NonNull View viewPwd1,
            @NonNull View viewPwd2, @NonNull View viewPwd3,
            @NonNull View viewPwd4, @NonNull View viewPwd5,
            @NonNull View viewPwd6) {
        this.rootView = rootView;
        this.constraintPasswords = constraintPasswords;
        this.groupContent = groupContent;
        this.passwordKeyboard = passwordKeyboard;
        this.sivAvatar = sivAvatar;
        this.tvNickname = tvNickname;
        this.viewPwd1 = viewPwd1;
        this.viewPwd2 = viewPwd2;
        this.viewPwd3 = viewPwd3;
        this.viewPwd4 = viewPwd4;
        this.viewPwd5 = viewPwd5;
        this.viewPwd6 = viewPwd6;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created detached and gets no parent
     * layout params.
     */
    @NonNull
    public static ActivityAppUnlockingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppUnlockingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false here stops the inflater from attaching the view itself; attaching happens only
        // through addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_app_unlocking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppUnlockingBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it identifies the missing view.
        int id;
        // Success returns inside this block; reaching the code after it means one lookup returned
        // null.
        missingId: {
            id = R.id.constraintPasswords;
            LinearLayout constraintPasswords = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintPasswords == null) {
                break missingId;
            }

            id = R.id.groupContent;
            // Group is a ConstraintLayout helper view, looked up and cast like any other child, so
            // another class under groupContent fails with ClassCastException.
            Group groupContent = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupContent == null) {
                break missingId;
            }

            id = R.id.passwordKeyboard;
            PasswordKeyBordView passwordKeyboard = (PasswordKeyBordView) ViewBindings.findChildViewById(rootView, id);
            if (passwordKeyboard == null) {
                break missingId;
            }

            id = R.id.sivAvatar;
            ShapeableImageView sivAvatar = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (sivAvatar == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.viewPwd1;
            View viewPwd1 = ViewBindings.findChildViewById(rootView, id);
            if (viewPwd1 == null) {
                break missingId;
            }

            id = R.id.viewPwd2;
            View viewPwd2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPwd2 == null) {
                break missingId;
            }

            id = R.id.viewPwd3;
            View viewPwd3 = ViewBindings.findChildViewById(rootView, id);
            if (viewPwd3 == null) {
                break missingId;
            }

            id = R.id.viewPwd4;
            View viewPwd4 = ViewBindings.findChildViewById(rootView, id);
            if (viewPwd4 == null) {
                break missingId;
            }

            id = R.id.viewPwd5;
            View viewPwd5 = ViewBindings.findChildViewById(rootView, id);
            if (viewPwd5 == null) {
                break missingId;
            }

            id = R.id.viewPwd6;
            View viewPwd6 = ViewBindings.findChildViewById(rootView, id);
            if (viewPwd6 == null) {
                break missingId;
            }

            // rootView is cast only here, after all eleven lookups pass; a root that is not a
            // ConstraintLayout throws ClassCastException at this point.
            return new ActivityAppUnlockingBinding((ConstraintLayout) rootView,
                    constraintPasswords, groupContent, passwordKeyboard, sivAvatar, tvNickname,
                    viewPwd1, viewPwd2, viewPwd3, viewPwd4, viewPwd5, viewPwd6);
        }
        // Example: with viewPwd4 absent, viewPwd1 to viewPwd3 are found and the break leaves id
        // equal to R.id.viewPwd4. The message then ends with a package:id/viewPwd4 name, and
        // viewPwd5 and viewPwd6 are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
