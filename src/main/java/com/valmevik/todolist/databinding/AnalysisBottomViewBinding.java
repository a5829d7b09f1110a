/*
 * Connects layout analysis_bottom_view to nine typed child references held by one immutable
 * object, with the root kept as a ConstraintLayout. Inflation and binding are separate steps: the
 * inflate overloads produce the view tree and hand it to bind, and bind alone decides whether the
 * tree is complete. A tree missing any of the nine ids is rejected with a NullPointerException
 * that names the first missing one in lookup order.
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

public final class AnalysisBottomViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerRecord;

  /**
   * Looked up by the divider id inside this root only, so reusing that id in other layouts does
   * not cause a clash.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView labelDuration;

  @NonNull
  public final AppCompatTextView labelRecord;

  @NonNull
  public final AppCompatTextView labelTimes;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvCompTimes;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvNoData;

  /**
   * Called only from bind, once all nine children are known to be non-null.
   */
  private AnalysisBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerRecord,
      @NonNull View divider,
      @NonNull AppCompatTextView labelDuration,
      @NonNull AppCompatTextView labelRecord,
      @NonNull AppCompatTextView labelTimes, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvCompTimes,
      @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.containerRecord = containerRecord;
    this.divider = divider;
    this.labelDuration = labelDuration;
    this.labelRecord = labelRecord;
    this.labelTimes = labelTimes;
    this.rv = rv;
    this.tvCompTimes = tvCompTimes;
    this.tvDuration = tvDuration;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisBottomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards false for attachToParent, which is required here because calling addView on the
    // null parent would fail.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisBottomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater's third argument is fixed at false whatever attachToParent says, so adding the
    // root to the parent happens only in the branch below.
    View root = inflater.inflate(R.layout.analysis_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisBottomViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, container_record first and tv_no_data last, so when
    // several ids are absent the exception reports the earliest one.
    missingId: {
      id = R.id.container_record;
      ConstraintLayout containerRecord = ViewBindings.findChildViewById(rootView, id);
      if (containerRecord == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.label_duration;
      AppCompatTextView labelDuration = ViewBindings.findChildViewById(rootView, id);
      if (labelDuration == null) {
        break missingId;
      }

      id = R.id.label_record;
      AppCompatTextView labelRecord = ViewBindings.findChildViewById(rootView, id);
      if (labelRecord == null) {
        break missingId;
      }

      id = R.id.label_times;
      AppCompatTextView labelTimes = ViewBindings.findChildViewById(rootView, id);
      if (labelTimes == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_comp_times;
      AppCompatTextView tvCompTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvCompTimes == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when none of the nine checks broke out; the root is cast to ConstraintLayout
      // here, and the cast fails for any other root type.
      return new AnalysisBottomViewBinding((ConstraintLayout) rootView, containerRecord, divider,
          labelDuration, labelRecord, labelTimes, rv, tvCompTimes, tvDuration, tvNoData);
    }
    // The name comes from the id left by the last lookup, for example one ending in
    // id/tv_comp_times when rv was found but tv_comp_times was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
