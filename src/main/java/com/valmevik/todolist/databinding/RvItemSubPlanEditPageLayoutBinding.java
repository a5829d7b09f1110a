/*
 * Inflates the rv_item_sub_plan_edit_page_layout layout and binds three child views to typed
 * fields: two image views and one editable text view. inflate always delegates to bind, which
 * checks each id in order and builds the binding only when all three exist and the root is a
 * ConstraintLayout. Otherwise it throws, naming the first missing view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemSubPlanEditPageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivSelector;

  @NonNull
  public final AppCompatEditText tvTitle;

  private RvItemSubPlanEditPageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivSelector,
      @NonNull AppCompatEditText tvTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSelector = ivSelector;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSubPlanEditPageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSubPlanEditPageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView, so the parent's layout params apply either way. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_sub_plan_edit_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSubPlanEditPageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_selector;
      AppCompatImageView ivSelector = ViewBindings.findChildViewById(rootView, id);
      if (ivSelector == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Looked up as AppCompatEditText, so the view with this id must be editable text; any other
      // class fails the generic cast.
      AppCompatEditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast is the last check, after the three child lookups succeed.
      return new RvItemSubPlanEditPageLayoutBinding((ConstraintLayout) rootView, ivDelete, ivSelector,
          tvTitle);
    }
    // id is the id whose lookup failed, resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
