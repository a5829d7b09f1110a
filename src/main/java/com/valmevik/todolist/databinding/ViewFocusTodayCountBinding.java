/*
 * Binds the view_focus_today_count layout and hands out its views as final fields: a FrameLayout
 * root holding two FrameLayout backgrounds and four TextViews. The inflate overloads build the
 * tree and pass it to bind. bind looks up each child in a fixed order and stops at the first one
 * that is absent. If all six are found it returns a binding; otherwise it throws naming the
 * missing ID, so callers never get a binding with a null field.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class ViewFocusTodayCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found through the id view_focus_today_count_binding_refresh_task_new_tag, not an id matching
   * the field name; the next field likewise uses the id with the _2 suffix.
   */
  @NonNull
  public final FrameLayout appwidgetBackgroundStyle0;

  @NonNull
  public final FrameLayout appwidgetBackgroundStyle1;

  @NonNull
  public final TextView appwidgetFocusTodayClick;

  @NonNull
  public final TextView appwidgetFocusTodayCountDate;

  @NonNull
  public final TextView appwidgetFocusTodayCountTime;

  @NonNull
  public final TextView appwidgetFocusTodayTitle;

  private ViewFocusTodayCountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appwidgetBackgroundStyle0,
      @NonNull FrameLayout appwidgetBackgroundStyle1,
      @NonNull TextView appwidgetFocusTodayClick,
      @NonNull TextView appwidgetFocusTodayCountDate,
      @NonNull TextView appwidgetFocusTodayCountTime,
      @NonNull TextView appwidgetFocusTodayTitle) {
    this.rootView = rootView;
    this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
    this.appwidgetBackgroundStyle1 = appwidgetBackgroundStyle1;
    this.appwidgetFocusTodayClick = appwidgetFocusTodayClick;
    this.appwidgetFocusTodayCountDate = appwidgetFocusTodayCountDate;
    this.appwidgetFocusTodayCountTime = appwidgetFocusTodayCountTime;
    this.appwidgetFocusTodayTitle = appwidgetFocusTodayTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFocusTodayCountBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ViewFocusTodayCountBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent) {
    // The parent only shapes layout params here. The view is added to it below only when
    // attachToParent is true, which then needs viewGroup to be non-null.
    View inflate = layoutInflater.inflate(R.layout.view_focus_today_count, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ViewFocusTodayCountBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup tried last, so when the chain breaks the error names the exact
    // view that was missing. The first lookup always assigns it, so it is set before the throw can
    // be reached.
    int refreshTaskNewTag;
    FrameLayout appwidgetBackgroundStyle0 = (FrameLayout) ViewBindings.findChildViewById(rootView, 
        (refreshTaskNewTag = R.id.view_focus_today_count_binding_refresh_task_new_tag));
    // Each later lookup runs only if every earlier one succeeded. For example, if the date
    // TextView is absent, the time and title lookups never run and refreshTaskNewTag still holds
    // R.id.appwidget_focus_today_count_date.
    if (appwidgetBackgroundStyle0 != null) {
      FrameLayout appwidgetBackgroundStyle1 = (FrameLayout) ViewBindings.findChildViewById(rootView, 
          (refreshTaskNewTag = R.id.view_focus_today_count_binding_refresh_task_new_tag_2));
      if (appwidgetBackgroundStyle1 != null) {
        TextView appwidgetFocusTodayClick = (TextView) ViewBindings.findChildViewById(rootView, 
            (refreshTaskNewTag = R.id.appwidget_focus_today_click));
        if (appwidgetFocusTodayClick != null) {
          TextView appwidgetFocusTodayCountDate = (TextView) ViewBindings.findChildViewById(rootView, 
              (refreshTaskNewTag = R.id.appwidget_focus_today_count_date));
          if (appwidgetFocusTodayCountDate != null) {
            TextView appwidgetFocusTodayCountTime = (TextView) ViewBindings.findChildViewById(rootView, 
                (refreshTaskNewTag = R.id.appwidget_focus_today_count_time));
            if (appwidgetFocusTodayCountTime != null) {
              TextView appwidgetFocusTodayTitle = (TextView) ViewBindings.findChildViewById(rootView, 
                  (refreshTaskNewTag = R.id.appwidget_focus_today_title));
              if (appwidgetFocusTodayTitle != null) {
                return new ViewFocusTodayCountBinding((FrameLayout) rootView, appwidgetBackgroundStyle0, appwidgetBackgroundStyle1, appwidgetFocusTodayClick, appwidgetFocusTodayCountDate, appwidgetFocusTodayCountTime, appwidgetFocusTodayTitle);
              }
            }
          }
        }
      }
    }
    String str = "Missing required view with ID: ";
    str = str.concat(rootView.getResources().getResourceName(refreshTaskNewTag));
    throw new NullPointerException(str);
  }
}
