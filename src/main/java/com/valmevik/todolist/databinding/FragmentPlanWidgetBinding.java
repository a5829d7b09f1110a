/*
 * Gives typed access to fragment_plan_widget, a scrolling layout with a single required FlowLayout
 * child. inflate builds the tree and passes its root to bind, which requires the flowLayout id
 * before creating the binding.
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
 * Binding for fragment_plan_widget. The root must be a NestedScrollView with a FlowLayout under
 * flowLayout.
 */
public final class FragmentPlanWidgetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is the FlowLayout from the com.nex3z.flowlayout library; the view under flowLayout must
   * be that class or a subclass of it.
   */
  @NonNull
  public final FlowLayout flowLayout;

  private FragmentPlanWidgetBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentPlanWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the following lines, so parent only supplies layout
    // parameters; a true flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plan_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // A root other than NestedScrollView fails this cast with ClassCastException.
      return new FragmentPlanWidgetBinding((NestedScrollView) rootView, flowLayout);
    }
    // Only one lookup can fail, so the message always names flowLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
