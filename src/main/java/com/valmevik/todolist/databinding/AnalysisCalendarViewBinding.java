/*
 * Resolves the children of layout analysis_calendar_view into eleven final fields, one of them of
 * the app's own CalendarView type, and pairs them with the ConstraintLayout root. Two paths create
 * an instance: inflate builds the tree from the layout and then calls bind, while bind alone wraps
 * a tree the caller already has. Every lookup in bind must succeed before the private constructor
 * runs, so each child field of a returned instance is non-null.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.britelin.calendar.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AnalysisCalendarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the CalendarView from the britelin.calendar package; a view with this id but a
   * different class makes bind throw a ClassCastException at the assignment.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout containerMark;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivArrowLeft;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLeft;

  @NonNull
  public final AppCompatTextView tvMarkDelete;

  @NonNull
  public final AppCompatTextView tvMarkDone;

  @NonNull
  public final AppCompatTextView tvMarkNotYet;

  @NonNull
  public final AppCompatTextView tvRight;

  /**
   * Receives its arguments purely by position; the eleven children must arrive in this order,
   * because many share the AppCompatTextView type and a swap would still compile.
   */
  private AnalysisCalendarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout containerMark,
      @NonNull View divider,
      @NonNull AppCompatImageView ivArrowLeft,
      @NonNull AppCompatImageView ivArrowRight,
      @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvMarkDelete,
      @NonNull AppCompatTextView tvMarkDone,
      @NonNull AppCompatTextView tvMarkNotYet,
      @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.containerMark = containerMark;
    this.divider = divider;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.tvLabel = tvLabel;
    this.tvLeft = tvLeft;
    this.tvMarkDelete = tvMarkDelete;
    this.tvMarkDone = tvMarkDone;
    this.tvMarkNotYet = tvMarkNotYet;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was given to bind, narrowed to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static AnalysisCalendarViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisCalendarViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters; the inflater never attaches, which leaves
    // that to the explicit addView below, and a null parent there requires attachToParent to be
    // false.
    View root = inflater.inflate(R.layout.analysis_calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root itself, not the parent, so the lookups search only this
    // layout's subtree.
    return bind(root);
  }

  @NonNull
  public static AnalysisCalendarViewBinding bind(@NonNull View rootView) {
    // Set before every findChildViewById call, so the throw after the block can name whichever id
    // failed.
    int id;
    missingId: {
      id = R.id.calendar_view;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // Each step follows one pattern: record the id, search under rootView, and break on null;
      // the next step runs only if this one found its view.
      id = R.id.container_mark;
      ConstraintLayout containerMark = ViewBindings.findChildViewById(rootView, id);
      if (containerMark == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      AppCompatImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_mark_delete;
      AppCompatTextView tvMarkDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkDelete == null) {
        break missingId;
      }

      id = R.id.tv_mark_done;
      AppCompatTextView tvMarkDone = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkDone == null) {
        break missingId;
      }

      id = R.id.tv_mark_not_yet;
      AppCompatTextView tvMarkNotYet = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkNotYet == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The arguments here must line up with the constructor's parameter order; any missing view
      // has already sent control to the throw.
      return new AnalysisCalendarViewBinding((ConstraintLayout) rootView, calendarView,
          containerMark, divider, ivArrowLeft, ivArrowRight, tvLabel, tvLeft, tvMarkDelete,
          tvMarkDone, tvMarkNotYet, tvRight);
    }
    // For example, a layout that lacks tv_mark_done but holds every earlier id leaves id at
    // tv_mark_done, and the message reads "Missing required view with ID: " followed by that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
