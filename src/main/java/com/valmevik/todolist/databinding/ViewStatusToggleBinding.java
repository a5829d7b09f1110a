package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Holds the views of one inflated layout: a FrameLayout root and its single required child, iv.
 */
public final class ViewStatusToggleBinding implements b_2 {
  @O_2
  private final FrameLayout rootView;

  @O_2
  public final ImageView iv;

  private ViewStatusToggleBinding(@O_2 FrameLayout rootView,
                                  @O_2 ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @O_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ViewStatusToggleBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ViewStatusToggleBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root, not the parent, reaches bind; a
    // non-null parent only supplies layout params. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(2131559369, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ViewStatusToggleBinding bind(@O_2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = c_2.a(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here.
      return new ViewStatusToggleBinding((FrameLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
