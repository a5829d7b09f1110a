/*
 * Gives typed access to the children of an inflated rv_item_notice_type_selection row, whose root
 * is a LinearLayout instead of a ConstraintLayout. inflate creates the tree and hands it to bind.
 * bind resolves cb, divider and tv in that order and builds the binding only when all three exist.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemNoticeTypeSelectionBinding implements ViewBinding {
  /**
   * Its type is LinearLayout, so getRoot returns a LinearLayout and bind casts to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain View, so callers must cast it themselves to reach any widget-specific methods.
   */
  @NonNull
  public final View cb;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tv;

  private RvItemNoticeTypeSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull View cb, @NonNull View divider,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.cb = cb;
    this.divider = divider;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemNoticeTypeSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemNoticeTypeSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent only provides layout params, and the root is added by hand if
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.rv_item_notice_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemNoticeTypeSelectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // For example, if cb is present but divider is missing, the block is left with id equal to
    // R.id.divider, and tv is never looked up.
    missingId: {
      id = R.id.cb;
      View cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new RvItemNoticeTypeSelectionBinding((LinearLayout) rootView, cb, divider, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
