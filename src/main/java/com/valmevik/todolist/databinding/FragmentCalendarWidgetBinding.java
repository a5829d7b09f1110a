/*
 * Binds a layout whose root is a NestedScrollView holding a single FlowLayout from the nex3z
 * flowlayout library. inflate builds the tree and passes its root to bind. bind finds the
 * FlowLayout by ID, or throws a NullPointerException naming that ID.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.nex3z.flowlayout.FlowLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The layout's root must be a NestedScrollView, because bind casts it to that type.
 */
public final class FragmentCalendarWidgetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlowLayout flowLayout;

  private FragmentCalendarWidgetBinding(@NonNull NestedScrollView rootView,
      @NonNull FlowLayout flowLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false keeps the scroll view itself as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_calendar_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarWidgetBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the missing-ID path can only ever report flowLayout.
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, R.id.flowLayout);
      if (flowLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is another view type.
      return new FragmentCalendarWidgetBinding((NestedScrollView) rootView, flowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
