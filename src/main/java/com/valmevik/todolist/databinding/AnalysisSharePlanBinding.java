/*
 * Binds the analysis_share_plan layout: a ConstraintLayout root with one image view and one text
 * view. The inflate overloads create the tree and pass it to bind. bind returns a binding only if
 * both children are found, and otherwise throws NullPointerException naming the missing id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AnalysisSharePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final AppCompatTextView textview;

  /**
   * Reachable only from bind, so both child references are already checked to be non-null.
   */
  private AnalysisSharePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageview,
      @NonNull AppCompatTextView textview) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisSharePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisSharePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the layout root, and attaches it manually
    // afterwards. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.analysis_share_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisSharePlanBinding bind(@NonNull View rootView) {
    int id;
    // imageview is looked up before textview. When both are missing, the message names imageview
    // because the block exits on the first null.
    missingId: {
      id = R.id.imageview;
      AppCompatImageView imageview = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, and throws ClassCastException if a
      // different view is passed to bind.
      return new AnalysisSharePlanBinding((ConstraintLayout) rootView, imageview, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
