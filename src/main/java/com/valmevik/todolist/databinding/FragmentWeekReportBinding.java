/*
 * Binds the fragment_week_report layout, whose NestedScrollView root holds the views with ids
 * include01, include02 and include03. bind finds each one as a plain View and passes it to the
 * bind method of another binding class. This object therefore holds three nested bindings rather
 * than single widgets.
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

public final class FragmentWeekReportBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LayoutFragmentReport1WeekBinding include01;

  @NonNull
  public final LayoutFragmentReport2Binding include02;

  @NonNull
  public final LayoutFragmentDataStaNoBinding include03;

  /**
   * Receives bindings already built by bind, not raw views.
   */
  private FragmentWeekReportBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutFragmentReport1WeekBinding include01,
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
  public static FragmentWeekReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_week_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.include01;
      // Found as a plain View, since the nested binding describes its contents.
      View include01 = ViewBindings.findChildViewById(rootView, id);
      if (include01 == null) {
        break missingId;
      }
      // Built before the next id is looked up, so this call on include01 happens before include02
      // is checked.
      LayoutFragmentReport1WeekBinding binding_include01 = LayoutFragmentReport1WeekBinding.bind(include01);

      id = R.id.include02;
      View include02 = ViewBindings.findChildViewById(rootView, id);
      if (include02 == null) {
        break missingId;
      }
      LayoutFragmentReport2Binding binding_include02 = LayoutFragmentReport2Binding.bind(include02);

      id = R.id.include03;
      View include03 = ViewBindings.findChildViewById(rootView, id);
      if (include03 == null) {
        break missingId;
      }
      LayoutFragmentDataStaNoBinding binding_include03 = LayoutFragmentDataStaNoBinding.bind(include03);

      // Casts the root to NestedScrollView; a root of another class throws ClassCastException.
      return new FragmentWeekReportBinding((NestedScrollView) rootView, binding_include01,
          binding_include02, binding_include03);
    }
    // Only an absent include view reaches here, so id is include01, include02 or include03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
