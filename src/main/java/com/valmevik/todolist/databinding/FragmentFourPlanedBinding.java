/*
 * Gives typed access to the fragment_four_planed layout, whose LinearLayout root holds a single
 * required ViewPager2. inflate creates the tree and optionally attaches it. bind then looks up the
 * pager under the root and throws with its resource name if it is absent.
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

public final class FragmentFourPlanedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewpagerFour;

  private FragmentFourPlanedBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 viewpagerFour) {
    this.rootView = rootView;
    this.viewpagerFour = viewpagerFour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourPlanedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourPlanedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_four_planed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourPlanedBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the required view if it is missing.
    int id;
    missingId: {
      // The only lookup in this class, so when the break is taken id always names the pager.
      id = R.id.viewpager_four;
      ViewPager2 viewpagerFour = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFour == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the pager was found. A root of another type
      // then fails with ClassCastException instead of the missing-view error.
      return new FragmentFourPlanedBinding((LinearLayout) rootView, viewpagerFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
