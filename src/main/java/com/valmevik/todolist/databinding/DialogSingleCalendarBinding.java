/*
 * Binds the dialog_single_calendar layout, rooted in a ConstraintLayout, to ten typed views, among
 * them the app's own CalendarView. The inflate overloads inflate that layout and pass its root to
 * bind, which resolves each id in turn and either returns a binding with every field set or throws
 * NullPointerException naming the first id it could not find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.statistics.calendarview.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSingleCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the CalendarView class from the app's statistics calendarview package, not
   * android.widget.CalendarView, so only that class's methods apply.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView close;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView save;

  @NonNull
  public final AppCompatTextView toggle;

  /**
   * Typed as AppCompatImageView, as is tvRight, so text calls such as setText are not available on
   * either without a cast.
   */
  @NonNull
  public final AppCompatImageView tvLeft;

  @NonNull
  public final AppCompatImageView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout weekBar;

  /**
   * Arguments are taken in the order bind passes them; tvLeft and tvRight share a type and sit
   * side by side, so swapping them would still compile but bind each field to the other's view.
   */
  private DialogSingleCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView close,
      @NonNull View divider, @NonNull ConstraintLayout header,
      @NonNull TextView save,
      @NonNull AppCompatTextView toggle,
      @NonNull AppCompatImageView tvLeft,
      @NonNull AppCompatImageView tvRight,
      @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayout weekBar) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.close = close;
    this.divider = divider;
    this.header = header;
    this.save = save;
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

  @NonNull
  public static DialogSingleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout_ attributes on the root are not applied and the caller
    // must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout params here; attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_single_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, if tv_title is missing, the eight lookups before it succeed, id ends as
   * R.id.tv_title, and the exception names id/tv_title; week_bar is never looked up.
   */
  @NonNull
  public static DialogSingleCalendarBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.close;
      // A view found under this id that is not a TextView fails here with ClassCastException,
      // because findChildViewById's generic result is cast at the assignment.
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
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

      // Every local is non-null at this point; the cast requires the bound root itself to be a
      // ConstraintLayout.
      return new DialogSingleCalendarBinding((ConstraintLayout) rootView, calendarView, close,
          divider, header, save, toggle, tvLeft, tvRight, tvTitle, weekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
