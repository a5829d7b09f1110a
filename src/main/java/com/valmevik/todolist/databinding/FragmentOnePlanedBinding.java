/*
 * Gives typed access to fragment_one_planed, a LinearLayout root holding one ViewPager2. inflate
 * builds the tree and calls bind, which checks for the viewpagerOne id before constructing the
 * binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentOnePlanedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewpagerOne;

  private FragmentOnePlanedBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 viewpagerOne) {
    this.rootView = rootView;
    this.viewpagerOne = viewpagerOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnePlanedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnePlanedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_one_planed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnePlanedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.viewpagerOne;
      // A ViewPager2 is required under this id; a view of another class throws ClassCastException
      // at this assignment.
      ViewPager2 viewpagerOne = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerOne == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentOnePlanedBinding((LinearLayout) rootView, viewpagerOne);
    }
    // There is only one lookup, so id here is always viewpagerOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
