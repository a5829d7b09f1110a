/*
 * Holds typed references to the popup_diary_optional layout: a FrameLayout root and three text
 * views named delete, edit and share. The inflate overloads build the view tree and pass its root
 * to bind. bind looks the text views up by ID, stops at the first one it cannot find and throws
 * with that ID's resource name. The root is stored twice, in the private rootView returned by
 * getRoot and in the public rootview field, and both point to the same FrameLayout.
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

public final class PopupDiaryOptionalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView edit;

  /**
   * Same object as rootView, set from the same view in bind; it needs no ID lookup.
   */
  @NonNull
  public final FrameLayout rootview;

  @NonNull
  public final AppCompatTextView share;

  private PopupDiaryOptionalBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView delete, @NonNull AppCompatTextView edit,
      @NonNull FrameLayout rootview, @NonNull AppCompatTextView share) {
    this.rootView = rootView;
    this.delete = delete;
    this.edit = edit;
    this.rootview = rootview;
    this.share = share;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDiaryOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDiaryOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root equal to the inflated layout rather than the parent; when
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.popup_diary_optional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDiaryOptionalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // Taken from rootView itself rather than looked up, so this step cannot fail by ID; a root
      // that is not a FrameLayout throws ClassCastException here, before share is looked up.
      FrameLayout rootview = (FrameLayout) rootView;

      id = R.id.share;
      AppCompatTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new PopupDiaryOptionalBinding((FrameLayout) rootView, delete, edit, rootview, share);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
