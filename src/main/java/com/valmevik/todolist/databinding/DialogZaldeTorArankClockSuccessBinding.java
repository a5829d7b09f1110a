/*
 * Turns an inflated view tree into an object whose three public fields give direct access to a
 * ComposeView, a Lottie animation view and a PAGView. inflate builds the layout and hands its root
 * to bind. bind finds the three children by id and constructs the binding only if none are
 * missing; otherwise it throws a NullPointerException that names the first absent id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

/**
 * Binds dialog_challenge_land_arank_clock_success. It has the same three fields as
 * DialogZaldeTorClockSuccessBinding but inflates a different layout.
 */
public final class DialogZaldeTorArankClockSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so binding a view of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LottieAnimationView lottieFlag;

  @NonNull
  public final PAGView pagMain;

  private DialogZaldeTorArankClockSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView,
      @NonNull LottieAnimationView lottieFlag, @NonNull PAGView pagMain) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.lottieFlag = lottieFlag;
    this.pagMain = pagMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogZaldeTorArankClockSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZaldeTorArankClockSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout root. parent only
    // contributes layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_challenge_land_arank_clock_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZaldeTorArankClockSuccessBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks composeView, lottie_flag and pag_main in that order. If lottie_flag is missing, id
    // holds its value at the break and pag_main is never searched.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.lottie_flag;
      LottieAnimationView lottieFlag = ViewBindings.findChildViewById(rootView, id);
      if (lottieFlag == null) {
        break missingId;
      }

      id = R.id.pag_main;
      PAGView pagMain = ViewBindings.findChildViewById(rootView, id);
      if (pagMain == null) {
        break missingId;
      }

      return new DialogZaldeTorArankClockSuccessBinding((ConstraintLayout) rootView, composeView,
          lottieFlag, pagMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
