/*
 * Binds the payment_view_group layout, whose views are inflated straight into a parent the caller
 * supplies, so that parent becomes the binding root. inflate requires the parent, adds the
 * layout's views to it, then calls bind. bind looks up six required children in a fixed order and
 * either returns a binding holding all of them or throws, naming the first one that is absent.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;

public final class PaymentViewGroupBinding implements  ViewBinding {

    /**
     * Holds the parent passed to inflate or bind rather than a view from the layout, so getRoot
     * returns that parent.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout radioAli;

    @NonNull
    public final View radioAliView;

    @NonNull
    public final LinearLayout radioGroup;

    @NonNull
    public final LinearLayout radioWechat;

    @NonNull
    public final View radioWechatView;

    @NonNull
    public final Space space;

    private PaymentViewGroupBinding(@NonNull View rootView, @NonNull LinearLayout radioAli, @NonNull View radioAliView, @NonNull LinearLayout radioGroup, @NonNull LinearLayout radioWechat, @NonNull View radioWechatView, @NonNull Space space) {
        this.rootView = rootView;
        this.radioAli = radioAli;
        this.radioAliView = radioAliView;
        this.radioGroup = radioGroup;
        this.radioWechat = radioWechat;
        this.radioWechatView = radioWechatView;
        this.space = space;
    }

    @NonNull
    public static PaymentViewGroupBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        // A null parent is rejected here with the message "parent", because the two-argument
        // inflate below attaches the inflated views to it and bind then uses it as the root.
        if (root == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.payment_view_group, root);
        return bind(root);
    }

    @NonNull
    public static PaymentViewGroupBinding bind(@NonNull View rootView) {
        int id;

        // Each step stores its id before the lookup, so breaking out leaves id naming the view
        // that was not found. For example, if radio_ali and radio_ali_view are present but
        // radio_group is not, the message carries the resource name of radio_group and the later
        // views are never searched.
        missingId: {
            id = R.id.radio_ali;
            LinearLayout radioAli = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (radioAli == null) {
                break missingId;
            }
            id = R.id.radio_ali_view;
            View radioAliView = ViewBindings.findChildViewById(rootView, id);
            if (radioAliView == null) {
                break missingId;
            }
            id = R.id.radio_group;
            LinearLayout radioGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }
            id = R.id.radio_wechat;
            LinearLayout radioWechat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (radioWechat == null) {
                break missingId;
            }
            id = R.id.radio_wechat_view;
            View radioWechatView = ViewBindings.findChildViewById(rootView, id);
            if (radioWechatView == null) {
                break missingId;
            }
            id = R.id.space;
            Space space = (Space) ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }
            // rootView is kept as a plain View with no cast, so this binding accepts a parent of
            // any view type.
            return new PaymentViewGroupBinding(rootView, radioAli, radioAliView, radioGroup, radioWechat, radioWechatView, space);
        }
        String missingId;
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
