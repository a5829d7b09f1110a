/*
 * Binds the four required views of the dialog_milepost_edit layout under a FrameLayout root: three
 * AppCompatTextView fields and one AppCompatEditText. inflate reads the layout and hands its root
 * to bind. bind either returns an instance with all four references set or throws a
 * NullPointerException naming the first missing ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogMilepostEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatTextView title;

  private DialogMilepostEditBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView confirm,
      @NonNull AppCompatEditText edit, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.edit = edit;
    this.title = title;
  }

  /**
   * Checks cancel, confirm, edit and title in that order. The first null breaks out of the labeled
   * block with refreshTaskNewTag still holding that view's ID. Example: a layout without edit
   * passes cancel and confirm, then reports R.id.edit by its resource name.
   */
  @NonNull
  public static DialogMilepostEditBinding bind(@NonNull View rootView) {
    int refreshTaskNewTag;
    missingId: {
      refreshTaskNewTag = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (cancel == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (confirm == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (edit == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, so a wrong root type shows up as a
      // ClassCastException only when all four children exist.
      return new DialogMilepostEditBinding((FrameLayout) rootView, cancel, confirm, edit, title);
    }
    String missingId = rootView.getResources().getResourceName(refreshTaskNewTag);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogMilepostEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the layout root itself comes back for bind. If attachToParent
   * is true, parent must be non-null for the later addView.
   */
  @NonNull
  public static DialogMilepostEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_milepost_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the FrameLayout given to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
