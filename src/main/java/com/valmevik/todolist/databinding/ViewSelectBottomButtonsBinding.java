/*
 * Binds the view_select_bottom_buttons layout, which is inflated straight into a caller-supplied
 * parent instead of having a root of its own. inflate adds the layout's views to parent and then
 * calls bind on parent. bind therefore searches parent for cancel, divider and ensure, and getRoot
 * returns parent itself. bind throws a NullPointerException naming the first of those IDs it
 * cannot find.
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

public final class ViewSelectBottomButtonsBinding implements ViewBinding {
  /**
   * Holds whatever view bind was called with; after inflate this is the parent, so it is typed
   * View and never cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ensure;

  private ViewSelectBottomButtonsBinding(@NonNull View rootView,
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
  public static ViewSelectBottomButtonsBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // Lookups go cancel, divider, ensure; if divider is absent, id is R.id.divider at the break
    // and ensure is never looked up.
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

      return new ViewSelectBottomButtonsBinding(rootView, cancel, divider, ensure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSelectBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // early, with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and bind then searches all of parent. A view
    // already inside parent that has one of these IDs may be matched in place of the new one.
    inflater.inflate(R.layout.view_select_bottom_buttons, parent);
    return bind(parent);
  }
}
