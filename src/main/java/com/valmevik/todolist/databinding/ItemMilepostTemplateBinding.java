/*
 * Inflates or wraps the item_milepost_template layout and keeps its ConstraintLayout root with
 * four children: an image view, two AppCompatTextView instances and a Space. inflate produces the
 * tree and passes it to bind; bind resolves flag, introduce, margin and title in that order and
 * constructs the binding only when all four exist. Any absent child stops binding with a
 * NullPointerException naming its resource.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemMilepostTemplateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView flag;

    @NonNull
    public final AppCompatTextView introduce;

    /**
     * A Space, which draws nothing, yet bind still requires a view with ID margin to be present.
     */
    @NonNull
    public final Space margin;

    @NonNull
    public final AppCompatTextView title;

    private ItemMilepostTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView flag, @NonNull AppCompatTextView introduce, @NonNull Space margin, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.flag = flag;
        this.introduce = introduce;
        this.margin = margin;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMilepostTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMilepostTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the return value the layout root so bind receives it;
        // the addView below attaches only on request and needs a non-null parent then.
        View root = inflater.inflate(R.layout.item_milepost_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMilepostTemplateBinding bind(@NonNull View rootView) {
        int id;
        // Because id is assigned before every lookup, a missing margin with flag and introduce
        // present breaks out with id equal to R.id.margin and skips the title lookup.
        missingId: {
            id = R.id.flag;
            AppCompatImageView flag = ViewBindings.findChildViewById(rootView, id);
            if (flag == null) {
                break missingId;
            }

            id = R.id.introduce;
            AppCompatTextView introduce = ViewBindings.findChildViewById(rootView, id);
            if (introduce == null) {
                break missingId;
            }

            id = R.id.margin;
            Space margin = ViewBindings.findChildViewById(rootView, id);
            if (margin == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemMilepostTemplateBinding((ConstraintLayout) rootView, flag, introduce, margin,
                    title);
        }
        // Resolves the failed ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
