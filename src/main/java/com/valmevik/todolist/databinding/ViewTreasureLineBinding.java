/*
 * Holds typed references to a layout with three item views (first, middle and last) and a plain
 * line view, under a ConstraintLayout root. inflate builds the layout, adds it to a parent if
 * asked, and then defers to bind, which finds each child by id and throws on the first one that is
 * absent.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.jobs.ui.signin.treasureline.TreasureLineItemView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewTreasureLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TreasureLineItemView first;

  @NonNull
  public final TreasureLineItemView last;

  /**
   * Only a plain View is required for this field, so a view of any type with this id satisfies the
   * lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TreasureLineItemView middle;

  private ViewTreasureLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TreasureLineItemView first,
      @NonNull TreasureLineItemView last, @NonNull View line,
      @NonNull TreasureLineItemView middle) {
    this.rootView = rootView;
    this.first = first;
    this.last = last;
    this.line = line;
    this.middle = middle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTreasureLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTreasureLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater without attaching lets the root pick up layout params that
    // suit that parent.
    View root = inflater.inflate(R.layout.view_treasure_line, parent, false);
    // An attachToParent value of true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTreasureLineBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a required view was not found; id holds the missing one.
    missingId:
    {
      // Lookups run in the order first, last, line, middle, which is not the visual order. If both
      // middle and line are missing, the message names line.
      id = R.id.first;
      TreasureLineItemView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.last;
      TreasureLineItemView last = ViewBindings.findChildViewById(rootView, id);
      if (last == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.middle;
      TreasureLineItemView middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ViewTreasureLineBinding((ConstraintLayout) rootView, first, last, line, middle);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
