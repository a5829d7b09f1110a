package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Views of tab_item_theme; here dot is a text view rather than a plain View, and selected and
 * unselected are separate required text views.
 */
public final class TabItemThemeBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final AppCompatTextView dot;

  @ExperimentalAnnotation
  public final AppCompatTextView selected;

  @ExperimentalAnnotation
  public final AppCompatTextView unselected;

  private TabItemThemeBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation AppCompatTextView dot,
      @ExperimentalAnnotation AppCompatTextView selected,
      @ExperimentalAnnotation AppCompatTextView unselected) {
    this.rootView = rootView;
    this.dot = dot;
    this.selected = selected;
    this.unselected = unselected;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static TabItemThemeBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static TabItemThemeBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.tab_item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static TabItemThemeBinding bind(@ExperimentalAnnotation View rootView) {
    int id;
    // The first of dot, selected and unselected that is missing breaks out and is named in the
    // exception.
    missingId: {
      id = R.id.dot;
      AppCompatTextView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.selected;
      AppCompatTextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.unselected;
      AppCompatTextView unselected = ViewBindings.findChildViewById(rootView, id);
      if (unselected == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout.
      return new TabItemThemeBinding((ConstraintLayout) rootView, dot, selected, unselected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
