/*
 * Gives typed access to the dialog_diary_exit_confirm layout: a ConstraintLayout root plus four
 * AppCompatTextView children and one CardView. Construction runs through bind, which looks up
 * cancel, confirm, content, desc and title in that order and throws on the first that is absent.
 * inflate produces the view tree and hands it to bind.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogDiaryExitConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cancel;

    @NonNull
    public final AppCompatTextView confirm;

    /**
     * The only CardView here; bind requires the view with id content to be a CardView or the cast
     * fails.
     */
    @NonNull
    public final CardView content;

    @NonNull
    public final AppCompatTextView desc;

    @NonNull
    public final AppCompatTextView title;

    private DialogDiaryExitConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView confirm, @NonNull CardView content, @NonNull AppCompatTextView desc, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.content = content;
        this.desc = desc;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDiaryExitConfirmBinding bind(@NonNull View rootView) {
        // If rootView is not a ViewGroup, findChildViewById has no children to search, so this
        // first lookup returns null and the exception names cancel.
        int i = R.id.cancel;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.cancel);
        if (appCompatTextView != null) {
            i = R.id.confirm;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.confirm);
            if (appCompatTextView2 != null) {
                i = R.id.content;
                CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.content);
                if (cardView != null) {
                    i = R.id.desc;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.desc);
                    if (appCompatTextView3 != null) {
                        i = R.id.title;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
                        if (appCompatTextView4 != null) {
                            // Every argument is non-null at this point, which is what the
                            // constructor's NonNull annotations assume.
                            return new DialogDiaryExitConfirmBinding((ConstraintLayout) rootView, appCompatTextView, appCompatTextView2, cardView, appCompatTextView3, appCompatTextView4);
                        }
                    }
                }
            }
        }
        // Thrown as NullPointerException; getResourceName turns the int id into its full resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogDiaryExitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attaching, so the root gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDiaryExitConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate's return value the layout root; with true and a parent the inflater
        // would return the parent instead and bind would search the wrong tree.
        View inflate = inflater.inflate(R.layout.dialog_diary_exit_confirm, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
