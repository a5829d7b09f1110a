/*
 * Binds a ConstraintLayout row with two text views, found by id and kept as public fields.
 * Inflation and manual binding share bind, which looks up the date view and then the duration
 * view. It builds the binding only if both exist; otherwise it throws with the missing id's
 * resource name.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemFocusRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFocusDate;

  @NonNull
  public final AppCompatTextView tvFocusDuration;

  private RvItemFocusRecordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFocusDate,
      @NonNull AppCompatTextView tvFocusDuration) {
    this.rootView = rootView;
    this.tvFocusDate = tvFocusDate;
    this.tvFocusDuration = tvFocusDuration;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFocusRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFocusRecordLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching, if requested, is the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_focus_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFocusRecordLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched so the error path reports the right one. If
    // tv_focus_date is found but tv_focus_duration is not, the message names tv_focus_duration.
    int id;
    missingId: {
      id = R.id.tv_focus_date;
      AppCompatTextView tvFocusDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusDate == null) {
        break missingId;
      }

      id = R.id.tv_focus_duration;
      AppCompatTextView tvFocusDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusDuration == null) {
        break missingId;
      }

      return new RvItemFocusRecordLayoutBinding((ConstraintLayout) rootView, tvFocusDate,
          tvFocusDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as a NullPointerException carrying the resource name, never as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
