/*
 * Binds R.layout.view_tab_date, whose root is an InterruptFrameLayout containing a TabLayout. The
 * root is exposed twice, through getRoot and as interceptor. Only the tab is searched for, so bind
 * fails with the missing-view message solely when no descendant has id tab.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.dialog.InterruptFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewTabDateBinding implements ViewBinding {
  @NonNull
  private final InterruptFrameLayout rootView;

  /**
   * Same object as rootView, assigned from the root in bind rather than found by id.
   */
  @NonNull
  public final InterruptFrameLayout interceptor;

  @NonNull
  public final TabLayout tab;

  private ViewTabDateBinding(@NonNull InterruptFrameLayout rootView,
      @NonNull InterruptFrameLayout interceptor,
      @NonNull TabLayout tab) {
    this.rootView = rootView;
    this.interceptor = interceptor;
    this.tab = tab;
  }

  @Override
  @NonNull
  public InterruptFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tab_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any id is assigned, so a root of another type throws
      // ClassCastException here. The break path is reached only after id has been set to R.id.tab.
      InterruptFrameLayout interceptor = (InterruptFrameLayout) rootView;

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      return new ViewTabDateBinding((InterruptFrameLayout) rootView, interceptor, tab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
