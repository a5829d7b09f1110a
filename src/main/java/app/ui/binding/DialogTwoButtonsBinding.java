/*
 * Wraps the dialog_two_buttons layout, whose root is a ConstraintLayout holding two buttons, so
 * callers reach both buttons through fields instead of repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind, which finds each button by id and fails fast if
 * one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valmevik.todolist.R;

public final class DialogTwoButtonsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    public DialogTwoButtonsBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull Button firstButton, @NonNull Button secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTwoButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToParent is passed as false so the inflater returns the layout's own root rather
        // than the parent, and the root is then added by hand; a true flag with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.dialog_two_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTwoButtonsBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the exception names the view that failed: if
        // first_button is found but second_button is not, second_button is reported.
        int id;
        id = R.id.first_button;
        Button firstButton = ViewBindings.findChildViewById(rootView, id);
        if (firstButton != null) {
            id = R.id.second_button;
            Button secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton != null) {
                // The cast needs the layout root to be a ConstraintLayout; any other root type
                // throws ClassCastException.
                return new DialogTwoButtonsBinding((ConstraintLayout) rootView, firstButton, secondButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
