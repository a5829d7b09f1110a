/*
 * Gives typed access to the three views of the add-sub-plan item layout: a text view for the icon,
 * a delete image and a text view. inflate inflates the layout and hands its root to bind. bind
 * looks up icon, iv_delete and tv in that order and throws a NullPointerException naming the first
 * missing id.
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

public final class RvItemAddSubPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView icon;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatTextView tv;

  private RvItemAddSubPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView icon,
      @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivDelete = ivDelete;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAddSubPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAddSubPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. addView below does
    // the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.rv_item_add_sub_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAddSubPlanBinding bind(@NonNull View rootView) {
    int id;
    // With id set before each lookup, a layout missing iv_delete breaks out with id equal to
    // R.id.iv_delete, and tv is never searched.
    missingId: {
      id = R.id.icon;
      AppCompatTextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new RvItemAddSubPlanBinding((ConstraintLayout) rootView, icon, ivDelete, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
