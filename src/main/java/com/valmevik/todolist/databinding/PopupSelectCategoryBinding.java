/*
 * Holds the popup_select_category view tree: a FrameLayout root and one required
 * MaxSizeRecyclerView child. inflate creates the tree from the layout and delegates to bind, which
 * finds the child by id or throws a NullPointerException naming it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.MaxSizeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaxSizeRecyclerView recyclerview;

  private PopupSelectCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull MaxSizeRecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is added to only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The block has a single lookup, so on failure id is always R.id.recyclerview. Breaking out
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.recyclerview;
      MaxSizeRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new PopupSelectCategoryBinding((FrameLayout) rootView, recyclerview);
    }
    // Converts the id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
