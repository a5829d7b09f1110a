package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * This layout exposes no child views, only its root, which is typed as a plain View.
 */
public final class ItemTypeAiChatBottomBinding implements ViewBinding {
    @ExperimentalAnnotation
    private final View rootView;

    private ItemTypeAiChatBottomBinding(@ExperimentalAnnotation View rootView) {
        this.rootView = rootView;
    }

    @ExperimentalAnnotation
    public static ItemTypeAiChatBottomBinding bind(@ExperimentalAnnotation View rootView) {
        // With no children to look up, the only check is that rootView is non-null. A null root
        // throws NullPointerException with the message "rootView".
        if (rootView != null) {
            return new ItemTypeAiChatBottomBinding(rootView);
        }
        throw new NullPointerException("rootView");
    }

    @Override // updateHealthProgress.ViewBinding
    @ExperimentalAnnotation
    public View getRoot() {
        return this.rootView;
    }

    @ExperimentalAnnotation
    public static ItemTypeAiChatBottomBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @ExperimentalAnnotation
    public static ItemTypeAiChatBottomBinding inflate(@ExperimentalAnnotation LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so bind receives the inflated root.
        View view = inflater.inflate(R.layout.item_type_ai_chat_bottom, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(view);
        }
        return bind(view);
    }
}
