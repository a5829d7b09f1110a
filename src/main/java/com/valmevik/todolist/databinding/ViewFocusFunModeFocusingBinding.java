/*
 * Wraps the view_focus_fun_mode_focusing layout so callers get its root as a typed
 * ConstraintLayout, with no child views exposed. Either inflate overload builds the tree and hands
 * it to bind, which only checks for null and casts the root.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class ViewFocusFunModeFocusingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewFocusFunModeFocusingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFocusFunModeFocusingBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ViewFocusFunModeFocusingBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching happens below,
    // and only when asked, so a true attachToParent needs a non-null viewGroup.
    View inflate = layoutInflater.inflate(R.layout.view_focus_fun_mode_focusing, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ViewFocusFunModeFocusingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    } else {
      return new ViewFocusFunModeFocusingBinding((ConstraintLayout) rootView);
    }
  }
}
