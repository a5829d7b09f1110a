/*
 * Binds the popup_sub_plan_layout tree, whose root is a CardView holding a MaxSizeRecyclerView and
 * a view with id sub_repeat_attach. inflate creates the tree from the layout and passes the root
 * to bind. bind requires both children and reports the first one missing by resource name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.MaxSizeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupSubPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaxSizeRecyclerView rv;

  @NonNull
  public final View subRepeatAttach;

  private PopupSubPlanLayoutBinding(@NonNull CardView rootView,
      @NonNull MaxSizeRecyclerView rv,
      @NonNull View subRepeatAttach) {
    this.rootView = rootView;
    this.rv = rv;
    this.subRepeatAttach = subRepeatAttach;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSubPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSubPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching happens just below and only when
    // requested, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.popup_sub_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSubPlanLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv is searched first, so if both views are absent the exception names rv.
      id = R.id.rv;
      MaxSizeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sub_repeat_attach;
      // The field type is plain View, so any kind of view carrying this id satisfies the lookup.
      View subRepeatAttach = ViewBindings.findChildViewById(rootView, id);
      if (subRepeatAttach == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new PopupSubPlanLayoutBinding((CardView) rootView, rv, subRepeatAttach);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
