/*
 * Inflates the edit_name_dialog layout, or takes a view already inflated from it, and checks that
 * seven child views exist before returning them as typed final fields on one object. Both inflate
 * overloads end in bind. bind looks the ids up one after another and either builds the binding
 * from all seven views or throws an exception naming the first id it could not find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class EditNameDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatEditText className;
    @NonNull
    public final RelativeLayout classRl;
    @NonNull
    public final TextView close;
    @NonNull
    public final LinearLayoutCompat nameWarning;
    @NonNull
    public final TextView nuber;
    @NonNull
    public final TextView save;
    @NonNull
    public final TextView title;

    /**
     * Called only from bind, which passes views it has already null-checked, so every field is
     * non-null once an instance exists.
     */
    private EditNameDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText className, @NonNull RelativeLayout classRl, @NonNull TextView close, @NonNull LinearLayoutCompat nameWarning, @NonNull TextView nuber, @NonNull TextView save, @NonNull TextView title) {
        this.rootView = rootView;
        this.className = className;
        this.classRl = classRl;
        this.close = close;
        this.nameWarning = nameWarning;
        this.nuber = nuber;
        this.save = save;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static EditNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container supplies layout params for the root, and the root is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditNameDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent only lets the inflater build layout params
        // for the root, and attaching is done by hand below, so bind receives the layout's own
        // root and not the parent.
        View root = inflater.inflate(R.layout.edit_name_dialog, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditNameDialogBinding bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup fails the message
        // below names that view.
        int id = R.id.class_name;
        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.class_name);
        if (appCompatEditText != null) {
            id = R.id.class_rl;
            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.class_rl);
            if (relativeLayout != null) {
                id = R.id.close;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.close);
                if (textView != null) {
                    id = R.id.name_warning;
                    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, R.id.name_warning);
                    if (linearLayoutCompat != null) {
                        id = R.id.nuber;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.nuber);
                        if (textView2 != null) {
                            id = R.id.save;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.save);
                            if (textView3 != null) {
                                id = R.id.title;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
                                if (textView4 != null) {
                                    // The cast assumes the bound root is a ConstraintLayout; any
                                    // other root type throws ClassCastException instead of the
                                    // missing-view error.
                                    return new EditNameDialogBinding((ConstraintLayout) rootView, appCompatEditText, relativeLayout, textView, linearLayoutCompat, textView2, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if close is absent, id was last
        // set to R.id.close, and the message ends with close's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
