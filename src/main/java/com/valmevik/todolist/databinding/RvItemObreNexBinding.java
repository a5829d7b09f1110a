/*
 * Holds typed references to the date text and the ObreNexView of one inflated row. inflate builds
 * the tree and hands it to bind. bind can also be called on its own with a root that is already
 * inflated. The binding is created only after both children are found, and if either is missing an
 * exception names its id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.analysis.ui.widget.ObreNexView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds rv_item_plan_ring, pairing a date label with a ObreNexView.
 */
public final class RvItemObreNexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView date;

  /**
   * Exposed under the name ring because that is the id bind uses to look it up.
   */
  @NonNull
  public final ObreNexView ring;

  private RvItemObreNexBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView date,
      @NonNull ObreNexView ring) {
    this.rootView = rootView;
    this.date = date;
    this.ring = ring;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemObreNexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemObreNexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource's name does not match this class's name, so renaming one does not update
    // the other. The parent supplies only layout params, and the root is attached by hand below.
    View root = inflater.inflate(R.layout.rv_item_plan_ring, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemObreNexBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The date lookup runs first, so if both children are missing, the error names date.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ring;
      ObreNexView ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new RvItemObreNexBinding((ConstraintLayout) rootView, date, ring);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
