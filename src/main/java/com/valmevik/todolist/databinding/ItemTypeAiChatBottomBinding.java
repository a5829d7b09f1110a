/*
 * Wraps the root of the AI chat bottom item, which has no child views to resolve. bind only checks
 * that the root is present, and getRoot returns it as a plain View.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTypeAiChatBottomBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemTypeAiChatBottomBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ItemTypeAiChatBottomBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, so this explicit check turns a null argument into a
        // NullPointerException with the message "rootView".
        if (rootView != null) {
            return new ItemTypeAiChatBottomBinding(rootView);
        }
        throw new NullPointerException("rootView");
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemTypeAiChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTypeAiChatBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with parent but not attached, so it gets parent-specific layout
        // params. addView attaches it only on request, and then parent must not be null.
        View view = inflater.inflate(R.layout.item_type_ai_chat_bottom, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
