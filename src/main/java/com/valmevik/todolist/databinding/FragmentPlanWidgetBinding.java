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
 * Binding for fragment_plan_widget. The root must be a NestedScrollView with a FlowLayout under
 * flow_layout.
 */
public final class FragmentPlanWidgetBinding implements b_2 {
  @O_2
  private final NestedScrollView rootView;

  @O_2
  public final FlowLayout flowLayout;

  private FragmentPlanWidgetBinding(@O_2 NestedScrollView rootView,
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
  public static FragmentPlanWidgetBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static FragmentPlanWidgetBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. A requested attach happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plan_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static FragmentPlanWidgetBinding bind(@O_2 View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.flow_layout;
      FlowLayout flowLayout = c_2.a(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root stops being a NestedScrollView.
      return new FragmentPlanWidgetBinding((NestedScrollView) rootView, flowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
