/*
 * Wraps the fragment_rookie_task layout in a binding with one final field per required view. The
 * layout has a ConstraintLayout root holding a plain View, an AppCompatImageView, a Space, a
 * TabLayout and a ViewPager2. inflate builds the tree and delegates to bind, which resolves the
 * five ids in declaration order and fails on the first one it cannot find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentRookieTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final Space space;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Called only from bind after all five lookups succeed, so no field is ever null.
   */
  private FragmentRookieTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider,
      @NonNull AppCompatImageView imageview,
      @NonNull Space space, @NonNull TabLayout tablayout,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageview = imageview;
    this.space = space;
    this.tablayout = tablayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRookieTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added by hand after inflation so bind always receives the layout root, never
   * parent. A true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentRookieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rookie_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRookieTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so the exception names the first absent view. For example, if
    // R.id.space is missing, divider and imageview are found, id ends as R.id.space, and tablayout
    // and vp are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentRookieTaskBinding((ConstraintLayout) rootView, divider, imageview, space,
          tablayout, vp);
    }
    // Runs only after a break, when id holds the id of the missing view. getResourceName turns it
    // into readable text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
