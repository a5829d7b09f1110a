package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for fragment_month_report. Its three children come from include tags, so each field is a
 * binding over an included layout rather than a single view.
 */
public final class FragmentMonthReportBinding implements b_2 {
  @O_2
  private final NestedScrollView rootView;

  @O_2
  public final LayoutFragmentReport1MonthBinding include01;

  @O_2
  public final LayoutFragmentReport2Binding include02;

  @O_2
  public final LayoutFragmentDataStaNoBinding include03;

  private FragmentMonthReportBinding(@O_2 NestedScrollView rootView,
      @O_2 LayoutFragmentReport1MonthBinding include01,
      @O_2 LayoutFragmentReport2Binding include02,
      @O_2 LayoutFragmentDataStaNoBinding include03) {
    this.rootView = rootView;
    this.include01 = include01;
    this.include02 = include02;
    this.include03 = include03;
  }

  @Override
  @O_2
  public NestedScrollView getRoot() {
    return rootView;
  }

  @O_2
  public static FragmentMonthReportBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static FragmentMonthReportBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. Attaching, if requested, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_month_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static FragmentMonthReportBinding bind(@O_2 View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.include_01;
      View include01 = c_2.a(rootView, id);
      if (include01 == null) {
        break missingId;
      }
      // The included view becomes the root handed to the nested bind, so that layout's children
      // are looked up under it, not under rootView.
      LayoutFragmentReport1MonthBinding binding_include01 = LayoutFragmentReport1MonthBinding.bind(include01);

      id = R.id.include_02;
      View include02 = c_2.a(rootView, id);
      if (include02 == null) {
        break missingId;
      }
      LayoutFragmentReport2Binding binding_include02 = LayoutFragmentReport2Binding.bind(include02);

      id = R.id.include_03;
      View include03 = c_2.a(rootView, id);
      if (include03 == null) {
        break missingId;
      }
      LayoutFragmentDataStaNoBinding binding_include03 = LayoutFragmentDataStaNoBinding.bind(include03);

      return new FragmentMonthReportBinding((NestedScrollView) rootView, binding_include01,
          binding_include02, binding_include03);
    }
    // After a break, id still holds the include that was not found. getResourceName turns it into
    // a readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
