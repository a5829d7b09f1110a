/*
 * Gives typed access to fragment_one_dateless: an AddPlanWrapperView, a RecyclerView, a TextView,
 * and two fields typed only as View, click and view_mask. Both inflate overloads route through
 * bind. bind checks the five ids in declaration order and constructs the binding only when all of
 * them are found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.fragment.todo.AddPlanWrapperView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentOneDatelessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AddPlanWrapperView addPlanWrapper;

  /**
   * Typed as plain View, so a view of any class carrying the click id satisfies the lookup; the
   * same holds for viewMask.
   */
  @NonNull
  public final View click;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final RecyclerView solitary;

  @NonNull
  public final View viewMask;

  private FragmentOneDatelessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddPlanWrapperView addPlanWrapper, @NonNull View click,
      @NonNull TextView placeholder,
      @NonNull RecyclerView solitary, @NonNull View viewMask) {
    this.rootView = rootView;
    this.addPlanWrapper = addPlanWrapper;
    this.click = click;
    this.placeholder = placeholder;
    this.solitary = solitary;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneDatelessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneDatelessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent, if given, only provides layout parameters. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_one_dateless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneDatelessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.addPlanWrapper;
      // The view carrying this id must be an AddPlanWrapperView, or this assignment throws
      // ClassCastException instead of reaching the missing-view path.
      AddPlanWrapperView addPlanWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addPlanWrapper == null) {
        break missingId;
      }

      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.solitary;
      RecyclerView solitary = ViewBindings.findChildViewById(rootView, id);
      if (solitary == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; a root other than ConstraintLayout fails this
      // cast with ClassCastException.
      return new FragmentOneDatelessBinding((ConstraintLayout) rootView, addPlanWrapper, click,
          placeholder, solitary, viewMask);
    }
    // id still holds the last id tried, which is the one that came back null; for example, it is
    // view_mask when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
