/*
 * Inflates or wraps the item_aim_template_details_tag layout and holds its single text child tv.
 * Both inflate overloads keep inflating apart from attaching and finish in bind, which finds tv
 * under the root and casts the root to FrameLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.R;

public final class ItemAimTemplateDetailsTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tv;

  private ItemAimTemplateDetailsTagBinding(@NonNull FrameLayout rootView,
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
  public static ItemAimTemplateDetailsTagBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAimTemplateDetailsTagBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and adding the view by hand below means parent only provides layout
    // params. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_aim_template_details_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAimTemplateDetailsTagBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in place so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ItemAimTemplateDetailsTagBinding((FrameLayout) rootView, tv);
    }
    // Only reached when tv was not found. The resource name turns the numeric id into a readable
    // entry for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
