/*
 * Gives typed access to the dialog_challenge_land_clock_success layout: its ConstraintLayout root
 * and three children, which are a ComposeView, a Lottie animation view and a PAGView. Both inflate
 * overloads route through bind, which also works on a view inflated elsewhere. bind resolves every
 * child by id before constructing, so fields are never null, and it throws a NullPointerException
 * naming the first id not found.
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

public final class DialogZaldeTorClockSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final LottieAnimationView lottieFlag;

  @NonNull
  public final PAGView pagMain;

  private DialogZaldeTorClockSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogZaldeTorClockSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is left unattached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZaldeTorClockSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding afterwards returns the layout's root whether or not it is
    // attached. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_challenge_land_clock_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZaldeTorClockSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogZaldeTorClockSuccessBinding((ConstraintLayout) rootView, composeView,
          lottieFlag, pagMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
