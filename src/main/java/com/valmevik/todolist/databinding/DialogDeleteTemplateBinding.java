/*
 * Binds the dialog_delete_template layout, whose root is a ConstraintLayout, to three TextView
 * fields named cancel, delete and textToastDelete. inflate builds the tree and passes it to bind,
 * which finds the three children in that order and throws if any is absent.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogDeleteTemplateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView delete;

    @NonNull
    public final TextView textToastDelete;

    private DialogDeleteTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel, @NonNull TextView delete, @NonNull TextView textToastDelete) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.delete = delete;
        this.textToastDelete = textToastDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDeleteTemplateBinding bind(@NonNull View rootView) {
        // Tracks the id being searched so the exception can name it; if cancel is found but delete
        // is not, the message ends with the resource name of R.id.delete.
        int i = R.id.cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.cancel);
        if (textView != null) {
            i = R.id.delete;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.delete);
            if (textView2 != null) {
                i = R.id.text_toast_delete;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_toast_delete);
                if (textView3 != null) {
                    return new DialogDeleteTemplateBinding((ConstraintLayout) rootView, textView, textView2, textView3);
                }
            }
        }
        // Reached only when one of the three lookups returned null, since each success path
        // returns earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogDeleteTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout parameters are generated for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeleteTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than the parent; the
        // parent, if given, only supplies layout parameters until the explicit addView below.
        View inflate = inflater.inflate(R.layout.dialog_delete_template, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
