/*
 * Wraps the fragment_experience_list layout, exposing the root ConstraintLayout under a second
 * name along with a RecyclerView and two text views. Inflate builds the tree and calls bind. Bind
 * casts the root and then looks up the three children by id. The binding is built only when all
 * three are found, and otherwise bind throws naming the missing id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentExperienceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, so clBitmap and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout clBitmap;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView tvWMood;

  private FragmentExperienceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBitmap,
      @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView tvNoData,
      @NonNull AppCompatTextView tvWMood) {
    this.rootView = rootView;
    this.clBitmap = clBitmap;
    this.recyclerview = recyclerview;
    this.tvNoData = tvNoData;
    this.tvWMood = tvWMood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExperienceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching during inflation, and adds the root only when asked.
   * A true flag needs a non-null parent.
   */
  @NonNull
  public static FragmentExperienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_experience_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks recyclerview, tvNoData and tvWMood in that order, failing on the first one absent.
   */
  @NonNull
  public static FragmentExperienceListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root is taken by cast rather than
      // lookup. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // id is checked.
      ConstraintLayout clBitmap = (ConstraintLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tv_w_mood;
      AppCompatTextView tvWMood = ViewBindings.findChildViewById(rootView, id);
      if (tvWMood == null) {
        break missingId;
      }

      // The same rootView object fills both the root and the clBitmap slot.
      return new FragmentExperienceListBinding((ConstraintLayout) rootView, clBitmap, recyclerview,
          tvNoData, tvWMood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
