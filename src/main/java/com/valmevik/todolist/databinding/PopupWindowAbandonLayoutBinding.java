/*
 * Binds the popup_window_abandon_layout tree: a FrameLayout root with three required
 * AppCompatTextView children, tv_abandon, tv_delete and tv_share. inflate creates the tree and
 * hands the root to bind. bind finds the three children by id and builds the binding only when all
 * exist. Otherwise it throws a NullPointerException naming the first absent one.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupWindowAbandonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvAbandon;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvShare;

  private PopupWindowAbandonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvAbandon,
      @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.tvAbandon = tvAbandon;
    this.tvDelete = tvDelete;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowAbandonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowAbandonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params. The root is added to it below when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_abandon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowAbandonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go abandon, delete, share, with id set before each. If tv_delete is missing, for
    // example, tv_share is never searched and the message names tv_delete.
    missingId: {
      id = R.id.tv_abandon;
      AppCompatTextView tvAbandon = ViewBindings.findChildViewById(rootView, id);
      if (tvAbandon == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only after all three views were found. The root must be a FrameLayout or the cast
      // throws ClassCastException.
      return new PopupWindowAbandonLayoutBinding((FrameLayout) rootView, tvAbandon, tvDelete, tvShare);
    }
    // Maps the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
