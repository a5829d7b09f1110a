/*
 * Binds the popup_aim_edit_option layout, a FrameLayout root holding four AppCompatTextView
 * options: abandon, delete, edit and finish. inflate builds the tree, can attach it, then calls
 * bind. bind looks up the four options in that order and returns a binding, or throws naming the
 * first one missing. The root is exposed twice, through getRoot and through the rootview field.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupAimEditOptionBinding implements  ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView abandon;

    @NonNull
    public final AppCompatTextView delete;

    @NonNull
    public final AppCompatTextView edit;

    @NonNull
    public final AppCompatTextView finish;

    /**
     * Always the same object as rootView, because bind passes one cast value for both, so callers
     * can use either.
     */
    @NonNull
    public final FrameLayout rootview;

    private PopupAimEditOptionBinding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView abandon, @NonNull AppCompatTextView delete, @NonNull AppCompatTextView edit, @NonNull AppCompatTextView finish, @NonNull FrameLayout rootview) {
        this.rootView = rootView;
        this.abandon = abandon;
        this.delete = delete;
        this.edit = edit;
        this.finish = finish;
        this.rootview = rootview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAimEditOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAimEditOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; the explicit addView attaches only when asked and then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.popup_aim_edit_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAimEditOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Because id is updated before each lookup, a missing view leaves its own id in place
            // for the message. For example, with abandon and delete found but edit missing, the
            // exception names edit and finish is never looked up.
            id = R.id.abandon;
            AppCompatTextView abandon = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.abandon);
            if (abandon == null) {
                break missingId;
            }
            id = R.id.delete;
            AppCompatTextView delete = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.delete);
            if (delete == null) {
                break missingId;
            }
            id = R.id.edit;
            AppCompatTextView edit = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.edit);
            if (edit == null) {
                break missingId;
            }
            id = R.id.finish;
            AppCompatTextView finish = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.finish);
            if (finish == null) {
                break missingId;
            }
            // The root layout itself is the "rootview" view.
            FrameLayout rootviewView = (FrameLayout) rootView;
            // No lookup is done for rootview, so it cannot cause the missing-view exception. A
            // root that is not a FrameLayout fails at the cast above with ClassCastException.
            return new PopupAimEditOptionBinding(rootviewView, abandon, delete, edit, finish, rootviewView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
