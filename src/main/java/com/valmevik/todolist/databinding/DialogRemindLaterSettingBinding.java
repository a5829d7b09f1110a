/*
 * Binds the dialog_remind_later_setting layout, a ConstraintLayout root holding card, close and
 * rv. inflate builds the tree and passes it to bind. bind returns an instance only when all three
 * are found, and otherwise throws with the missing ID's name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.views.MaxSizeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogRemindLaterSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    /**
     * Typed as a plain View, so any view carrying the close ID is accepted without a narrower type
     * check.
     */
    @NonNull
    public final View close;

    @NonNull
    public final MaxSizeRecyclerView rv;

    private DialogRemindLaterSettingBinding(@NonNull ConstraintLayout rootView, @NonNull CardView card, @NonNull View close, @NonNull MaxSizeRecyclerView rv) {
        this.rootView = rootView;
        this.card = card;
        this.close = close;
        this.rv = rv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemindLaterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemindLaterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so inflate returns the layout root rather than parent;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_remind_later_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemindLaterSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // card, close and rv are looked up in that order. The first one missing leaves its ID
            // in id and skips the rest.
            id = R.id.card;
            CardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.rv;
            MaxSizeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }
            // Fails with ClassCastException if the root is not a ConstraintLayout.
            return new DialogRemindLaterSettingBinding((ConstraintLayout) rootView, card, close, rv);
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
