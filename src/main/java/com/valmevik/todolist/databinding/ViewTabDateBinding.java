package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.dialog.InterruptFrameLayout;

import k.O_2;
import k.Q_2;

/**
 * Holds an InterruptFrameLayout root and one required tab child; interceptor is the root itself.
 */
public final class ViewTabDateBinding implements b_2 {
  @O_2
  private final InterruptFrameLayout rootView;

  @O_2
  public final InterruptFrameLayout interceptor;

  @O_2
  public final TabLayout tab;

  private ViewTabDateBinding(@O_2 InterruptFrameLayout rootView,
      @O_2 InterruptFrameLayout interceptor,
      @O_2 TabLayout tab) {
    this.rootView = rootView;
    this.interceptor = interceptor;
    this.tab = tab;
  }

  @Override
  @O_2
  public InterruptFrameLayout getRoot() {
    return rootView;
  }

  @O_2
  public static ViewTabDateBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static ViewTabDateBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind sees the layout root; parent only lends layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(2131559374, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static ViewTabDateBinding bind(@O_2 View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before tab is checked, and interceptor can never be reported missing.
      InterruptFrameLayout interceptor = (InterruptFrameLayout) rootView;

      id = R.id.tab;
      TabLayout tab = c_2.a(rootView, id);
      if (tab == null) {
        break missingId;
      }

      return new ViewTabDateBinding((InterruptFrameLayout) rootView, interceptor, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
