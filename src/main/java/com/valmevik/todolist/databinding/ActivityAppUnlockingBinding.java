package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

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

import k.O_2;
import k.Q_2;

/**
 * Typed references to the views of activity_app_unlocking. bind creates an instance only when all
 * eleven listed IDs were found, so no field is ever null.
 */
public final class ActivityAppUnlockingBinding implements b_2 {
    @O_2
    private final ConstraintLayout rootView;

    @O_2
    public final LinearLayout constraintPasswords;

    @O_2
    public final Group groupContent;

    @O_2
    public final PasswordKeyBordView passwordKeyboard;

    @O_2
    public final ShapeableImageView sivAvatar;

    @O_2
    public final TextView tvNickname;

    @O_2
    public final View viewPwd1;

    @O_2
    public final View viewPwd2;

    @O_2
    public final View viewPwd3;

    @O_2
    public final View viewPwd4;

    @O_2
    public final View viewPwd5;

    @O_2
    public final View viewPwd6;

    private ActivityAppUnlockingBinding(@O_2 ConstraintLayout rootView,
            @O_2 LinearLayout constraintPasswords,
            @O_2 Group groupContent,
            @O_2 PasswordKeyBordView passwordKeyboard,
            @O_2 ShapeableImageView sivAvatar,
            @O_2 TextView tvNickname, @O_2 View viewPwd1,
            @O_2 View viewPwd2, @O_2 View viewPwd3,
            @O_2 View viewPwd4, @O_2 View viewPwd5,
            @O_2 View viewPwd6) {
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

    @O_2
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @O_2
    public static ActivityAppUnlockingBinding inflate(
            @O_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @O_2
    public static ActivityAppUnlockingBinding inflate(
            @O_2 LayoutInflater inflater, @Q_2 ViewGroup parent,
            boolean attachToParent) {
        // inflate is told not to attach, so it returns the layout root. addView below attaches it,
        // and that throws NullPointerException if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.activity_app_unlocking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @O_2
    public static ActivityAppUnlockingBinding bind(@O_2 View rootView) {
        // id holds the ID being looked up, so after a break the message below names the view that
        // was not found.
        int id;
        missingId: {
            id = R.id.constraintPasswords;
            LinearLayout constraintPasswords = (LinearLayout) c_2.a(rootView, id);
            if (constraintPasswords == null) {
                break missingId;
            }

            id = R.id.groupContent;
            Group groupContent = (Group) c_2.a(rootView, id);
            if (groupContent == null) {
                break missingId;
            }

            id = R.id.passwordKeyboard;
            PasswordKeyBordView passwordKeyboard = (PasswordKeyBordView) c_2.a(rootView, id);
            if (passwordKeyboard == null) {
                break missingId;
            }

            id = R.id.sivAvatar;
            ShapeableImageView sivAvatar = (ShapeableImageView) c_2.a(rootView, id);
            if (sivAvatar == null) {
                break missingId;
            }

            id = R.id.tvNickname;
            TextView tvNickname = (TextView) c_2.a(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.viewPwd1;
            // viewPwd1 to viewPwd6 are six separate required IDs. Dropping any one of them from
            // the layout makes bind throw.
            View viewPwd1 = c_2.a(rootView, id);
            if (viewPwd1 == null) {
                break missingId;
            }

            id = R.id.viewPwd2;
            View viewPwd2 = c_2.a(rootView, id);
            if (viewPwd2 == null) {
                break missingId;
            }

            id = R.id.viewPwd3;
            View viewPwd3 = c_2.a(rootView, id);
            if (viewPwd3 == null) {
                break missingId;
            }

            id = R.id.viewPwd4;
            View viewPwd4 = c_2.a(rootView, id);
            if (viewPwd4 == null) {
                break missingId;
            }

            id = R.id.viewPwd5;
            View viewPwd5 = c_2.a(rootView, id);
            if (viewPwd5 == null) {
                break missingId;
            }

            id = R.id.viewPwd6;
            View viewPwd6 = c_2.a(rootView, id);
            if (viewPwd6 == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityAppUnlockingBinding((ConstraintLayout) rootView,
                    constraintPasswords, groupContent, passwordKeyboard, sivAvatar, tvNickname,
                    viewPwd1, viewPwd2, viewPwd3, viewPwd4, viewPwd5, viewPwd6);
        }
        // Only the first missing ID, in lookup order, is reported. Later missing ones show up one
        // at a time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
