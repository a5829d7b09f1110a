package com.valmevik.todolist.databinding;

import com.valmevik.todolist.R;

import updateHealthProgress.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Binds design_layout_tab_text, a layout made of one TextView root with no children to look up.
 */
public final class DesignLayoutTabTextBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final TextView rootView;

  private DesignLayoutTabTextBinding(@ExperimentalAnnotation TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @ExperimentalAnnotation
  public TextView getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DesignLayoutTabTextBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DesignLayoutTabTextBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.design_layout_tab_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static DesignLayoutTabTextBinding bind(@ExperimentalAnnotation View rootView) {
    // Casting null succeeds, so this check makes a null view fail fast instead of yielding a
    // binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DesignLayoutTabTextBinding((TextView) rootView);
  }
}
