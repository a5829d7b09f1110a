package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Binding for vip_trophy_item. Its root AppCompatImageView is the whole layout, so there are no
 * child fields.
 */
public final class VipTrophyItemBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final AppCompatImageView rootView;

  private VipTrophyItemBinding(@ExperimentalAnnotation AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @ExperimentalAnnotation
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static VipTrophyItemBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static VipTrophyItemBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vip_trophy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static VipTrophyItemBinding bind(@ExperimentalAnnotation View rootView) {
    // With no child lookups, nothing else rejects a null root. The cast below would accept null
    // and produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with a ClassCastException unless rootView is an AppCompatImageView.
    return new VipTrophyItemBinding((AppCompatImageView) rootView);
  }
}
