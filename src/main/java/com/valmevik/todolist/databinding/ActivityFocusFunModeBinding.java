/*
 * Binds the views of the activity_focus_fun_mode layout to typed fields so callers can reach them
 * without repeated lookups. Each inflate overload builds the view tree and passes its root to
 * bind. bind resolves 22 child views in a fixed order, then hands them and the FrameLayout root to
 * the private constructor. Because only bind calls that constructor, and it returns only after
 * every lookup succeeds, each public field of a returned instance refers to a found view. If an id
 * is missing, bind throws a NullPointerException that names that resource instead of returning a
 * partly filled binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

public final class ActivityFocusFunModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View click;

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
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView musicSwitcher;

  @NonNull
  public final AppCompatTextView ok;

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
   * Only bind calls this. The arguments arrive in the same order as the lookups there, and each
   * has already been checked for null.
   */
  private ActivityFocusFunModeBinding(@NonNull FrameLayout rootView,
      @NonNull View click, @NonNull LinearLayoutCompat ctnTitle,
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
      @NonNull FrameLayout fragmentContainer,
      @NonNull ConstraintLayout header,
      @NonNull AppCompatImageView musicSwitcher,
      @NonNull AppCompatTextView ok,
      @NonNull AppCompatTextView positiveTimer,
      @NonNull ProgressBar progressbar,
      @NonNull AppCompatTextView restTimer,
      @NonNull AppCompatImageView stopButton,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.click = click;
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
    this.fragmentContainer = fragmentContainer;
    this.header = header;
    this.musicSwitcher = musicSwitcher;
    this.ok = ok;
    this.positiveTimer = positiveTimer;
    this.progressbar = progressbar;
    this.restTimer = restTimer;
    this.stopButton = stopButton;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root object captured by bind rather than inflating again, so repeated calls give
    // the same FrameLayout.
    return rootView;
  }

  /**
   * Looks up each required child under rootView with ViewBindings.findChildViewById and stops at
   * the first lookup that returns null. The labeled block lets every failure jump to the shared
   * error path below while id still holds the failing lookup's id. For example, if both focusIcon
   * and time were absent, the check for focusIcon runs first, so the exception names only
   * focusIcon's id.
   */
  @NonNull
  public static ActivityFocusFunModeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.click;
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.ctnTitle;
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

      id = R.id.focusCount;
      AppCompatTextView focusCount = ViewBindings.findChildViewById(rootView, id);
      if (focusCount == null) {
        break missingId;
      }

      id = R.id.focusCountContent;
      AppCompatTextView focusCountContent = ViewBindings.findChildViewById(rootView, id);
      if (focusCountContent == null) {
        break missingId;
      }

      id = R.id.focusDuration;
      AppCompatTextView focusDuration = ViewBindings.findChildViewById(rootView, id);
      if (focusDuration == null) {
        break missingId;
      }

      id = R.id.focusDurationContent;
      AppCompatTextView focusDurationContent = ViewBindings.findChildViewById(rootView, id);
      if (focusDurationContent == null) {
        break missingId;
      }

      id = R.id.focusIcon;
      AppCompatImageView focusIcon = ViewBindings.findChildViewById(rootView, id);
      if (focusIcon == null) {
        break missingId;
      }

      id = R.id.focusResult;
      FrameLayout focusResult = ViewBindings.findChildViewById(rootView, id);
      if (focusResult == null) {
        break missingId;
      }

      id = R.id.focusState;
      AppCompatTextView focusState = ViewBindings.findChildViewById(rootView, id);
      if (focusState == null) {
        break missingId;
      }

      id = R.id.focusTimer;
      AppCompatTextView focusTimer = ViewBindings.findChildViewById(rootView, id);
      if (focusTimer == null) {
        break missingId;
      }

      id = R.id.focusTitle;
      AppCompatTextView focusTitle = ViewBindings.findChildViewById(rootView, id);
      if (focusTitle == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.musicSwitcher;
      AppCompatImageView musicSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (musicSwitcher == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.positiveTimer;
      AppCompatTextView positiveTimer = ViewBindings.findChildViewById(rootView, id);
      if (positiveTimer == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.restTimer;
      AppCompatTextView restTimer = ViewBindings.findChildViewById(rootView, id);
      if (restTimer == null) {
        break missingId;
      }

      id = R.id.stopButton;
      AppCompatImageView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. It runs only after all 22 lookups
      // succeed, so a wrong root type shows up as a ClassCastException here rather than as a
      // missing-view error.
      return new ActivityFocusFunModeBinding((FrameLayout) rootView, click, ctnTitle, date, focus,
          focusCount, focusCountContent, focusDuration, focusDurationContent, focusIcon,
          focusResult, focusState, focusTimer, focusTitle, fragmentContainer, header, musicSwitcher,
          ok, positiveTimer, progressbar, restTimer, stopButton, time);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into the package:type/entry form, ending in something like
    // id/stopButton, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityFocusFunModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate while keeping attachToRoot false lets the root's layout params be
   * generated for that parent. Attaching is then done explicitly with addView. When attachToParent
   * is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityFocusFunModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_focus_fun_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after addView does not change the lookups, which search only within root.
    return bind(root);
  }
}
