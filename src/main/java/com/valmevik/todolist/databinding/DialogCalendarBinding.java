/*
 * Binds the dialog_calendar layout: a RelativeLayout root holding a header of navigation and title
 * views, a week bar, a calendar view and save and close buttons. Both inflate overloads build the
 * tree unattached, optionally add it to a parent, and call bind. bind checks ten ids in the same
 * order as the constructor parameters. It creates the binding only when all ten are found;
 * otherwise it throws a NullPointerException naming the first id not found. Fields are final and
 * set once, so a binding always refers to one view tree.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.statistics.calendarview.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The project's own CalendarView class from its statistics package, as the import shows, not the
   * Android framework widget of the same name.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView close;

  /**
   * Typed as a plain View, so the layout may use any view class for divider without a cast
   * failing.
   */
  @NonNull
  public final View divider;

  /**
   * A ConstraintLayout child found by the header id; it is not the root view.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView save;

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

  /**
   * Private. Only bind calls it, with views it has already confirmed non-null.
   */
  private DialogCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarView calendarView, @NonNull TextView close,
      @NonNull View divider, @NonNull ConstraintLayout header,
      @NonNull TextView save, @NonNull AppCompatTextView toggle,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree with no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the inflater returns this layout's root; the parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarBinding bind(@NonNull View rootView) {
    // Set before each lookup. After a break, it identifies which view could not be found.
    int id;
    // Each null check breaks out to the error path. Only a full run of all ten successful lookups
    // reaches the constructor.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = (CalendarView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast, matching the plain View type of the divider field.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toggle;
      AppCompatTextView toggle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.tv_left;
      AppCompatImageView tvLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      AppCompatImageView tvRight = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.weekBar;
      LinearLayout weekBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (weekBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogCalendarBinding((RelativeLayout) rootView, calendarView, close, divider,
          header, save, toggle, tvLeft, tvRight, tvTitle, weekBar);
    }
    // Example: if the first five lookups succeed but toggle is absent, id holds R.id.toggle, so
    // the message ends in id/toggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
