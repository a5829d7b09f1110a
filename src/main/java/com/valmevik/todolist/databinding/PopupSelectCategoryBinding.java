package com.valmevik.todolist.databinding;

import binding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.MaxSizeRecyclerView;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Binding for popup_select_category. bind succeeds only when the recyclerview child is present.
 */
public final class PopupSelectCategoryBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final FrameLayout rootView;

  @ExperimentalAnnotation
  public final MaxSizeRecyclerView recyclerview;

  private PopupSelectCategoryBinding(@ExperimentalAnnotation FrameLayout rootView,
      @ExperimentalAnnotation MaxSizeRecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @ExperimentalAnnotation
  public FrameLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static PopupSelectCategoryBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static PopupSelectCategoryBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The inflated root, not parent, is what gets bound.
    View root = inflater.inflate(R.layout.popup_select_category, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static PopupSelectCategoryBinding bind(@ExperimentalAnnotation View rootView) {
    int id;
    // This label and the String declared after the block share a name without clashing, because
    // Java keeps labels apart from variables.
    missingId: {
      id = R.id.recyclerview;
      MaxSizeRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws.
      return new PopupSelectCategoryBinding((FrameLayout) rootView, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
