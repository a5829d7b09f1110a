/*
 * Binds the view_review_list_section layout: a ConstraintLayout root holding a background View, a
 * LinearLayoutCompat named container and a title text view. inflate creates the layout and
 * forwards its root to bind. bind looks up the three children by ID in a fixed order and fails
 * with a NullPointerException naming the first missing one. container is exposed as a
 * LinearLayoutCompat, so callers get ViewGroup methods on it without a cast.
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

public final class ViewReviewListSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ViewReviewListSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View background,
      @NonNull LinearLayoutCompat container,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.container = container;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewListSectionBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // Lookups go background, container, tvTitle. For example, a layout lacking only tvTitle passes
    // the first two checks and throws with tvTitle's resource name.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root happens last, so a root of the wrong type is reported only after all
      // three children have been found.
      return new ViewReviewListSectionBinding((ConstraintLayout) rootView, background, container,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewReviewListSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewListSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_review_list_section, parent, false);
    // addView runs after inflating with attach false, so bind is handed the section's own root.
    // Passing attachToParent true with a null parent throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
