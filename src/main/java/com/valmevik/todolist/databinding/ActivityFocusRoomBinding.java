/*
 * Wraps the view tree of the activity_focus_room layout in an object that holds typed references
 * to its root ConstraintLayout and twenty-two named child views. Callers either inflate the layout
 * with one of the two inflate methods, which both end in bind, or pass an already inflated root to
 * bind directly. bind looks up every child by resource id, in a fixed order, and builds the
 * instance only when all of them are found. Otherwise it throws, naming the first id it could not
 * find. Once built, the object holds no other state and its references never change.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

/**
 * Implements ViewBinding, so code written for any binding can reach this layout's root through
 * getRoot.
 */
public final class ActivityFocusRoomBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind fills it by
   * casting the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor. None is ever null,
   * because bind builds an instance only after each lookup has returned a view.
   */
  @NonNull
  public final LinearLayoutCompat ctnTitle;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final FrameLayout focus;

  @NonNull
  public final AppCompatTextView focusCount;

  @NonNull
  public final AppCompatTextView focusCountContent;

  @NonNull
  public final AppCompatTextView focusDuration;

  @NonNull
  public final AppCompatTextView focusDurationContent;

  @NonNull
  public final AppCompatImageView focusIcon;

  @NonNull
  public final FrameLayout focusResult;

  @NonNull
  public final AppCompatTextView focusState;

  @NonNull
  public final AppCompatTextView focusTimer;

  @NonNull
  public final AppCompatTextView focusTitle;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView musicSwitcher;

  @NonNull
  public final AppCompatTextView ok;

  @NonNull
  public final AppCompatImageView pauseButton;

  /**
   * A ComposeView, so this slot in the layout can host Jetpack Compose content next to the classic
   * views.
   */
  @NonNull
  public final ComposeView playground;

  @NonNull
  public final AppCompatTextView positiveTimer;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView restTimer;

  @NonNull
  public final AppCompatImageView stopButton;

  @NonNull
  public final AppCompatTextView time;

  /**
   * Private, so bind is the only way to create an instance; this keeps the non-null promise on
   * every field.
   */
  private ActivityFocusRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat ctnTitle,
      @NonNull AppCompatTextView date, @NonNull FrameLayout focus,
      @NonNull AppCompatTextView focusCount,
      @NonNull AppCompatTextView focusCountContent,
      @NonNull AppCompatTextView focusDuration,
      @NonNull AppCompatTextView focusDurationContent,
      @NonNull AppCompatImageView focusIcon,
      @NonNull FrameLayout focusResult,
      @NonNull AppCompatTextView focusState,
      @NonNull AppCompatTextView focusTimer,
      @NonNull AppCompatTextView focusTitle,
      @NonNull ConstraintLayout header,
      @NonNull AppCompatImageView musicSwitcher,
      @NonNull AppCompatTextView ok, @NonNull AppCompatImageView pauseButton,
      @NonNull ComposeView playground,
      @NonNull AppCompatTextView positiveTimer,
      @NonNull ProgressBar progressbar,
      @NonNull AppCompatTextView restTimer,
      @NonNull AppCompatImageView stopButton,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.ctnTitle = ctnTitle;
    this.date = date;
    this.focus = focus;
    this.focusCount = focusCount;
    this.focusCountContent = focusCountContent;
    this.focusDuration = focusDuration;
    this.focusDurationContent = focusDurationContent;
    this.focusIcon = focusIcon;
    this.focusResult = focusResult;
    this.focusState = focusState;
    this.focusTimer = focusTimer;
    this.focusTitle = focusTitle;
    this.header = header;
    this.musicSwitcher = musicSwitcher;
    this.ok = ok;
    this.pauseButton = pauseButton;
    this.playground = playground;
    this.positiveTimer = positiveTimer;
    this.progressbar = progressbar;
    this.restTimer = restTimer;
    this.stopButton = stopButton;
    this.time = time;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching, so the root gets no layout parameters from a parent
   * and the caller must place it somewhere itself.
   */
  @NonNull
  public static ActivityFocusRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used to build layout parameters for the root, and the root is added to it
   * only if attachToParent is true. attachToParent may be true only when parent is non-null,
   * because addView is then called on it.
   */
  @NonNull
  public static ActivityFocusRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; any attaching happens on the next lines instead.
    View root = inflater.inflate(R.layout.activity_focus_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking a required id fails the same way whether it
    // was inflated or only bound.
    return bind(root);
  }

  @NonNull
  public static ActivityFocusRoomBinding bind(@NonNull View rootView) {
    // Look up each required child view; leave the block at the first one missing.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the error code
    // below, with id still holding the id that failed. The success path returns from inside the
    // block.
    missingId: {
      // id is set before each lookup so that, on a break, it names exactly the view that was not
      // found. For example, if ctnTitle is found but date is absent, id is left at R.id.date and
      // the error reports that name.
      id = R.id.ctnTitle;
      // The assignment casts the found view to the declared type, so a view with this id but of
      // another class throws ClassCastException instead of being reported as missing.
      LinearLayoutCompat ctnTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctnTitle == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.focus;
      FrameLayout focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
        break missingId;
      }

      id = R.id.focus_count;
      AppCompatTextView focusCount = ViewBindings.findChildViewById(rootView, id);
      if (focusCount == null) {
        break missingId;
      }

      id = R.id.focus_count_content;
      AppCompatTextView focusCountContent = ViewBindings.findChildViewById(rootView, id);
      if (focusCountContent == null) {
        break missingId;
      }

      id = R.id.focus_duration;
      AppCompatTextView focusDuration = ViewBindings.findChildViewById(rootView, id);
      if (focusDuration == null) {
        break missingId;
      }

      id = R.id.focus_duration_content;
      AppCompatTextView focusDurationContent = ViewBindings.findChildViewById(rootView, id);
      if (focusDurationContent == null) {
        break missingId;
      }

      id = R.id.focus_icon;
      AppCompatImageView focusIcon = ViewBindings.findChildViewById(rootView, id);
      if (focusIcon == null) {
        break missingId;
      }

      id = R.id.focus_result;
      FrameLayout focusResult = ViewBindings.findChildViewById(rootView, id);
      if (focusResult == null) {
        break missingId;
      }

      id = R.id.focus_state;
      AppCompatTextView focusState = ViewBindings.findChildViewById(rootView, id);
      if (focusState == null) {
        break missingId;
      }

      id = R.id.focus_timer;
      AppCompatTextView focusTimer = ViewBindings.findChildViewById(rootView, id);
      if (focusTimer == null) {
        break missingId;
      }

      id = R.id.focus_title;
      AppCompatTextView focusTitle = ViewBindings.findChildViewById(rootView, id);
      if (focusTitle == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.music_switcher;
      AppCompatImageView musicSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (musicSwitcher == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.pause_button;
      AppCompatImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.playground;
      ComposeView playground = ViewBindings.findChildViewById(rootView, id);
      if (playground == null) {
        break missingId;
      }

      id = R.id.positive_timer;
      AppCompatTextView positiveTimer = ViewBindings.findChildViewById(rootView, id);
      if (positiveTimer == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rest_timer;
      AppCompatTextView restTimer = ViewBindings.findChildViewById(rootView, id);
      if (restTimer == null) {
        break missingId;
      }

      id = R.id.stop_button;
      AppCompatImageView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded. The cast of rootView throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFocusRoomBinding((ConstraintLayout) rootView, ctnTitle, date, focus,
          focusCount, focusCountContent, focusDuration, focusDurationContent, focusIcon,
          focusResult, focusState, focusTimer, focusTitle, header, musicSwitcher, ok, pauseButton,
          playground, positiveTimer, progressbar, restTimer, stopButton, time);
    }
    // getResourceName turns the numeric id into its full resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, which matches the non-null promise on
    // the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
