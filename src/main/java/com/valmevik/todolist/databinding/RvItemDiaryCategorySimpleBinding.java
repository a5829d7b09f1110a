/*
 * Wraps the rv_item_diary_category_simple layout, exposing its delete and icon images and its text
 * view as typed fields. Both inflate overloads funnel into bind, which looks up the three children
 * in a fixed order, stops at the first missing one and raises an error naming it. On success the
 * private constructor keeps the ConstraintLayout root, and getRoot returns it.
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

public final class RvItemDiaryCategorySimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView delete;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text;

  private RvItemDiaryCategorySimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView delete,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.delete = delete;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDiaryCategorySimpleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root receives no
    // container-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDiaryCategorySimpleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by addView afterwards and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_diary_category_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDiaryCategorySimpleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The break skips straight to the shared throw below with id left at the first absent view; if
    // delete and icon exist but text does not, the message names text.
    missingId: {
      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new RvItemDiaryCategorySimpleBinding((ConstraintLayout) rootView, delete, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
