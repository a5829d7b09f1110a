/*
 * Binds the activity_privacy root ConstraintLayout to four TextViews: agree, disagree, privacy and
 * title. inflate builds the tree from the layout and passes it to bind. bind then looks each view
 * up by id in that fixed order. It returns a binding only when all four are found; otherwise it
 * throws NullPointerException naming the first one missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Typed references to the views of activity_privacy: the title, the agreement text and the two
 * buttons.
 */
public final class ActivityPrivacyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agree;

    @NonNull
    public final TextView disagree;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final TextView title;

    private ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agree, @NonNull TextView disagree, @NonNull TextView privacy, @NonNull TextView title) {
        this.rootView = rootView;
        this.agree = agree;
        this.disagree = disagree;
        this.privacy = privacy;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Handing the parent to inflate with attach false gives the root layout params of the
        // parent's type without adding it. It is added below only for attachToParent true, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_privacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the message always names the view that failed. If
        // agree, disagree and privacy exist but title does not, id is R.id.title when the code
        // reaches the throw, and getResourceName turns it into a name ending in id/title.
        int id;
        id = R.id.agree;
        TextView agree = ViewBindings.findChildViewById(rootView, id);
        if (agree != null) {
            id = R.id.disagree;
            TextView disagree = ViewBindings.findChildViewById(rootView, id);
            if (disagree != null) {
                id = R.id.privacy;
                TextView privacy = ViewBindings.findChildViewById(rootView, id);
                if (privacy != null) {
                    id = R.id.title;
                    TextView title = ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The cast to ConstraintLayout throws ClassCastException when the given
                        // root is of any other type, even if all four TextViews were found.
                        return new ActivityPrivacyBinding((ConstraintLayout) rootView, agree, disagree, privacy, title);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
