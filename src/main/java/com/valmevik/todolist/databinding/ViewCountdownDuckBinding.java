/*
 * Binds a FrameLayout-rooted layout that has one required child, itself a FrameLayout. inflate
 * builds the tree and passes its root to bind, which looks up that child and returns the binding
 * or throws if the child is absent.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewCountdownDuckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appwidgetBackgroundStyle2;

  private ViewCountdownDuckBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appwidgetBackgroundStyle2) {
    this.rootView = rootView;
    this.appwidgetBackgroundStyle2 = appwidgetBackgroundStyle2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountdownDuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountdownDuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view at this layout's root; parent only supplies layout
    // params, and attaching happens next, needing a non-null parent.
    View root = inflater.inflate(R.layout.view_countdown_duck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCountdownDuckBinding bind(@NonNull View rootView) {
    // With a single child there is no labeled block; the id is written out directly in both the
    // lookup and the error message.
    FrameLayout appwidgetBackgroundStyle2 = ViewBindings.findChildViewById(rootView, R.id.appwidget_background_style2);
    if (appwidgetBackgroundStyle2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.appwidget_background_style2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Both the root and the child are FrameLayouts, but only the root is cast; the child's type
    // comes from the generic return of the lookup.
    return new ViewCountdownDuckBinding((FrameLayout) rootView, appwidgetBackgroundStyle2);
  }
}
