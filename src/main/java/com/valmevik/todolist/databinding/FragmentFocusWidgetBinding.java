package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.nex3z.flowlayout.FlowLayout;
import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for the focus widget layout. It holds a NestedScrollView root and one FlowLayout child.
 */
public final class FragmentFocusWidgetBinding implements b_2 {
  @O_2
  private final NestedScrollView rootView;

  @O_2
  public final FlowLayout flowLayout;

  private FragmentFocusWidgetBinding(@O_2 NestedScrollView rootView,
      @O_2 FlowLayout flowLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
  }

  @Override
  @O_2
  public NestedScrollView getRoot() {
    return rootView;
  }

  @O_2
  public static FragmentFocusWidgetBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static FragmentFocusWidgetBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_focus_widget, parent, false);
    // attachToParent true needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static FragmentFocusWidgetBinding bind(@O_2 View rootView) {
    int id;
    missingId: {
      id = R.id.flow_layout;
      FlowLayout flowLayout = c_2.a(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new FragmentFocusWidgetBinding((NestedScrollView) rootView, flowLayout);
    }
    // Reached only when flow_layout is not found. The message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
