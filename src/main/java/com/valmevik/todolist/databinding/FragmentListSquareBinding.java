/*
 * Binds the fragment_list_square layout: a FrameLayout root holding a RecyclerView with id
 * recyclerview and an AppCompatTextView with id tv_no_data. inflate builds the tree from the
 * layout and passes it to bind. bind finds both children in that order and returns a holder only
 * when both exist, otherwise throwing with the name of the missing id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentListSquareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private FragmentListSquareBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_square, parent, false);
    // attachToParent true requires a non-null parent, since the root is added to it here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSquareBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that cannot be found.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only if recyclerview was found; if both views are missing, only recyclerview is
      // reported.
      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentListSquareBinding((FrameLayout) rootView, recyclerview, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
