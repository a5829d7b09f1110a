/*
 * Binds the views of the dialog_mood_calendar_share layout to typed final fields, so callers reach
 * each child without their own findViewById calls. Either inflate overload inflates that layout
 * and passes the root to bind. bind looks up every required child, wraps the included share-bottom
 * layout in LayoutShareBottomIiBinding, and only then calls the private constructor. A missing
 * child ends the process with a NullPointerException, so any binding that is returned has every
 * field set.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.mood.review.share.AsyncSharePlatformListView;
import com.valmevik.todolist.mood.review.share.ShareStickerView;
import com.valmevik.todolist.mood.review.share.TodolistStickerView;
import com.valmevik.todolist.mood.widget.calendar.CommonCalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances never change: every field is final and is assigned once in the constructor, and
 * getRoot returns the same root view on each call.
 */
public final class DialogMoodCalendarShareBinding implements ViewBinding {
  /**
   * The root stays private and is reached only through getRoot; bind fills it by casting the view
   * it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonCalendarView calendarView;

  @NonNull
  public final ComposeView composeContent;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FrameLayout fmCalendar;

  @NonNull
  public final FrameLayout fmRoot;

  @NonNull
  public final AppCompatImageView ivObjectI;

  @NonNull
  public final AppCompatImageView ivPosterBottom;

  /**
   * Holds a binding for an included layout rather than a View, so the views inside that layout are
   * reached through its own fields; bind creates it from the view with ID
   * layout_share_bottom_root.
   */
  @NonNull
  public final LayoutShareBottomIiBinding layoutShareBottomRoot;

  @NonNull
  public final LinearLayout llWeekBar;

  @NonNull
  public final ConstraintLayout shareCanvas;

  @NonNull
  public final AsyncSharePlatformListView sharePlatformListView;

  @NonNull
  public final ShareStickerView shareStickerView;

  @NonNull
  public final TodolistStickerView stickerView;

  /**
   * Private, so bind is the only way to get an instance; the constructor stores each argument as
   * given and relies on bind to have rejected nulls.
   */
  private DialogMoodCalendarShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonCalendarView calendarView,
      @NonNull ComposeView composeContent,
      @NonNull ConstraintLayout content,
      @NonNull FrameLayout fmCalendar,
      @NonNull FrameLayout fmRoot, @NonNull AppCompatImageView ivObjectI,
      @NonNull AppCompatImageView ivPosterBottom,
      @NonNull LayoutShareBottomIiBinding layoutShareBottomRoot,
      @NonNull LinearLayout llWeekBar,
      @NonNull ConstraintLayout shareCanvas,
      @NonNull AsyncSharePlatformListView sharePlatformListView,
      @NonNull ShareStickerView shareStickerView,
      @NonNull TodolistStickerView stickerView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.composeContent = composeContent;
    this.content = content;
    this.fmCalendar = fmCalendar;
    this.fmRoot = fmRoot;
    this.ivObjectI = ivObjectI;
    this.ivPosterBottom = ivPosterBottom;
    this.layoutShareBottomRoot = layoutShareBottomRoot;
    this.llWeekBar = llWeekBar;
    this.shareCanvas = shareCanvas;
    this.sharePlatformListView = sharePlatformListView;
    this.shareStickerView = shareStickerView;
    this.stickerView = stickerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the layout's root, so that
   * root's layout_ attributes are dropped; use the three-argument form when a parent exists.
   */
  @NonNull
  public static DialogMoodCalendarShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoodCalendarShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it; attaching is done by
    // hand below, so the view returned here is always the inflated root and never the parent.
    View root = inflater.inflate(R.layout.dialog_mood_calendar_share, parent, false);
    // attachToParent set to true needs a non-null parent, or addView is called on null and throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when a child is missing the exception comes after the root is
    // already inside the parent.
    return bind(root);
  }

  /**
   * rootView must already hold the inflated layout, because children are found under it by ID; it
   * must also be a ConstraintLayout, or the cast just before the return throws ClassCastException.
   */
  @NonNull
  public static DialogMoodCalendarShareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw, with id
    // still set to the ID that failed.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first one in this
      // order is named.
      id = R.id.calendar_view;
      CommonCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.compose_content;
      ComposeView composeContent = ViewBindings.findChildViewById(rootView, id);
      if (composeContent == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fm_calendar;
      FrameLayout fmCalendar = ViewBindings.findChildViewById(rootView, id);
      if (fmCalendar == null) {
        break missingId;
      }

      id = R.id.fm_root;
      FrameLayout fmRoot = ViewBindings.findChildViewById(rootView, id);
      if (fmRoot == null) {
        break missingId;
      }

      id = R.id.iv_object_i;
      AppCompatImageView ivObjectI = ViewBindings.findChildViewById(rootView, id);
      if (ivObjectI == null) {
        break missingId;
      }

      id = R.id.iv_poster_bottom;
      AppCompatImageView ivPosterBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivPosterBottom == null) {
        break missingId;
      }

      // Fetched as a plain View because it is the root of an included layout, which is then
      // wrapped by its own binding.
      id = R.id.layout_share_bottom_root;
      View layoutShareBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareBottomRoot == null) {
        break missingId;
      }
      // The included layout is bound before ll_week_bar and the later views are checked, so any
      // failure raised while binding it surfaces before those lookups run.
      LayoutShareBottomIiBinding binding_layoutShareBottomRoot = LayoutShareBottomIiBinding.bind(layoutShareBottomRoot);

      id = R.id.ll_week_bar;
      LinearLayout llWeekBar = ViewBindings.findChildViewById(rootView, id);
      if (llWeekBar == null) {
        break missingId;
      }

      id = R.id.share_canvas;
      ConstraintLayout shareCanvas = ViewBindings.findChildViewById(rootView, id);
      if (shareCanvas == null) {
        break missingId;
      }

      id = R.id.share_platform_list_view;
      AsyncSharePlatformListView sharePlatformListView = ViewBindings.findChildViewById(rootView, id);
      if (sharePlatformListView == null) {
        break missingId;
      }

      id = R.id.share_sticker_view;
      ShareStickerView shareStickerView = ViewBindings.findChildViewById(rootView, id);
      if (shareStickerView == null) {
        break missingId;
      }

      id = R.id.sticker_view;
      TodolistStickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed.
      return new DialogMoodCalendarShareBinding((ConstraintLayout) rootView, calendarView, composeContent,
          content, fmCalendar, fmRoot, ivObjectI, ivPosterBottom, binding_layoutShareBottomRoot, llWeekBar,
          shareCanvas, sharePlatformListView, shareStickerView, stickerView);
    }
    // Example: if share_canvas is absent, id still equals R.id.share_canvas, and getResourceName
    // turns it into a name of the form package:id/share_canvas, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
