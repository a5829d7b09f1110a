/*
 * Binds the dialog_time_picker layout, a LinearLayout holding two text views and two NumberPicker
 * widgets from the numberpicker library, and exposes them as non-null fields. Both inflate methods
 * funnel into bind, which finds the four IDs in order, casts them and throws, naming the first one
 * missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shawnlin.numberpicker.NumberPicker;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogTimePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView ensure;

    @NonNull
    public final NumberPicker hour;

    @NonNull
    public final NumberPicker minute;

    /**
     * Private; bind invokes it only after all four lookups have succeeded, so no field is ever
     * null.
     */
    private DialogTimePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
            @NonNull TextView ensure, @NonNull NumberPicker hour,
            @NonNull NumberPicker minute) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.ensure = ensure;
        this.hour = hour;
        this.minute = minute;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and the root's layout_ attributes
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is done by hand below, so bind always receives the inflated LinearLayout, not
        // the parent that LayoutInflater would return with true.
        View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimePickerBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be named in the error.
        int id;
        // If cancel and minute were both missing, the break at cancel ends the search and only
        // cancel is reported.
        missingId: {
            id = R.id.cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.ensure;
            TextView ensure = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ensure == null) {
                break missingId;
            }

            id = R.id.hour;
            NumberPicker hour = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (hour == null) {
                break missingId;
            }

            id = R.id.minute;
            NumberPicker minute = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
            if (minute == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; otherwise
            // ClassCastException is thrown here.
            return new DialogTimePickerBinding((LinearLayout) rootView, cancel, ensure, hour, minute);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
