package com.valmevik.todolist.databinding;

import binding.ViewBinding;
import binding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.MaxSizeRecyclerView;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Binding for popup_sub_plan_layout. The root is a CardView holding two required children.
 */
public final class PopupSubPlanLayoutBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final CardView rootView;

  @ExperimentalAnnotation
  public final MaxSizeRecyclerView rv;

  /**
   * Typed as a plain View, so any widget carrying the sub_repeat_attach ID passes bind.
   */
  @ExperimentalAnnotation
  public final View subRepeatAttach;

  private PopupSubPlanLayoutBinding(@ExperimentalAnnotation CardView rootView,
      @ExperimentalAnnotation MaxSizeRecyclerView rv,
      @ExperimentalAnnotation View subRepeatAttach) {
    this.rootView = rootView;
    this.rv = rv;
    this.subRepeatAttach = subRepeatAttach;
  }

  @Override
  @ExperimentalAnnotation
  public CardView getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static PopupSubPlanLayoutBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static PopupSubPlanLayoutBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated CardView as the return value. parent supplies layout
    // params only.
    View root = inflater.inflate(R.layout.popup_sub_plan_layout, parent, false);
    // When true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static PopupSubPlanLayoutBinding bind(@ExperimentalAnnotation View rootView) {
    int id;
    missingId: {
      // rv is checked before sub_repeat_attach, so if both are absent the message names rv.
      id = R.id.rv;
      MaxSizeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sub_repeat_attach;
      View subRepeatAttach = ViewBindings.findChildViewById(rootView, id);
      if (subRepeatAttach == null) {
        break missingId;
      }

      // The root must be a CardView, or this throws ClassCastException.
      return new PopupSubPlanLayoutBinding((CardView) rootView, rv, subRepeatAttach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
