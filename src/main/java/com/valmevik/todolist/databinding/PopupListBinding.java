/*
 * Binds the popup_list layout: a ConstraintLayout root containing a RecyclerView and a
 * TriangleView from the app's widget package. inflate creates the tree and calls bind. bind looks
 * up rv, then triangle, and throws naming the first one missing, so both fields are non-null in
 * any returned binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.TriangleView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 列表
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * 三角
   */
  @NonNull
  public final TriangleView triangle;

  /**
   * Private, so a binding is only built by bind after both children were found.
   */
  private PopupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TriangleView triangle) {
    this.rootView = rootView;
    this.rv = rv;
    this.triangle = triangle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root, not the parent; attaching happens
    // only when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListBinding bind(@NonNull View rootView) {
    int id;
    // rv is checked before triangle, so if both are absent the error names rv, and triangle is
    // never searched.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.triangle;
      TriangleView triangle = ViewBindings.findChildViewById(rootView, id);
      if (triangle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new PopupListBinding((ConstraintLayout) rootView, rv, triangle);
    }
    // Reached only by a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
