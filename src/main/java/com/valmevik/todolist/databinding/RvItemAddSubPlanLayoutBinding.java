/*
 * Wraps the add-sub-plan row layout in typed fields for its edit text and two AppCompat text
 * views. inflate builds the layout and gives its root to bind. bind looks up et, tv_add_plan and
 * view in that order and throws a NullPointerException naming the first id missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemAddSubPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final AppCompatTextView tvAddPlan;

  /**
   * Found under the id view and typed as an AppCompatTextView, so a view of another class with
   * that id throws a ClassCastException in bind.
   */
  @NonNull
  public final AppCompatTextView view;

  private RvItemAddSubPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText et,
      @NonNull AppCompatTextView tvAddPlan,
      @NonNull AppCompatTextView view) {
    this.rootView = rootView;
    this.et = et;
    this.tvAddPlan = tvAddPlan;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAddSubPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAddSubPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching uses it only for layout params. addView below
    // does the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_add_sub_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAddSubPlanLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Since id is set before each lookup, a tree missing only view breaks out with id equal to
    // R.id.view. getResourceName then turns that id into the resource name used in the message.
    missingId: {
      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tv_add_plan;
      AppCompatTextView tvAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlan == null) {
        break missingId;
      }

      id = R.id.view;
      AppCompatTextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new RvItemAddSubPlanLayoutBinding((ConstraintLayout) rootView, et, tvAddPlan, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
