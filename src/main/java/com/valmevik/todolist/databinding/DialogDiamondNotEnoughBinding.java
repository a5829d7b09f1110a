/*
 * Holds typed references to the root ConstraintLayout of the dialog_diamond_not_enough layout and
 * six of its descendants: three AppCompatTextView, two AppCompatImageView and a nested
 * ConstraintLayout. bind finds them one after another in the order confirm, container_content,
 * iv_close, iv_empty, tv_sub_title, tv_title, and builds the binding only when all six exist.
 * inflate creates the tree from the layout resource first and then delegates to bind. The fields
 * are final, so a binding keeps pointing at the same views for as long as it is held.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class DialogDiamondNotEnoughBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView confirm;

    /**
     * A ConstraintLayout nested inside the root, distinct from rootView, because lookups search
     * only the root's children.
     */
    @NonNull
    public final ConstraintLayout containerContent;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final AppCompatTextView tvSubTitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    private DialogDiamondNotEnoughBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView confirm, @NonNull ConstraintLayout containerContent, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.confirm = confirm;
        this.containerContent = containerContent;
        this.ivClose = ivClose;
        this.ivEmpty = ivEmpty;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root instance that bind received, typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogDiamondNotEnoughBinding bind(@NonNull View rootView) {
        int i = R.id.confirm;
        // findChildViewById searches the root's children in index order and returns the first
        // match, so if two descendants share an id the earlier one is bound.
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.confirm);
        if (appCompatTextView != null) {
            i = R.id.container_content;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_content);
            if (constraintLayout != null) {
                i = R.id.iv_close;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
                if (appCompatImageView != null) {
                    i = R.id.iv_empty;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_empty);
                    if (appCompatImageView2 != null) {
                        i = R.id.tv_sub_title;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_sub_title);
                        if (appCompatTextView2 != null) {
                            i = R.id.tv_title;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                            if (appCompatTextView3 != null) {
                                return new DialogDiamondNotEnoughBinding((ConstraintLayout) rootView, appCompatTextView, constraintLayout, appCompatImageView, appCompatImageView2, appCompatTextView2, appCompatTextView3);
                            }
                        }
                    }
                }
            }
        }
        // The message is built from the resource name of i, the id of the first lookup that came
        // back null; for instance a missing iv_empty stops the chain after iv_close succeeded and
        // reports iv_empty.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogDiamondNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDiamondNotEnoughBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so that the view handed to bind is the ConstraintLayout
        // itself; attaching to parent happens only through the addView call.
        View inflate = inflater.inflate(R.layout.dialog_diamond_not_enough, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        return bind(inflate);
    }
}
