/*
 * Wraps the flow_item_aim_template_tag layout, a FrameLayout root holding one AppCompatTextView
 * with id tv. bind finds that view beneath the root or throws NullPointerException naming the
 * missing id. inflate creates the layout, optionally attaches it to parent, and then binds it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FlowItemAimTemplateTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tv;

  private FlowItemAimTemplateTagBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemAimTemplateTagBinding bind(@NonNull View rootView) {
    // With a single required view, the check and the exception sit inline and need no labeled
    // block.
    int id = R.id.tv;
    AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
    if (tv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    return new FlowItemAimTemplateTagBinding((FrameLayout) rootView, tv);
  }

  @NonNull
  public static FlowItemAimTemplateTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemAimTemplateTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so that the layout root is returned; addView attaches it only when
    // attachToParent is true, before bind checks for tv.
    View root = inflater.inflate(R.layout.flow_item_aim_template_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
