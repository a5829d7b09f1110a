/*
 * Binds the popup_aim_milepost_duck_tips layout: a LinearLayout root with one AppCompatTextView,
 * tvContent, found under the id tv_content. inflate builds the tree and can attach it. bind then
 * returns the binding, or throws if the text view is absent.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupAimMilepostDuckTipsBinding implements  ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvContent;

    private PopupAimMilepostDuckTipsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupAimMilepostDuckTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupAimMilepostDuckTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching through addView means parent only shapes layout
        // params, unless attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_aim_milepost_duck_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupAimMilepostDuckTipsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If tv_content is not found, id keeps R.id.tv_content and its resource name goes into
            // the exception. A root that is not a LinearLayout fails at the cast instead.
            id = R.id.tv_content;
            AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }
            return new PopupAimMilepostDuckTipsBinding((LinearLayout) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
