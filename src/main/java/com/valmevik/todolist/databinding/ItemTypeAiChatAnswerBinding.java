/*
 * Holds typed references to the views of one answer row in an AI chat list, rooted in a
 * LinearLayout. inflate loads item_type_ai_chat_answer and hands the root to bind, optionally
 * adding it to a parent first. bind resolves six children in order and throws a
 * NullPointerException naming the first missing id. The row has two plan buttons, each a
 * LinearLayout container with its own TextView, and each is looked up separately, so all four
 * views must exist.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTypeAiChatAnswerBinding implements ViewBinding {
    @NonNull
    public final TextView messageTv;
    @NonNull
    public final LinearLayout planButtonOneLl;
    @NonNull
    public final TextView planButtonOneTv;
    @NonNull
    public final LinearLayout planButtonTwoLl;
    @NonNull
    public final TextView planButtonTwoTv;
    /**
     * Private and reached only through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView timeDateTv;

    /**
     * Private, so only bind creates instances, after every child has passed its null check.
     */
    private ItemTypeAiChatAnswerBinding(@NonNull LinearLayout rootView, @NonNull TextView messageTv, @NonNull LinearLayout planButtonOneLl, @NonNull TextView planButtonOneTv, @NonNull LinearLayout planButtonTwoLl, @NonNull TextView planButtonTwoTv, @NonNull TextView timeDateTv) {
        this.rootView = rootView;
        this.messageTv = messageTv;
        this.planButtonOneLl = planButtonOneLl;
        this.planButtonOneTv = planButtonOneTv;
        this.planButtonTwoLl = planButtonTwoLl;
        this.planButtonTwoTv = planButtonTwoTv;
        this.timeDateTv = timeDateTv;
    }

    @NonNull
    public static ItemTypeAiChatAnswerBinding bind(@NonNull View rootView) {
        // i holds the id being resolved. For example, if plan_button_two_tv is missing, i ends at
        // R.id.plan_button_two_tv and the message names it, even if time_date_tv is missing as
        // well.
        int i = R.id.message_tv;
        TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_tv);
        if (messageTv != null) {
            i = R.id.plan_button_one_ll;
            // The container ids must belong to framework LinearLayout views and the label ids to
            // TextView views; any other type under these ids throws ClassCastException at the
            // cast.
            LinearLayout planButtonOneLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.plan_button_one_ll);
            if (planButtonOneLl != null) {
                i = R.id.plan_button_one_tv;
                TextView planButtonOneTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.plan_button_one_tv);
                if (planButtonOneTv != null) {
                    i = R.id.plan_button_two_ll;
                    LinearLayout planButtonTwoLl = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.plan_button_two_ll);
                    if (planButtonTwoLl != null) {
                        i = R.id.plan_button_two_tv;
                        TextView planButtonTwoTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.plan_button_two_tv);
                        if (planButtonTwoTv != null) {
                            i = R.id.time_date_tv;
                            TextView timeDateTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_date_tv);
                            if (timeDateTv != null) {
                                // The root is cast to LinearLayout only after all six children
                                // resolve.
                                return new ItemTypeAiChatAnswerBinding((LinearLayout) rootView, messageTv, planButtonOneLl, planButtonOneTv, planButtonTwoLl, planButtonTwoTv, timeDateTv);
                            }
                        }
                    }
                }
            }
        }
        // Only the first id that fails in lookup order reaches the message, because each check is
        // nested inside the previous one.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTypeAiChatAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTypeAiChatAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while deferring attachment gives layout params that match parent, yet
        // keeps the item root as the view that bind wraps. parent must not be null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.item_type_ai_chat_answer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
