/*
 * Binds the rv_item_select_reminder layout, whose root is a LinearLayoutCompat, to an image view
 * and a text view. inflate creates the tree and bind checks for both IDs before building the
 * holder. The holder keeps only these views.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holder with final fields only, so each one reflects the root passed to bind.
 */
public final class RvItemSelectReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView remove;

  @NonNull
  public final AppCompatTextView textview;

  private RvItemSelectReminderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView remove,
      @NonNull AppCompatTextView textview) {
    this.rootView = rootView;
    this.remove = remove;
    this.textview = textview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSelectReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSelectReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the item root that bind casts.
    View root = inflater.inflate(R.layout.rv_item_select_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSelectReminderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Two lookups. If remove is missing, the break happens at once, id is R.id.remove, and
    // textview is not looked up.
    missingId: {
      id = R.id.remove;
      AppCompatImageView remove = ViewBindings.findChildViewById(rootView, id);
      if (remove == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayoutCompat.
      return new RvItemSelectReminderBinding((LinearLayoutCompat) rootView, remove, textview);
    }
    // Names the ID left in id by the last lookup before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
