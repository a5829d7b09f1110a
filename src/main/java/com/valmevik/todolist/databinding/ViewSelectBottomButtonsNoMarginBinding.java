/*
 * Binds the view_select_bottom_buttons_no_margin layout the same way as the other bottom-button
 * binding. Its views are inflated directly into a required parent, and bind then resolves cancel,
 * divider and ensure from inside that parent. The binding has no root of its own: getRoot hands
 * back the parent. A missing child ends in a NullPointerException carrying its resource name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;

public final class ViewSelectBottomButtonsNoMarginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ensure;

  private ViewSelectBottomButtonsNoMarginBinding(@NonNull View rootView,
      @NonNull TextView cancel, @NonNull View divider,
      @NonNull TextView ensure) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.divider = divider;
    this.ensure = ensure;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectBottomButtonsNoMarginBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // Example: if cancel is found but divider is not, the block exits with id equal to
    // R.id.divider, and ensure is never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ensure;
      TextView ensure = ViewBindings.findChildViewById(rootView, id);
      if (ensure == null) {
        break missingId;
      }

      // rootView is passed on uncast, so this binding accepts a root of any View type.
      return new ViewSelectBottomButtonsNoMarginBinding(rootView, cancel, divider, ensure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSelectBottomButtonsNoMarginBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so a null parent fails here with the
    // message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views join parent directly, calling this twice on one parent adds a second set
    // of cancel, divider and ensure, and bind may resolve to the earlier set.
    inflater.inflate(R.layout.view_select_bottom_buttons_no_margin, parent);
    return bind(parent);
  }
}
