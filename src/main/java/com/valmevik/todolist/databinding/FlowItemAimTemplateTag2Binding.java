/*
 * Wraps the flow_item_aim_template_tag2 layout, a FrameLayout root holding one AppCompatTextView
 * with id text. bind finds that view beneath the root or throws NullPointerException with its
 * resource name. inflate creates the layout, attaches it to parent on request, and then binds it.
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

public final class FlowItemAimTemplateTag2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView text;

  private FlowItemAimTemplateTag2Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemAimTemplateTag2Binding bind(@NonNull View rootView) {
    // A single required view, so a missing one is reported right here instead of through a labeled
    // block.
    int id = R.id.text;
    AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
    if (text == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a FrameLayout.
    return new FlowItemAimTemplateTag2Binding((FrameLayout) rootView, text);
  }

  @NonNull
  public static FlowItemAimTemplateTag2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemAimTemplateTag2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned; attaching, when asked,
    // happens afterwards through addView.
    View root = inflater.inflate(R.layout.flow_item_aim_template_tag2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
