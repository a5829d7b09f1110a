/*
 * Gives typed access to the views of the dialog_date_picker layout. inflate builds the layout and
 * passes its root to bind. bind takes the root itself as llDialog and looks up the other eleven
 * views by id in a fixed order, returning one holder or throwing a NullPointerException for the
 * first id not found. getRoot and llDialog therefore give back the same RelativeLayout object.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.timepicker.MPickerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fields are final and set only through the private constructor from bind, so each holder keeps
 * the views found at binding time.
 */
public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout llDialog;

  @NonNull
  public final LinearLayout llDialogBottom;

  @NonNull
  public final MPickerView mpvDialogDay;

  @NonNull
  public final MPickerView mpvDialogHour;

  @NonNull
  public final MPickerView mpvDialogMinute;

  @NonNull
  public final MPickerView mpvDialogMonth;

  @NonNull
  public final MPickerView mpvDialogYear;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvDialogBottomCancel;

  @NonNull
  public final TextView tvDialogBottomConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ImageView tvNext;

  private DialogDatePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llDialog,
      @NonNull LinearLayout llDialogBottom,
      @NonNull MPickerView mpvDialogDay,
      @NonNull MPickerView mpvDialogHour,
      @NonNull MPickerView mpvDialogMinute,
      @NonNull MPickerView mpvDialogMonth,
      @NonNull MPickerView mpvDialogYear,
      @NonNull ImageView tvBack,
      @NonNull TextView tvDialogBottomCancel,
      @NonNull TextView tvDialogBottomConfirm,
      @NonNull TextView tvDialogTitle,
      @NonNull ImageView tvNext) {
    this.rootView = rootView;
    this.llDialog = llDialog;
    this.llDialogBottom = llDialogBottom;
    this.mpvDialogDay = mpvDialogDay;
    this.mpvDialogHour = mpvDialogHour;
    this.mpvDialogMinute = mpvDialogMinute;
    this.mpvDialogMonth = mpvDialogMonth;
    this.mpvDialogYear = mpvDialogYear;
    this.tvBack = tvBack;
    this.tvDialogBottomCancel = tvDialogBottomCancel;
    this.tvDialogBottomConfirm = tvDialogBottomConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation: no parent is given, so the root's layout_ attributes have nothing to build
   * params from, and the caller must add the view itself.
   */
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root, not the parent; the parent is
    // passed only so layout params for the root can be built.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still set to the missing view; no later lookup runs, so only the first missing id is
    // reported.
    missingId: {
      // This cast needs the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException here, before any lookup.
      RelativeLayout llDialog = (RelativeLayout) rootView;

      id = R.id.ll_dialog_bottom;
      LinearLayout llDialogBottom = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBottom == null) {
        break missingId;
      }

      // The five picker lookups run day, hour, minute, month, year; this order only decides which
      // id is reported when several are missing.
      id = R.id.mpv_dialog_day;
      MPickerView mpvDialogDay = ViewBindings.findChildViewById(rootView, id);
      if (mpvDialogDay == null) {
        break missingId;
      }

      id = R.id.mpv_dialog_hour;
      MPickerView mpvDialogHour = ViewBindings.findChildViewById(rootView, id);
      if (mpvDialogHour == null) {
        break missingId;
      }

      id = R.id.mpv_dialog_minute;
      MPickerView mpvDialogMinute = ViewBindings.findChildViewById(rootView, id);
      if (mpvDialogMinute == null) {
        break missingId;
      }

      id = R.id.mpv_dialog_month;
      MPickerView mpvDialogMonth = ViewBindings.findChildViewById(rootView, id);
      if (mpvDialogMonth == null) {
        break missingId;
      }

      id = R.id.mpv_dialog_year;
      MPickerView mpvDialogYear = ViewBindings.findChildViewById(rootView, id);
      if (mpvDialogYear == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bottom_cancel;
      TextView tvDialogBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottomCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bottom_confirm;
      TextView tvDialogBottomConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBottomConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ImageView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // rootView is cast a second time to fill the private root field, so rootView and llDialog
      // hold one object.
      return new DialogDatePickerBinding((RelativeLayout) rootView, llDialog, llDialogBottom,
          mpvDialogDay, mpvDialogHour, mpvDialogMinute, mpvDialogMonth, mpvDialogYear, tvBack,
          tvDialogBottomCancel, tvDialogBottomConfirm, tvDialogTitle, tvNext);
    }
    // Example: with tv_back absent, id is R.id.tv_back and the message ends with its full name, of
    // the form package:id/tv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
