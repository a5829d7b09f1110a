/*
 * Binds a layout of four quadrants, each holding an animation view and a text view, to typed
 * fields so callers reach the children without repeated lookups. Both inflate methods build the
 * layout and pass its root to bind. bind looks up all eight children and only then calls the
 * private constructor, so a binding exists only when every field holds a found view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewQuadrantFourBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot, which the ViewBinding interface
   * requires; the child fields are public for direct access.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieNotUrgentImportant;

  @NonNull
  public final LottieAnimationView lottieNotUrgentNotImportant;

  @NonNull
  public final LottieAnimationView lottieUrgentImportant;

  @NonNull
  public final LottieAnimationView lottieUrgentNotImportant;

  @NonNull
  public final TextView tvNotUrgentImportant;

  @NonNull
  public final TextView tvNotUrgentNotImportant;

  @NonNull
  public final TextView tvUrgentImportant;

  @NonNull
  public final TextView tvUrgentNotImportant;

  private ViewQuadrantFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieNotUrgentImportant,
      @NonNull LottieAnimationView lottieNotUrgentNotImportant,
      @NonNull LottieAnimationView lottieUrgentImportant,
      @NonNull LottieAnimationView lottieUrgentNotImportant,
      @NonNull TextView tvNotUrgentImportant,
      @NonNull TextView tvNotUrgentNotImportant,
      @NonNull TextView tvUrgentImportant,
      @NonNull TextView tvUrgentNotImportant) {
    this.rootView = rootView;
    this.lottieNotUrgentImportant = lottieNotUrgentImportant;
    this.lottieNotUrgentNotImportant = lottieNotUrgentNotImportant;
    this.lottieUrgentImportant = lottieUrgentImportant;
    this.lottieUrgentNotImportant = lottieUrgentNotImportant;
    this.tvNotUrgentImportant = tvNotUrgentImportant;
    this.tvNotUrgentNotImportant = tvNotUrgentNotImportant;
    this.tvUrgentImportant = tvUrgentImportant;
    this.tvUrgentNotImportant = tvUrgentNotImportant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuadrantFourBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to become layout params, and
    // nothing is attached; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuadrantFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false so its type shapes the root's layout params while the
    // returned value stays the inflated root; attachment is done separately below.
    View root = inflater.inflate(R.layout.view_quadrant_four, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuadrantFourBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the identifier that failed; only the success path returns from inside it.
    missingId: {
      id = R.id.lottie_not_urgent_important;
      // findChildViewById searches rootView's descendants and returns null when none has this id.
      // The lookups run in a fixed order, so the first missing view is the one reported: if all
      // four animation views are found but tv_not_urgent_important is absent, id holds
      // R.id.tv_not_urgent_important when the block is left.
      LottieAnimationView lottieNotUrgentImportant = ViewBindings.findChildViewById(rootView, id);
      if (lottieNotUrgentImportant == null) {
        break missingId;
      }

      id = R.id.lottie_not_urgent_not_important;
      LottieAnimationView lottieNotUrgentNotImportant = ViewBindings.findChildViewById(rootView, id);
      if (lottieNotUrgentNotImportant == null) {
        break missingId;
      }

      id = R.id.lottie_urgent_important;
      LottieAnimationView lottieUrgentImportant = ViewBindings.findChildViewById(rootView, id);
      if (lottieUrgentImportant == null) {
        break missingId;
      }

      id = R.id.lottie_urgent_not_important;
      LottieAnimationView lottieUrgentNotImportant = ViewBindings.findChildViewById(rootView, id);
      if (lottieUrgentNotImportant == null) {
        break missingId;
      }

      id = R.id.tv_not_urgent_important;
      TextView tvNotUrgentImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUrgentImportant == null) {
        break missingId;
      }

      id = R.id.tv_not_urgent_not_important;
      TextView tvNotUrgentNotImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvNotUrgentNotImportant == null) {
        break missingId;
      }

      id = R.id.tv_urgent_important;
      TextView tvUrgentImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgentImportant == null) {
        break missingId;
      }

      id = R.id.tv_urgent_not_important;
      TextView tvUrgentNotImportant = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgentNotImportant == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewQuadrantFourBinding((ConstraintLayout) rootView, lottieNotUrgentImportant,
          lottieNotUrgentNotImportant, lottieUrgentImportant, lottieUrgentNotImportant,
          tvNotUrgentImportant, tvNotUrgentNotImportant, tvUrgentImportant, tvUrgentNotImportant);
    }
    // getResourceName turns the failing id into its full name, in the form package:id/entry, so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
