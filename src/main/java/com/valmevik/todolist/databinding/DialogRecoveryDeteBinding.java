/*
 * Binds the dialog_recovery_dete layout, whose root is a RelativeLayout, to fields for seven
 * children of TextView, AppCompatImageView and LinearLayoutCompat types. Either inflate overload
 * creates the tree and passes it to bind. bind looks up each child by ID and gives them to the
 * private constructor. The first child not found stops the process with a NullPointerException
 * naming its ID, so a returned instance has every field filled.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogRecoveryDeteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final TextView deteRecovery;

    @NonNull
    public final TextView fileDate;

    @NonNull
    public final AppCompatImageView fileImg;

    @NonNull
    public final TextView fileSize;

    @NonNull
    public final LinearLayoutCompat layout;

    /**
     * Private: instances come only from bind, which has confirmed that every argument is non-null.
     */
    private DialogRecoveryDeteBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel, @NonNull AppCompatImageView close, @NonNull TextView deteRecovery, @NonNull TextView fileDate, @NonNull AppCompatImageView fileImg, @NonNull TextView fileSize, @NonNull LinearLayoutCompat layout) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.close = close;
        this.deteRecovery = deteRecovery;
        this.fileDate = fileDate;
        this.fileImg = fileImg;
        this.fileSize = fileSize;
        this.layout = layout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecoveryDeteBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attachment; the caller places
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecoveryDeteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the inflated layout's root. With true,
        // inflate would return the parent instead, and bind would receive the parent.
        View root = inflater.inflate(R.layout.dialog_recovery_dete, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecoveryDeteBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is cancel, close, dete_recovery, file_date, file_img, file_size, layout.
        // The first missing one ends the block with its ID still in id.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }
            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }
            id = R.id.dete_recovery;
            TextView deteRecovery = ViewBindings.findChildViewById(rootView, id);
            if (deteRecovery == null) {
                break missingId;
            }
            id = R.id.file_date;
            TextView fileDate = ViewBindings.findChildViewById(rootView, id);
            if (fileDate == null) {
                break missingId;
            }
            id = R.id.file_img;
            AppCompatImageView fileImg = ViewBindings.findChildViewById(rootView, id);
            if (fileImg == null) {
                break missingId;
            }
            id = R.id.file_size;
            TextView fileSize = ViewBindings.findChildViewById(rootView, id);
            if (fileSize == null) {
                break missingId;
            }
            id = R.id.layout;
            // The declared type must match the view in the layout; because the result is cast to
            // this type, a mismatch throws ClassCastException at this assignment.
            LinearLayoutCompat layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            // rootView must be a RelativeLayout or the cast throws ClassCastException.
            return new DialogRecoveryDeteBinding((RelativeLayout) rootView, cancel, close, deteRecovery, fileDate, fileImg, fileSize, layout);
        }
        // id holds the ID that failed, and it is turned into its resource name so the exception
        // says which view was missing.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
