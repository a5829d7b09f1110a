/*
 * Binds the views of layout aim_mountain_background to typed fields so callers can reach its
 * fifteen child views without doing their own lookups. Callers either inflate the layout through
 * one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up each required child in a fixed order and either returns an
 * instance with every child field set or throws. The root must be a ConstraintLayout, because bind
 * casts it to that type before building the instance.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances are immutable holders: every field is final and is set once in the private
 * constructor, which only bind calls.
 */
public final class AimMountainBackgroundBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintStatusBottom;

  @NonNull
  public final AppCompatImageView ivAimMoon;

  @NonNull
  public final AppCompatImageView ivAimSun;

  @NonNull
  public final AppCompatImageView ivTargetFlag;

  @NonNull
  public final AppCompatImageView ivTargetFlagDone;

  @NonNull
  public final AppCompatImageView ivTargetFlagForgo;

  /**
   * Typed as LottieAnimationView, so if the view under lottie_target_flag_done has another class,
   * bind fails with a ClassCastException at the assignment rather than with the missing-view
   * exception.
   */
  @NonNull
  public final LottieAnimationView lottieTargetFlagDone;

  @NonNull
  public final FrameLayout milepost;

  @NonNull
  public final AppCompatImageView mountain;

  @NonNull
  public final AppCompatTextView tvAddMilepost;

  @NonNull
  public final AppCompatTextView tvTargetStatus;

  @NonNull
  public final AppCompatTextView tvTargetStatusTime;

  @NonNull
  public final View viewPointEnd;

  @NonNull
  public final View viewPointStart;

  @NonNull
  public final View viewPointTop;

  /**
   * Takes the root first and then the children in the same order bind resolves them; several
   * parameters share a type, so the compiler would not catch a swapped argument.
   */
  private AimMountainBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintStatusBottom,
      @NonNull AppCompatImageView ivAimMoon,
      @NonNull AppCompatImageView ivAimSun,
      @NonNull AppCompatImageView ivTargetFlag,
      @NonNull AppCompatImageView ivTargetFlagDone,
      @NonNull AppCompatImageView ivTargetFlagForgo,
      @NonNull LottieAnimationView lottieTargetFlagDone,
      @NonNull FrameLayout milepost, @NonNull AppCompatImageView mountain,
      @NonNull AppCompatTextView tvAddMilepost,
      @NonNull AppCompatTextView tvTargetStatus,
      @NonNull AppCompatTextView tvTargetStatusTime,
      @NonNull View viewPointEnd, @NonNull View viewPointStart,
      @NonNull View viewPointTop) {
    this.rootView = rootView;
    this.constraintStatusBottom = constraintStatusBottom;
    this.ivAimMoon = ivAimMoon;
    this.ivAimSun = ivAimSun;
    this.ivTargetFlag = ivTargetFlag;
    this.ivTargetFlagDone = ivTargetFlagDone;
    this.ivTargetFlagForgo = ivTargetFlagForgo;
    this.lottieTargetFlagDone = lottieTargetFlagDone;
    this.milepost = milepost;
    this.mountain = mountain;
    this.tvAddMilepost = tvAddMilepost;
    this.tvTargetStatus = tvTargetStatus;
    this.tvTargetStatusTime = tvTargetStatusTime;
    this.viewPointEnd = viewPointEnd;
    this.viewPointStart = viewPointStart;
    this.viewPointTop = viewPointTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a standalone view: no parent supplies layout parameters and nothing is attached,
   * so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static AimMountainBackgroundBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AimMountainBackgroundBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the returned root is
    // the inflated layout itself; a given parent still lets the inflater build fitting layout
    // parameters.
    View root = inflater.inflate(R.layout.aim_mountain_background, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child throws even though the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static AimMountainBackgroundBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress; each step writes it before searching, so
    // after a break it names the view that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block and falls through to the throw below;
    // only a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.constraint_status_bottom;
      ConstraintLayout constraintStatusBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintStatusBottom == null) {
        break missingId;
      }

      id = R.id.iv_aim_moon;
      AppCompatImageView ivAimMoon = ViewBindings.findChildViewById(rootView, id);
      if (ivAimMoon == null) {
        break missingId;
      }

      id = R.id.iv_aim_sun;
      AppCompatImageView ivAimSun = ViewBindings.findChildViewById(rootView, id);
      if (ivAimSun == null) {
        break missingId;
      }

      id = R.id.iv_target_flag;
      AppCompatImageView ivTargetFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetFlag == null) {
        break missingId;
      }

      id = R.id.iv_target_flag_done;
      AppCompatImageView ivTargetFlagDone = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetFlagDone == null) {
        break missingId;
      }

      id = R.id.iv_target_flag_forgo;
      AppCompatImageView ivTargetFlagForgo = ViewBindings.findChildViewById(rootView, id);
      if (ivTargetFlagForgo == null) {
        break missingId;
      }

      id = R.id.lottie_target_flag_done;
      LottieAnimationView lottieTargetFlagDone = ViewBindings.findChildViewById(rootView, id);
      if (lottieTargetFlagDone == null) {
        break missingId;
      }

      id = R.id.milepost;
      FrameLayout milepost = ViewBindings.findChildViewById(rootView, id);
      if (milepost == null) {
        break missingId;
      }

      id = R.id.mountain;
      AppCompatImageView mountain = ViewBindings.findChildViewById(rootView, id);
      if (mountain == null) {
        break missingId;
      }

      id = R.id.tv_add_milepost;
      AppCompatTextView tvAddMilepost = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMilepost == null) {
        break missingId;
      }

      id = R.id.tv_target_status;
      AppCompatTextView tvTargetStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetStatus == null) {
        break missingId;
      }

      id = R.id.tv_target_status_time;
      AppCompatTextView tvTargetStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetStatusTime == null) {
        break missingId;
      }

      id = R.id.view_point_end;
      View viewPointEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewPointEnd == null) {
        break missingId;
      }

      id = R.id.view_point_start;
      View viewPointStart = ViewBindings.findChildViewById(rootView, id);
      if (viewPointStart == null) {
        break missingId;
      }

      id = R.id.view_point_top;
      View viewPointTop = ViewBindings.findChildViewById(rootView, id);
      if (viewPointTop == null) {
        break missingId;
      }

      // This cast requires the root to be a ConstraintLayout; any other root type ends here in a
      // ClassCastException even when every child was found.
      return new AimMountainBackgroundBinding((ConstraintLayout) rootView, constraintStatusBottom,
          ivAimMoon, ivAimSun, ivTargetFlag, ivTargetFlagDone, ivTargetFlagForgo,
          lottieTargetFlagDone, milepost, mountain, tvAddMilepost, tvTargetStatus, tvTargetStatusTime,
          viewPointEnd, viewPointStart, viewPointTop);
    }
    // Example: if the views up to iv_aim_moon are found but iv_aim_sun is absent, id still holds
    // the id of iv_aim_sun, and the message ends with a resource name of the form
    // package:id/iv_aim_sun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
