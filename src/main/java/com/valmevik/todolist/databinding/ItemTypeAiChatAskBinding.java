/*
 * Holds typed references to the message and timestamp text of one question row in an AI chat list,
 * rooted in a LinearLayoutCompat. bind looks up message_tv and then time_date_tv, and throws a
 * NullPointerException naming whichever it reaches first without finding. inflate loads
 * item_type_ai_chat_ask and routes the root through bind, optionally adding it to a parent.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTypeAiChatAskBinding implements ViewBinding {
    @NonNull
    public final TextView messageTv;
    @NonNull
    private final LinearLayoutCompat rootView;
    @NonNull
    public final TextView timeDateTv;

    private ItemTypeAiChatAskBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView messageTv, @NonNull TextView timeDateTv) {
        this.rootView = rootView;
        this.messageTv = messageTv;
        this.timeDateTv = timeDateTv;
    }

    @NonNull
    public static ItemTypeAiChatAskBinding bind(@NonNull View rootView) {
        // These ids also appear in the answer row. Each lookup searches only under the given
        // rootView, so the shared names do not clash.
        int i = R.id.message_tv;
        TextView messageTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.message_tv);
        if (messageTv != null) {
            i = R.id.time_date_tv;
            TextView timeDateTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.time_date_tv);
            if (timeDateTv != null) {
                // The root must be a LinearLayoutCompat, not a framework LinearLayout, or this
                // cast throws ClassCastException.
                return new ItemTypeAiChatAskBinding((LinearLayoutCompat) rootView, messageTv, timeDateTv);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTypeAiChatAskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTypeAiChatAskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent without attaching, so it gets parent's layout params
        // and bind receives the item root. parent must not be null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_type_ai_chat_ask, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
