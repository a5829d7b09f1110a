/*
 * Binds rv_item_day_range_layout, whose root is a LinearLayout holding four required children: a
 * divider held only as a plain View, an image, a Space and a text view. inflate builds the layout,
 * and bind resolves the ids in declaration order, throwing a NullPointerException that names the
 * first missing one. On success every field is set once and is non-null.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemDayRangeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so a view of any type carrying the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCrown;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tv;

  private RvItemDayRangeLayoutBinding(
      @NonNull LinearLayout rootView,
      @NonNull View divider,
      @NonNull AppCompatImageView ivCrown,
      @NonNull Space space,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivCrown = ivCrown;
    this.space = space;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDayRangeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With divider and ivCrown found but space missing, the break leaves id at R.id.space and the
    // message reports that name.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      AppCompatImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException after the
      // lookups.
      return new RvItemDayRangeLayoutBinding((LinearLayout) rootView, divider, ivCrown, space, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RvItemDayRangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDayRangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the inflated root rather than the parent;
    // addView then attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_day_range_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
