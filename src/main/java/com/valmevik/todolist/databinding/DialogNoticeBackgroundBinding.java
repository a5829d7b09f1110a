/*
 * Binds the four required children of the dialog_notice_background layout to typed final fields.
 * inflate inflates the layout, optionally attaches it, and calls bind. bind looks up each child by
 * ID and returns a binding only when all four exist, otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.MaxSizeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only bind can create an instance, and the final fields never change afterwards.
 */
public final class DialogNoticeBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final View close;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final MaxSizeRecyclerView rv;

  /**
   * Called only from bind, once every view has passed its null check.
   */
  private DialogNoticeBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull View close,
      @NonNull AppCompatTextView label,
      @NonNull MaxSizeRecyclerView rv) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.label = label;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes yield no layout params during inflation.
   */
  @NonNull
  public static DialogNoticeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_notice_background, parent, false);
    // A true flag needs a non-null parent; with null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be a ConstraintLayout that holds these children, or the cast in the return
   * fails.
   */
  @NonNull
  public static DialogNoticeBackgroundBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out leaves id at the ID that failed; for example, if label is missing, the message
    // ends with a name of the form package:id/label.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rv;
      MaxSizeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new DialogNoticeBackgroundBinding((ConstraintLayout) rootView, bg, close, label, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
