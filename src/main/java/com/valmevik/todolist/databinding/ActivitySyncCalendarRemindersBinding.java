/*
 * Gives typed access to the activity_sync_calendar_reminders layout, whose root is a
 * NestedScrollView. inflate loads the layout and passes its root to bind. bind finds five required
 * child views by id, stops at the first missing one, and otherwise hands them to the private
 * constructor. A caller then reads the public fields and uses getRoot as the screen content.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySyncCalendarRemindersBinding implements ViewBinding {
  /**
   * A NestedScrollView holds a single direct child, so the five views below sit inside that child
   * rather than directly under this root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView tvContentBottom;

  @NonNull
  public final TextView tvOpenCalendarPermission;

  @NonNull
  public final TextView tvSync;

  private ActivitySyncCalendarRemindersBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView back, @NonNull ImageView ivBg,
      @NonNull TextView tvContentBottom,
      @NonNull TextView tvOpenCalendarPermission,
      @NonNull TextView tvSync) {
    this.rootView = rootView;
    this.back = back;
    this.ivBg = ivBg;
    this.tvContentBottom = tvContentBottom;
    this.tvOpenCalendarPermission = tvOpenCalendarPermission;
    this.tvSync = tvSync;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySyncCalendarRemindersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root keeps only the layout params
    // from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyncCalendarRemindersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sync_calendar_reminders, parent, false);
    // The add is done here rather than by the inflater; a true flag with a null parent fails on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncCalendarRemindersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If tv_content_bottom is absent, the first two lookups succeed, id becomes
    // R.id.tv_content_bottom, and the break skips the remaining lookups and the return.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.tv_content_bottom;
      TextView tvContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvContentBottom == null) {
        break missingId;
      }

      id = R.id.tv_open_calendar_permission;
      TextView tvOpenCalendarPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenCalendarPermission == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      TextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      return new ActivitySyncCalendarRemindersBinding((NestedScrollView) rootView, back, ivBg,
          tvContentBottom, tvOpenCalendarPermission, tvSync);
    }
    // Thrown as a NullPointerException carrying the resource name, so a layout lacking one of
    // these ids fails at bind time instead of later at first use.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
