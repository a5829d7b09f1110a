/*
 * Builds a holder for the fragment_hot_widget layout. inflate creates the tree, and bind finds the
 * FlowLayout under a NestedScrollView root and stores both, throwing if either requirement fails.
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
 * Same shape as the fun widget binding but for fragment_hot_widget. Both look up R.id.flowLayout.
 */
public final class FragmentHotWidgetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the NestedScrollView type so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlowLayout flowLayout;

  private FragmentHotWidgetBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentHotWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, if given, only supplies layout params, and
    // attaching is left to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hot_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotWidgetBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that cannot be found.
    int id;
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      // A miss leaves id set to R.id.flowLayout, so the message below names that id, ending for
      // example in id/flowLayout.
      if (flowLayout == null) {
        break missingId;
      }

      return new FragmentHotWidgetBinding((NestedScrollView) rootView, flowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
