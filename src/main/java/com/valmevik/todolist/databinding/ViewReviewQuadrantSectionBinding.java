/*
 * Binds the view_review_quadrant_section layout: a ConstraintLayout root with a background View
 * and two sides, each a LinearLayoutCompat container paired by name with an AppCompatTextView
 * title. Both inflate overloads inflate the layout detached and pass its root to bind. bind finds
 * the five children by ID and stops at the first missing one with a NullPointerException that
 * names it. Only a fully resolved set of views reaches the private constructor, so no public field
 * is null.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewReviewQuadrantSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  /**
   * Each side's container and title are separate lookups anywhere under the root; the binding
   * itself does not check that a title sits next to its container.
   */
  @NonNull
  public final LinearLayoutCompat containerLeft;

  @NonNull
  public final LinearLayoutCompat containerRight;

  @NonNull
  public final AppCompatTextView titleLeft;

  @NonNull
  public final AppCompatTextView titleRight;

  private ViewReviewQuadrantSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background,
      @NonNull LinearLayoutCompat containerLeft,
      @NonNull LinearLayoutCompat containerRight,
      @NonNull AppCompatTextView titleLeft,
      @NonNull AppCompatTextView titleRight) {
    this.rootView = rootView;
    this.background = background;
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.titleLeft = titleLeft;
    this.titleRight = titleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewQuadrantSectionBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // Order is background, containerLeft, containerRight, titleLeft, titleRight. Example: if both
    // titles are missing, id is R.id.titleLeft when the break fires, so only titleLeft is
    // reported.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.containerLeft;
      LinearLayoutCompat containerLeft = ViewBindings.findChildViewById(rootView, id);
      if (containerLeft == null) {
        break missingId;
      }

      id = R.id.containerRight;
      LinearLayoutCompat containerRight = ViewBindings.findChildViewById(rootView, id);
      if (containerRight == null) {
        break missingId;
      }

      id = R.id.titleLeft;
      AppCompatTextView titleLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft == null) {
        break missingId;
      }

      id = R.id.titleRight;
      AppCompatTextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found; any other
      // root type throws ClassCastException.
      return new ViewReviewQuadrantSectionBinding((ConstraintLayout) rootView, background,
          containerLeft, containerRight, titleLeft, titleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReviewQuadrantSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root is built without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewQuadrantSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the section's own root for bind; attaching with a null parent
    // would throw at addView.
    View root = inflater.inflate(R.layout.view_review_quadrant_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
