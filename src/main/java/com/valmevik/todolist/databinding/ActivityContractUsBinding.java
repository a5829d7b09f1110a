/*
 * Binds the activity_contract_us layout. inflate builds the tree and bind looks up an ImageView, a
 * RecyclerView and a TextView under a LinearLayout root, then stores them in final public fields.
 * The first id that cannot be found stops binding with a NullPointerException that names it, so a
 * returned instance always has every field set.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityContractUsBinding implements ViewBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView rv;
    /**
     * This is the object passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;

    private ActivityContractUsBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.back = imageView;
        this.rv = recyclerView;
        this.title = textView;
    }

    @NonNull
    public static ActivityContractUsBinding bind(@NonNull View view) {
        // i is updated before each lookup so the throw names the id that failed. For example, if
        // back and rv are found but title is not, i is R.id.title.
        int i = R.id.back;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
        if (imageView != null) {
            i = R.id.rv;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv);
            if (recyclerView != null) {
                i = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (textView != null) {
                    // The root cast throws ClassCastException if the layout's top element is not a
                    // LinearLayout.
                    return new ActivityContractUsBinding((LinearLayout) view, imageView, recyclerView, textView);
                }
            }
        }
        // Only a failed lookup reaches this line. getResourceName turns i into the
        // "package:id/name" form, so the case above ends with "id/title".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityContractUsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityContractUsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent only shapes the layout params. The view is attached below when
        // attachToParent is true, which then needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.activity_contract_us, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
