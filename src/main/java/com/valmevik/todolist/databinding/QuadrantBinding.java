/*
 * Wraps the views of the quadrant layout in typed final fields so callers reach them without
 * repeated lookups. Instances come only from bind. bind works either on an existing view tree or
 * through inflate, which inflates the layout and hands its root to bind. bind resolves six
 * required children in a fixed order and throws on the first one absent, so a returned binding has
 * every field non-null.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.fragment.todo.AddPlanWrapperView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class QuadrantBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView add;

  @NonNull
  public final AddPlanWrapperView addPlanWrapper;

  @NonNull
  public final View anchor;

  @NonNull
  public final View bar;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final RecyclerView recyclerview;

  private QuadrantBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView add,
      @NonNull AddPlanWrapperView addPlanWrapper,
      @NonNull View anchor, @NonNull View bar,
      @NonNull TextView placeholder,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.add = add;
    this.addPlanWrapper = addPlanWrapper;
    this.anchor = anchor;
    this.bar = bar;
    this.placeholder = placeholder;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadrantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container from which to build the root's layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the explicit addView
    // below, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quadrant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadrantBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first missing
    // view. For example, if add is found but add_plan_wrapper is not, the exception below reports
    // add_plan_wrapper and later children are not searched.
    missingId: {
      id = R.id.add;
      AppCompatTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_plan_wrapper;
      AddPlanWrapperView addPlanWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addPlanWrapper == null) {
        break missingId;
      }

      id = R.id.anchor;
      View anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new QuadrantBinding((FrameLayout) rootView, add, addPlanWrapper, anchor, bar,
          placeholder, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
