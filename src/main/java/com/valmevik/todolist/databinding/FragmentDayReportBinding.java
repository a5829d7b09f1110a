/*
 * Wraps a layout whose root is a NestedScrollView and holds typed bindings for three sub-layouts
 * it includes. Both inflate overloads inflate the layout and then call bind. bind can also wrap a
 * view the caller already has. It finds each include by ID in a fixed order and stops at the first
 * one that is absent.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDayReportBinding implements ViewBinding {
  /**
   * The root is kept private and handed out only through getRoot, typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutFragmentReport1Binding include01;

  @NonNull
  public final LayoutFragmentReport2Binding include02;

  @NonNull
  public final LayoutFragmentDataStaNoBinding include03;

  private FragmentDayReportBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutFragmentReport1Binding include01,
      @NonNull LayoutFragmentReport2Binding include02,
      @NonNull LayoutFragmentDataStaNoBinding include03) {
    this.rootView = rootView;
    this.include01 = include01;
    this.include02 = include02;
    this.include03 = include03;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDayReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDayReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent with attach set to false, so parent can supply layout params while
    // attaching is left to the explicit addView below; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_day_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDayReportBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup can leave this labeled block and jump to the error path, and id always
    // holds the last ID tried, so the message names the first missing view.
    missingId: {
      id = R.id.include_01;
      View include01 = ViewBindings.findChildViewById(rootView, id);
      if (include01 == null) {
        break missingId;
      }
      // The found include root goes to the nested binding's own bind, so that binding's fields
      // point into this subtree.
      LayoutFragmentReport1Binding binding_include01 = LayoutFragmentReport1Binding.bind(include01);

      id = R.id.include_02;
      View include02 = ViewBindings.findChildViewById(rootView, id);
      if (include02 == null) {
        break missingId;
      }
      LayoutFragmentReport2Binding binding_include02 = LayoutFragmentReport2Binding.bind(include02);

      id = R.id.include_03;
      View include03 = ViewBindings.findChildViewById(rootView, id);
      if (include03 == null) {
        break missingId;
      }
      LayoutFragmentDataStaNoBinding binding_include03 = LayoutFragmentDataStaNoBinding.bind(include03);

      return new FragmentDayReportBinding((NestedScrollView) rootView, binding_include01,
          binding_include02, binding_include03);
    }
    // For example, if include_01 and include_02 resolve but include_03 does not, id is still
    // R.id.include_03 and the message ends with its name in package:id/include_03 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
