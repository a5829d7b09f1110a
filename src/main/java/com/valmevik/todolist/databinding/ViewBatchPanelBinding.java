/*
 * Binds the view_batch_panel layout, whose root is an InterruptFrameLayout holding four text
 * views: cate, delete, time and type. Both inflate overloads funnel into bind, which finds each
 * text view by id, stops at the first one absent and reports its resource name in a
 * NullPointerException. A binding is built only when all four are present, and its fields never
 * change afterwards.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.dialog.InterruptFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewBatchPanelBinding implements ViewBinding {
  @NonNull
  private final InterruptFrameLayout rootView;

  @NonNull
  public final AppCompatTextView cate;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView type;

  private ViewBatchPanelBinding(@NonNull InterruptFrameLayout rootView,
      @NonNull AppCompatTextView cate, @NonNull AppCompatTextView delete,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView type) {
    this.rootView = rootView;
    this.cate = cate;
    this.delete = delete;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public InterruptFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBatchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBatchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the panel's own root for bind to cast; adding it to
    // parent is done separately below.
    View root = inflater.inflate(R.layout.view_batch_panel, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBatchPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow declaration order; if cate and delete exist but time does not, id holds
    // R.id.time at the break, the message names time, and type is skipped.
    missingId: {
      id = R.id.cate;
      AppCompatTextView cate = ViewBindings.findChildViewById(rootView, id);
      if (cate == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // The root must be an InterruptFrameLayout, or the cast throws ClassCastException after all
      // four lookups succeed.
      return new ViewBatchPanelBinding((InterruptFrameLayout) rootView, cate, delete, time, type);
    }
    // Converts the id held at the break into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
