/*
 * Binds the dialog_challenge_level_up layout: the root plus four children found by id, which are
 * two Lottie animation views, a text view and a StrokeTextView. Instances come only from bind,
 * reached directly or through either inflate overload. bind builds one only after every lookup
 * succeeds; otherwise it throws a NullPointerException naming the id it could not find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.focus.common.StrokeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogChallengeLevelUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView background;

  @NonNull
  public final AppCompatTextView btn;

  @NonNull
  public final StrokeTextView level;

  @NonNull
  public final LottieAnimationView lottieFlag;

  private DialogChallengeLevelUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView background,
      @NonNull AppCompatTextView btn, @NonNull StrokeTextView level,
      @NonNull LottieAnimationView lottieFlag) {
    this.rootView = rootView;
    this.background = background;
    this.btn = btn;
    this.level = level;
    this.lottieFlag = lottieFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeLevelUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no container-derived layout
    // parameters and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeLevelUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater still uses parent to build the root's layout parameters but returns
    // the inflated root. Attaching is done below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_challenge_level_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeLevelUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go background, btn, level, lottie_flag. If btn and lottie_flag were both absent, the
    // break at btn would leave id as the btn id, so only that one is reported.
    missingId: {
      id = R.id.background;
      LottieAnimationView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn;
      AppCompatTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.level;
      StrokeTextView level = ViewBindings.findChildViewById(rootView, id);
      if (level == null) {
        break missingId;
      }

      id = R.id.lottie_flag;
      LottieAnimationView lottieFlag = ViewBindings.findChildViewById(rootView, id);
      if (lottieFlag == null) {
        break missingId;
      }

      return new DialogChallengeLevelUpBinding((ConstraintLayout) rootView, background, btn, level,
          lottieFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
