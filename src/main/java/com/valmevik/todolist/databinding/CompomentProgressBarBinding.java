/*
 * Wraps the views of the compoment_progress_bar layout in one object, so callers reach them
 * through typed fields instead of repeated id lookups. Either inflate method builds the view tree
 * and passes its top view to bind. bind looks up each required child by id, stops at the first one
 * that is absent, and otherwise hands all the views to the private constructor. A binding object
 * therefore only exists when every lookup succeeded, and getRoot returns the same top view that
 * bind received.
 */
package com.valmevik.todolist.databinding;

import com.valmevik.todolist.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CompomentProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View progressBarBackground;

  /**
   * Holds the top view itself rather than a child found by id: bind stores the cast root in this
   * field as well as in rootView.
   */
  @NonNull
  public final ConstraintLayout progressBarRoot;

  @NonNull
  public final View progressMain;

  @NonNull
  public final View progressSub;

  @NonNull
  public final TextView tvText;

  private CompomentProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull View progressBarBackground,
      @NonNull ConstraintLayout progressBarRoot,
      @NonNull View progressMain, @NonNull View progressSub,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.progressBarBackground = progressBarBackground;
    this.progressBarRoot = progressBarRoot;
    this.progressMain = progressMain;
    this.progressSub = progressSub;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompomentProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the top view gets no layout parameters from a parent
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompomentProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the call returns the layout's own top view
    // rather than the parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.compoment_progress_bar, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompomentProgressBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progressBarBackground;
      View progressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout.
      ConstraintLayout progressBarRoot = (ConstraintLayout) rootView;

      id = R.id.progressMain;
      View progressMain = ViewBindings.findChildViewById(rootView, id);
      if (progressMain == null) {
        break missingId;
      }

      id = R.id.progressSub;
      View progressSub = ViewBindings.findChildViewById(rootView, id);
      if (progressSub == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new CompomentProgressBarBinding((ConstraintLayout) rootView, progressBarBackground,
          progressBarRoot, progressMain, progressSub, tvText);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order; for example, if progressMain is absent, its id is reported and the progressSub and
    // tvText lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
