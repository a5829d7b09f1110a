/*
 * Exposes the views of the edit-page add-sub-plan row layout through typed fields: an edit text, a
 * text view and an image view. inflate creates that layout and passes its root to bind. bind
 * checks et, tv_add_plan and view_add in order and stops with a NullPointerException at the first
 * id it cannot find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemAddSubPlanEditPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText et;

  @NonNull
  public final TextView tvAddPlan;

  @NonNull
  public final AppCompatImageView viewAdd;

  private RvItemAddSubPlanEditPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText et,
      @NonNull TextView tvAddPlan,
      @NonNull AppCompatImageView viewAdd) {
    this.rootView = rootView;
    this.et = et;
    this.tvAddPlan = tvAddPlan;
    this.viewAdd = viewAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAddSubPlanEditPageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no container-derived layout params and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAddSubPlanEditPageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs layout params here. Attaching is done by addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_add_sub_plan_edit_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAddSubPlanEditPageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the lookup in progress. So if et is present but tv_add_plan is absent,
    // the message reports tv_add_plan.
    missingId: {
      id = R.id.et;
      AppCompatEditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.tv_add_plan;
      TextView tvAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlan == null) {
        break missingId;
      }

      id = R.id.view_add;
      AppCompatImageView viewAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewAdd == null) {
        break missingId;
      }

      return new RvItemAddSubPlanEditPageLayoutBinding((ConstraintLayout) rootView, et, tvAddPlan,
          viewAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
