package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.fragment.todo.AddPlanWrapperView;

import k.O_2;
import k.Q_2;

/**
 * Binding for fragment_one_dateless. click and viewMask are declared as plain View, so any view
 * type under those ids satisfies bind.
 */
public final class FragmentOneDatelessBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final AddPlanWrapperView addPlanWrapper;

  @O_2
  public final View click;

  @O_2
  public final TextView placeholder;

  @O_2
  public final RecyclerView solitary;

  @O_2
  public final View viewMask;

  private FragmentOneDatelessBinding(@O_2 ConstraintLayout rootView,
      @O_2 AddPlanWrapperView addPlanWrapper, @O_2 View click,
      @O_2 TextView placeholder,
      @O_2 RecyclerView solitary, @O_2 View viewMask) {
    this.rootView = rootView;
    this.addPlanWrapper = addPlanWrapper;
    this.click = click;
    this.placeholder = placeholder;
    this.solitary = solitary;
    this.viewMask = viewMask;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static FragmentOneDatelessBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static FragmentOneDatelessBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; the addView below does the attaching when
    // requested.
    View root = inflater.inflate(R.layout.fragment_one_dateless, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static FragmentOneDatelessBinding bind(@O_2 View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    // The labeled block gives every miss one exit. After a break, id is the first id whose lookup
    // returned null.
    missingId: {
      id = R.id.addPlanWrapper;
      AddPlanWrapperView addPlanWrapper = c_2.a(rootView, id);
      if (addPlanWrapper == null) {
        break missingId;
      }

      id = R.id.click;
      View click = c_2.a(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = c_2.a(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.solitary;
      RecyclerView solitary = c_2.a(rootView, id);
      if (solitary == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = c_2.a(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      return new FragmentOneDatelessBinding((ConstraintLayout) rootView, addPlanWrapper, click,
          placeholder, solitary, viewMask);
    }
    // The message names the view in package:id/entry form, for example ending in id/view_mask when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
