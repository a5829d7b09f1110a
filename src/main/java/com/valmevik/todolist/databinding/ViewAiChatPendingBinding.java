/*
 * Binds the view_ai_chat_pending layout: a LinearLayout root with three child views held as plain
 * View. The inflate overloads inflate detached, add the view to the parent when asked, and pass it
 * to bind. bind finds view1, view2 and view3 in order and throws naming the first that is absent.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewAiChatPendingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All three children are typed as View, so no casts are applied and any view class under these
     * IDs is accepted.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Private, so instances come only from bind, after all three lookups succeed.
     */
    private ViewAiChatPendingBinding(@NonNull LinearLayout rootView, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
        this.rootView = rootView;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewAiChatPendingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAiChatPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is attached only on request, after inflation; with attachToParent true it
        // must be non-null.
        View view = inflater.inflate(R.layout.view_ai_chat_pending, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ViewAiChatPendingBinding bind(@NonNull View rootView) {
        // i tracks the ID being searched; if view1 is found but view2 is not, the message names
        // view2 and view3 is never looked up.
        int i = R.id.view1;
        View firstView = ViewBindings.findChildViewById(rootView, R.id.view1);
        if (firstView != null) {
            i = R.id.view2;
            View secondView = ViewBindings.findChildViewById(rootView, R.id.view2);
            if (secondView != null) {
                i = R.id.view3;
                View thirdView = ViewBindings.findChildViewById(rootView, R.id.view3);
                if (thirdView != null) {
                    // Only the root is cast here; a root that is not a LinearLayout throws
                    // ClassCastException.
                    return new ViewAiChatPendingBinding((LinearLayout) rootView, firstView, secondView, thirdView);
                }
            }
        }
        // getResourceName turns the numeric ID in i into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
