package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Holds the image and text views of analysis_share_plan; both are required, so bind never returns
 * a partial binding.
 */
public final class AnalysisSharePlanBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final AppCompatImageView imageview;

  @O_2
  public final AppCompatTextView textview;

  private AnalysisSharePlanBinding(@O_2 ConstraintLayout rootView,
      @O_2 AppCompatImageView imageview,
      @O_2 AppCompatTextView textview) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.textview = textview;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static AnalysisSharePlanBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static AnalysisSharePlanBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added afterwards, so the view is fully inflated before it
    // joins the parent.
    View root = inflater.inflate(R.layout.analysis_share_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static AnalysisSharePlanBinding bind(@O_2 View rootView) {
    int id;
    missingId: {
      id = R.id.imageview;
      AppCompatImageView imageview = (AppCompatImageView) c_2.a(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.textview;
      AppCompatTextView textview = (AppCompatTextView) c_2.a(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws ClassCastException even
      // when both child views exist.
      return new AnalysisSharePlanBinding((ConstraintLayout) rootView, imageview, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
