/*
 * Gives typed access to the focus_room_control_panel layout. Its FrameLayout root contains a
 * nested FrameLayout, three timer texts, a state text, a progress bar and image views for music,
 * pause and stop. The inflate overloads build the layout and pass its root to bind, which resolves
 * the nine children in a fixed order. The binding is built only if all nine are found; otherwise
 * bind throws with the first missing id, so callers can use every field without null checks.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class FocusRoomControlPanelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout focus;

  @NonNull
  public final AppCompatTextView focusState;

  @NonNull
  public final AppCompatTextView focusTimer;

  @NonNull
  public final AppCompatImageView musicSwitcher;

  @NonNull
  public final AppCompatImageView pauseButton;

  @NonNull
  public final AppCompatTextView positiveTimer;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final AppCompatTextView restTimer;

  @NonNull
  public final AppCompatImageView stopButton;

  /**
   * Takes the root plus the nine children in the same order bind finds them, and stores them
   * without further checks.
   */
  private FocusRoomControlPanelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout focus, @NonNull AppCompatTextView focusState,
      @NonNull AppCompatTextView focusTimer,
      @NonNull AppCompatImageView musicSwitcher,
      @NonNull AppCompatImageView pauseButton,
      @NonNull AppCompatTextView positiveTimer,
      @NonNull ProgressBar progressbar,
      @NonNull AppCompatTextView restTimer,
      @NonNull AppCompatImageView stopButton) {
    this.rootView = rootView;
    this.focus = focus;
    this.focusState = focusState;
    this.focusTimer = focusTimer;
    this.musicSwitcher = musicSwitcher;
    this.pauseButton = pauseButton;
    this.positiveTimer = positiveTimer;
    this.progressbar = progressbar;
    this.restTimer = restTimer;
    this.stopButton = stopButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FocusRoomControlPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FocusRoomControlPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation. Adding to it happens in the next
    // step, and only if attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.focus_room_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FocusRoomControlPanelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order focus, focusState, focusTimer, music_switcher, pause_button,
    // positiveTimer, progressbar, restTimer, stop_button. For example, if pause_button and
    // restTimer are both absent, the break happens at the fifth lookup with id still set to
    // pause_button. Only that id appears in the message, and the remaining four are never
    // searched.
    missingId: {
      id = R.id.focus;
      FrameLayout focus = ViewBindings.findChildViewById(rootView, id);
      if (focus == null) {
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

      id = R.id.music_switcher;
      AppCompatImageView musicSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (musicSwitcher == null) {
        break missingId;
      }

      id = R.id.pause_button;
      AppCompatImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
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

      id = R.id.stop_button;
      AppCompatImageView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      return new FocusRoomControlPanelBinding((FrameLayout) rootView, focus, focusState, focusTimer,
          musicSwitcher, pauseButton, positiveTimer, progressbar, restTimer, stopButton);
    }
    // Runs only after a break; the resource name is resolved from the id left by the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
