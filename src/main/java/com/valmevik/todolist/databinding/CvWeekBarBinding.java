/*
 * Binds the cv_week_bar layout, which is merged into a caller-supplied parent, so the binding's
 * root is that parent rather than a view created by the layout. It holds no child fields; it only
 * keeps the root.
 */
package com.valmevik.todolist.databinding;

import com.valmevik.todolist.R;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public final class CvWeekBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CvWeekBarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The layout is merged into the parent, which then serves as the root.
  @NonNull
  public static CvWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required here, unlike the other inflate methods in this package, because the
    // merged views need a parent to join.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the layout's views to the parent
    // directly, so no addView step follows.
    inflater.inflate(R.layout.cv_week_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static CvWeekBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view is stored without a cast, so bind accepts any View, including the parent passed by
    // inflate.
    return new CvWeekBarBinding(rootView);
  }
}
