/*
 * Gives typed access to fragment_month_report, whose root is a NestedScrollView holding three
 * included sub-layouts. Each included view is found by id and wrapped at once by its own binding
 * class's bind. The fields are therefore bindings rather than raw views, and the children of each
 * include are reached through them. Both inflate overloads funnel into bind, which builds the
 * instance only after all three includes are resolved.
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

public final class FragmentMonthReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutFragmentReport1MonthBinding include01;

  @NonNull
  public final LayoutFragmentReport2Binding include02;

  @NonNull
  public final LayoutFragmentDataStaNoBinding include03;

  private FragmentMonthReportBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutFragmentReport1MonthBinding include01,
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
  public static FragmentMonthReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so parent only shapes the root's layout
    // parameters. A true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_month_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.include_01;
      View include01 = ViewBindings.findChildViewById(rootView, id);
      if (include01 == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, so whatever
      // LayoutFragmentReport1MonthBinding.bind does with include_01 happens before include_02 is
      // looked up.
      LayoutFragmentReport1MonthBinding binding_include01 = LayoutFragmentReport1MonthBinding.bind(include01);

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

      // A root that is not a NestedScrollView fails this cast with ClassCastException.
      return new FragmentMonthReportBinding((NestedScrollView) rootView, binding_include01,
          binding_include02, binding_include03);
    }
    // id names the first of include_01, include_02 and include_03 whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
