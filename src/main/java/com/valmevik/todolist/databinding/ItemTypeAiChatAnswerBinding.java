package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Holds typed references to the message, time and two plan-button views of
 * item_type_ai_chat_answer, under a LinearLayout root.
 */
public final class ItemTypeAiChatAnswerBinding implements ViewBinding {
    @ExperimentalAnnotation
    public final TextView messageTv;
    @ExperimentalAnnotation
    public final LinearLayout planButtonOneLl;
    @ExperimentalAnnotation
    public final TextView planButtonOneTv;
    @ExperimentalAnnotation
    public final LinearLayout planButtonTwoLl;
    @ExperimentalAnnotation
    public final TextView planButtonTwoTv;
    @ExperimentalAnnotation
    private final LinearLayout rootView;
    @ExperimentalAnnotation
    public final TextView timeDateTv;

    /**
     * Parameter order must match the call in bind. The four TextViews share a type, as do the two
     * LinearLayouts, so a swap would compile and bind the wrong views.
     */
    private ItemTypeAiChatAnswerBinding(@ExperimentalAnnotation LinearLayout rootView, @ExperimentalAnnotation TextView messageTv, @ExperimentalAnnotation LinearLayout planButtonOneLl, @ExperimentalAnnotation TextView planButtonOneTv, @ExperimentalAnnotation LinearLayout planButtonTwoLl, @ExperimentalAnnotation TextView planButtonTwoTv, @ExperimentalAnnotation TextView timeDateTv) {
        this.rootView = rootView;
        this.messageTv = messageTv;
        this.planButtonOneLl = planButtonOneLl;
        this.planButtonOneTv = planButtonOneTv;
        this.planButtonTwoLl = planButtonTwoLl;
        this.planButtonTwoTv = planButtonTwoTv;
        this.timeDateTv = timeDateTv;
    }

    @ExperimentalAnnotation
    public static ItemTypeAiChatAnswerBinding bind(@ExperimentalAnnotation View rootView) {
        // i tracks the current id, so the exception names the first missing view in this order.
        int i = R.id.message_tv;
        TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_tv);
        if (messageTv != null) {
            i = R.id.plan_button_one_ll;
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
                                // The root is cast only after all six lookups succeed. A root of
                                // another type throws ClassCastException instead of the
                                // missing-view exception.
                                return new ItemTypeAiChatAnswerBinding((LinearLayout) rootView, messageTv, planButtonOneLl, planButtonOneTv, planButtonTwoLl, planButtonTwoTv, timeDateTv);
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. The message gives the full resource
        // name of id i, e.g. "<package>:id/time_date_tv".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // updateHealthProgress.ViewBinding
    @ExperimentalAnnotation
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @ExperimentalAnnotation
    public static ItemTypeAiChatAnswerBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @ExperimentalAnnotation
    public static ItemTypeAiChatAnswerBinding inflate(@ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind always receives the inflated root. Attaching to parent is
        // done below.
        View view = inflater.inflate(R.layout.item_type_ai_chat_answer, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }
}
