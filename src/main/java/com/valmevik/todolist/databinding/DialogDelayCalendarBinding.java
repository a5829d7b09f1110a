/*
 * Gives typed access to the views of the dialog_delay_calendar layout, including the project's own
 * CalendarView, a SuperRadiusCardView and an AppCompatEditText. inflate builds the layout and
 * hands its root to bind. bind looks up thirteen child views by id in a fixed order and either
 * returns one holder or throws a NullPointerException naming the first id not found. The root is
 * cast to ConstraintLayout and returned by getRoot.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.statistics.calendarview.CalendarView;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fields are final and filled only through the private constructor, so a holder always points at
 * the views found when bind ran.
 */
public final class DialogDelayCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the CalendarView class from the project's statistics calendarview package, not
   * android.widget.CalendarView; a view with this id of another class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final SuperRadiusCardView content;

  /**
   * cover and divider are typed as plain View, so any view class with these ids passes bind.
   */
  @NonNull
  public final View cover;

  @NonNull
  public final LinearLayoutCompat ctnOperation;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText ed;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView operation;

  @NonNull
  public final AppCompatTextView toggle;

  @NonNull
  public final AppCompatImageView tvLeft;

  @NonNull
  public final AppCompatImageView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout weekBar;

  private DialogDelayCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView,
      @NonNull SuperRadiusCardView content, @NonNull View cover,
      @NonNull LinearLayoutCompat ctnOperation,
      @NonNull View divider, @NonNull AppCompatEditText ed,
      @NonNull ConstraintLayout header,
      @NonNull AppCompatTextView operation,
      @NonNull AppCompatTextView toggle,
      @NonNull AppCompatImageView tvLeft,
      @NonNull AppCompatImageView tvRight,
      @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout weekBar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.content = content;
    this.cover = cover;
    this.ctnOperation = ctnOperation;
    this.divider = divider;
    this.ed = ed;
    this.header = header;
    this.operation = operation;
    this.toggle = toggle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.weekBar = weekBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller attaches the returned root, and its layout_
   * attributes are not applied at inflation without a parent.
   */
  @NonNull
  public static DialogDelayCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDelayCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToRoot stays false so the root itself
    // is returned, and attaching happens below.
    View root = inflater.inflate(R.layout.dialog_delay_calendar, parent, false);
    // With attachToParent true, parent has to be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDelayCalendarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that finds nothing breaks out of this block, skipping the return; id then names the
    // missing view, and lookups after it never run.
    missingId: {
      id = R.id.calendarView;
      // findChildViewById returns a generic type, so a view with this id but a different class
      // throws ClassCastException at this assignment rather than the missing-view error.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.content;
      SuperRadiusCardView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ctn_operation;
      LinearLayoutCompat ctnOperation = ViewBindings.findChildViewById(rootView, id);
      if (ctnOperation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ed;
      AppCompatEditText ed = ViewBindings.findChildViewById(rootView, id);
      if (ed == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.operation;
      AppCompatTextView operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.toggle;
      AppCompatTextView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatImageView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatImageView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.week_bar;
      LinearLayout weekBar = ViewBindings.findChildViewById(rootView, id);
      if (weekBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast only after all thirteen lookups have
      // passed.
      return new DialogDelayCalendarBinding((ConstraintLayout) rootView, calendarView, content,
          cover, ctnOperation, divider, ed, header, operation, toggle, tvLeft, tvRight, tvTitle,
          weekBar);
    }
    // Example: with calendarView and content present but cover absent, id is R.id.cover and the
    // message ends with its full resource name, of the form package:id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
