/*
 * Wraps the single_linear layout, whose only bound view is its LinearLayout root; inflate builds
 * the view and bind just checks and casts it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmevik.todolist.R;

public final class SingleLinearBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public SingleLinearBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attach is false at inflation so bind receives the LinearLayout itself; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.single_linear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleLinearBinding bind(@NonNull View rootView) {
        // A null root is rejected with a NullPointerException carrying "rootView" before the cast
        // is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a LinearLayout throws ClassCastException here.
        return new SingleLinearBinding((LinearLayout) rootView);
    }
}
