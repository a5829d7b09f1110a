package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for fragment_one_planed. The root must be a LinearLayout holding a ViewPager2 under
 * viewpagerOne, or bind throws.
 */
public final class FragmentOnePlanedBinding implements b_2 {
  @O_2
  private final LinearLayout rootView;

  @O_2
  public final ViewPager2 viewpagerOne;

  private FragmentOnePlanedBinding(@O_2 LinearLayout rootView,
      @O_2 ViewPager2 viewpagerOne) {
    this.rootView = rootView;
    this.viewpagerOne = viewpagerOne;
  }

  @Override
  @O_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @O_2
  public static FragmentOnePlanedBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static FragmentOnePlanedBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself. Attaching is done by addView below, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_one_planed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static FragmentOnePlanedBinding bind(@O_2 View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.viewpagerOne;
      ViewPager2 viewpagerOne = c_2.a(rootView, id);
      if (viewpagerOne == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root stops being a LinearLayout.
      return new FragmentOnePlanedBinding((LinearLayout) rootView, viewpagerOne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
