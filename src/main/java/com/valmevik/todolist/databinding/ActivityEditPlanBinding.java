/*
 * Groups the root ConstraintLayout and twenty-three child views of the activity_edit_plan layout
 * into final fields, so callers reach each widget by name instead of by id lookup. Construction is
 * the only step: the public constructor copies its twenty-four arguments into the fields and does
 * no lookup or checking of its own, and getRoot then hands back the root. No field can be
 * reassigned afterwards, so one instance stays tied to one view tree.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.valmevik.todolist.activity.dialog.InterruptFrameLayout;

import androidx.annotation.NonNull;

/**
 * Holds the views of R.layout.activity_edit_plan. EditPlanActivity.Inflater looks every view up
 * (and fails on a missing one) before it builds this, so no field is null.
 */
public final class ActivityEditPlanBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView chooser;

  @NonNull
  public final AppCompatImageView clockAction;

  @NonNull
  public final ConstraintLayout clockAndRepeat;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final AppCompatEditText description;

  @NonNull
  public final ImageView finish;

  /**
   * The four Lottie fields use the same four suffixes as the four tv text fields further down,
   * with one Lottie view and one text view for each of UrgentImportant, UrgentNotImportant,
   * NotUrgentImportant and NotUrgentNotImportant.
   */
  @NonNull
  public final LottieAnimationView lottieNotUrgentImportant;

  @NonNull
  public final LottieAnimationView lottieNotUrgentNotImportant;

  @NonNull
  public final LottieAnimationView lottieUrgentImportant;

  @NonNull
  public final LottieAnimationView lottieUrgentNotImportant;

  @NonNull
  public final InterruptFrameLayout mask;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final AppCompatEditText title;

  @NonNull
  public final AppCompatTextView tvClock;

  @NonNull
  public final AppCompatTextView tvClockSetup;

  @NonNull
  public final AppCompatTextView tvNotUrgentImportant;

  @NonNull
  public final AppCompatTextView tvNotUrgentNotImportant;

  @NonNull
  public final AppCompatTextView tvRepeat;

  @NonNull
  public final AppCompatTextView tvRepeatSetup;

  @NonNull
  public final AppCompatTextView tvUrgentImportant;

  @NonNull
  public final AppCompatTextView tvUrgentNotImportant;

  public ActivityEditPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatButton button, @NonNull AppCompatTextView chooser,
      @NonNull AppCompatImageView clockAction, @NonNull ConstraintLayout clockAndRepeat,
      @NonNull ImageView delete, @NonNull AppCompatEditText description,
      @NonNull ImageView finish, @NonNull LottieAnimationView lottieNotUrgentImportant,
      @NonNull LottieAnimationView lottieNotUrgentNotImportant,
      @NonNull LottieAnimationView lottieUrgentImportant,
      @NonNull LottieAnimationView lottieUrgentNotImportant, @NonNull InterruptFrameLayout mask,
      @NonNull TabLayout tab, @NonNull AppCompatEditText title,
      @NonNull AppCompatTextView tvClock, @NonNull AppCompatTextView tvClockSetup,
      @NonNull AppCompatTextView tvNotUrgentImportant,
      @NonNull AppCompatTextView tvNotUrgentNotImportant, @NonNull AppCompatTextView tvRepeat,
      @NonNull AppCompatTextView tvRepeatSetup, @NonNull AppCompatTextView tvUrgentImportant,
      @NonNull AppCompatTextView tvUrgentNotImportant) {
    this.rootView = rootView;
    this.back = back;
    this.button = button;
    this.chooser = chooser;
    this.clockAction = clockAction;
    this.clockAndRepeat = clockAndRepeat;
    this.delete = delete;
    this.description = description;
    this.finish = finish;
    this.lottieNotUrgentImportant = lottieNotUrgentImportant;
    this.lottieNotUrgentNotImportant = lottieNotUrgentNotImportant;
    this.lottieUrgentImportant = lottieUrgentImportant;
    this.lottieUrgentNotImportant = lottieUrgentNotImportant;
    this.mask = mask;
    this.tab = tab;
    this.title = title;
    this.tvClock = tvClock;
    this.tvClockSetup = tvClockSetup;
    this.tvNotUrgentImportant = tvNotUrgentImportant;
    this.tvNotUrgentNotImportant = tvNotUrgentNotImportant;
    this.tvRepeat = tvRepeat;
    this.tvRepeatSetup = tvRepeatSetup;
    this.tvUrgentImportant = tvUrgentImportant;
    this.tvUrgentNotImportant = tvUrgentNotImportant;
  }

  /**
   * Returns the same root instance that was passed to the constructor on every call, never a new
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
