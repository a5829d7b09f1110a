/*
 * Binds the dialog_challenge_sign_in_success_animation layout. inflate builds the view tree and
 * bind collects five required children into final fields of one instance: an image, two Lottie
 * animation views, a nested ConstraintLayout and a text view. The ConstraintLayout root stays
 * private behind getRoot, and an instance is only created once every child has been found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogChallengeSignInSuccessAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView duckReward;

  /**
   * lottieFlag and lottieMain share the type LottieAnimationView; only their ids, lottie_flag and
   * lottie_main, tell them apart, so swapping the ids in the layout would swap the fields
   * silently.
   */
  @NonNull
  public final LottieAnimationView lottieFlag;

  @NonNull
  public final LottieAnimationView lottieMain;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final AppCompatTextView tvReward;

  /**
   * Called only from bind, once all five lookups have succeeded.
   */
  private DialogChallengeSignInSuccessAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView duckReward,
      @NonNull LottieAnimationView lottieFlag,
      @NonNull LottieAnimationView lottieMain,
      @NonNull ConstraintLayout topContainer,
      @NonNull AppCompatTextView tvReward) {
    this.rootView = rootView;
    this.duckReward = duckReward;
    this.lottieFlag = lottieFlag;
    this.lottieMain = lottieMain;
    this.topContainer = topContainer;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeSignInSuccessAnimationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller places the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeSignInSuccessAnimationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachToRoot is false so the returned
    // view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.dialog_challenge_sign_in_success_animation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeSignInSuccessAnimationBinding bind(
      @NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are looked up in the order duck_reward, lottie_flag, lottie_main, top_container,
    // tv_reward. id always holds the id currently being searched, so a break leaves it naming the
    // missing view.
    missingId: {
      id = R.id.duck_reward;
      AppCompatImageView duckReward = ViewBindings.findChildViewById(rootView, id);
      if (duckReward == null) {
        break missingId;
      }

      id = R.id.lottie_flag;
      LottieAnimationView lottieFlag = ViewBindings.findChildViewById(rootView, id);
      if (lottieFlag == null) {
        break missingId;
      }

      id = R.id.lottie_main;
      LottieAnimationView lottieMain = ViewBindings.findChildViewById(rootView, id);
      if (lottieMain == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      AppCompatTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogChallengeSignInSuccessAnimationBinding((ConstraintLayout) rootView, duckReward,
          lottieFlag, lottieMain, topContainer, tvReward);
    }
    // Example: if the first two lookups succeed but lottie_main is absent, the exception message
    // ends with lottie_main's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
