/*
 * Wraps the fragment_fun_widget layout, whose root must be a NestedScrollView holding a FlowLayout
 * with id flowLayout. Either inflate overload creates the view tree and hands it to bind, which
 * looks up that child and builds the holder, or throws if the child is absent.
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

public final class FragmentFunWidgetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FlowLayout flowLayout;

  private FragmentFunWidgetBinding(@NonNull NestedScrollView rootView,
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
  public static FragmentFunWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent, so there are no layout params derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFunWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fun_widget, parent, false);
    // Inflation never attaches by itself; when attachToParent is true the root is added here, so
    // parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFunWidgetBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that cannot be found.
    int id;
    missingId: {
      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException.
      return new FragmentFunWidgetBinding((NestedScrollView) rootView, flowLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
