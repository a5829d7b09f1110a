/*
 * Wraps a two-day layout that has a date label, a placeholder text and a RecyclerView for each of
 * today and tomorrow, plus a background frame, and exposes each one as a typed field. Callers can
 * inflate the layout, optionally adding it to a parent, or they can bind a tree that is already
 * inflated. Both paths end in bind, which resolves all seven views under the root or throws with
 * the name of the first missing id. The root must be a FrameLayout, because bind casts it to that
 * type.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewTodolistTwoDaysBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. It is private, so callers reach it only through getRoot,
   * which returns it already typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appwidgetBackgroundStyle0;

  @NonNull
  public final TextView appwidgetTodolistTwoDaysDateToday;

  @NonNull
  public final TextView appwidgetTodolistTwoDaysDateTomorrow;

  @NonNull
  public final TextView appwidgetTodolistTwoDaysListPlaceholderToday;

  @NonNull
  public final TextView appwidgetTodolistTwoDaysListPlaceholderTomorrow;

  @NonNull
  public final RecyclerView appwidgetTodolistTwoDaysListToday;

  @NonNull
  public final RecyclerView appwidgetTodolistTwoDaysListTomorrow;

  private ViewTodolistTwoDaysBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appwidgetBackgroundStyle0,
      @NonNull TextView appwidgetTodolistTwoDaysDateToday,
      @NonNull TextView appwidgetTodolistTwoDaysDateTomorrow,
      @NonNull TextView appwidgetTodolistTwoDaysListPlaceholderToday,
      @NonNull TextView appwidgetTodolistTwoDaysListPlaceholderTomorrow,
      @NonNull RecyclerView appwidgetTodolistTwoDaysListToday,
      @NonNull RecyclerView appwidgetTodolistTwoDaysListTomorrow) {
    this.rootView = rootView;
    this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
    this.appwidgetTodolistTwoDaysDateToday = appwidgetTodolistTwoDaysDateToday;
    this.appwidgetTodolistTwoDaysDateTomorrow = appwidgetTodolistTwoDaysDateTomorrow;
    this.appwidgetTodolistTwoDaysListPlaceholderToday = appwidgetTodolistTwoDaysListPlaceholderToday;
    this.appwidgetTodolistTwoDaysListPlaceholderTomorrow = appwidgetTodolistTwoDaysListPlaceholderTomorrow;
    this.appwidgetTodolistTwoDaysListToday = appwidgetTodolistTwoDaysListToday;
    this.appwidgetTodolistTwoDaysListTomorrow = appwidgetTodolistTwoDaysListTomorrow;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTodolistTwoDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the returned root is detached and its
    // layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTodolistTwoDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build the root's layout
    // params from parent while leaving the root detached. As a result, bind receives the layout's
    // own root and not parent.
    View root = inflater.inflate(R.layout.view_todolist_two_days, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTodolistTwoDaysBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means a required view was not found; id holds the missing one.
    missingId:
    {
      // Ids are checked in the order listed, so when several are missing the error names only the
      // first. For example, a tree lacking both tomorrow's date and today's list reports the date
      // id.
      id = R.id.appwidget_background_style_0;
      FrameLayout appwidgetBackgroundStyle0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetBackgroundStyle0 == null) {
        break missingId;
      }

      id = R.id.appwidget_todolist_two_days_date_today;
      // findChildViewById returns whatever view type is expected, unchecked. A view of another
      // class under this id fails with a ClassCastException at this assignment, not at the null
      // check.
      TextView appwidgetTodolistTwoDaysDateToday = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetTodolistTwoDaysDateToday == null) {
        break missingId;
      }

      id = R.id.appwidget_todolist_two_days_date_tomorrow;
      TextView appwidgetTodolistTwoDaysDateTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetTodolistTwoDaysDateTomorrow == null) {
        break missingId;
      }

      id = R.id.appwidget_todolist_two_days_list_placeholder_today;
      TextView appwidgetTodolistTwoDaysListPlaceholderToday = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetTodolistTwoDaysListPlaceholderToday == null) {
        break missingId;
      }

      id = R.id.appwidget_todolist_two_days_list_placeholder_tomorrow;
      TextView appwidgetTodolistTwoDaysListPlaceholderTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetTodolistTwoDaysListPlaceholderTomorrow == null) {
        break missingId;
      }

      id = R.id.appwidget_todolist_two_days_list_today;
      RecyclerView appwidgetTodolistTwoDaysListToday = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetTodolistTwoDaysListToday == null) {
        break missingId;
      }

      id = R.id.appwidget_todolist_two_days_list_tomorrow;
      RecyclerView appwidgetTodolistTwoDaysListTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetTodolistTwoDaysListTomorrow == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type fails here with a
      // ClassCastException, even after all the lookups have succeeded.
      return new ViewTodolistTwoDaysBinding((FrameLayout) rootView, appwidgetBackgroundStyle0,
          appwidgetTodolistTwoDaysDateToday, appwidgetTodolistTwoDaysDateTomorrow,
          appwidgetTodolistTwoDaysListPlaceholderToday,
          appwidgetTodolistTwoDaysListPlaceholderTomorrow, appwidgetTodolistTwoDaysListToday,
          appwidgetTodolistTwoDaysListTomorrow);
    }
    // The missing view is reported by resource name, for example
    // package:id/appwidget_todolist_two_days_list_today, rather than by its bare number.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
