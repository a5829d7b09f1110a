/*
 * Gives typed access to the views of the dialog_sign_in_completed layout. Both inflate methods end
 * in bind, and bind can also be called on a view tree that already exists. bind resolves each
 * required child by ID in a fixed sequence and passes the results to the private constructor,
 * which stores them in final public fields. A missing child stops the sequence and raises an
 * exception naming that child's ID, so a returned binding always has every field set.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The constructor is private, so bind is the only way to get an instance. The fields are fixed for
 * the binding's lifetime.
 */
public final class DialogSignInCompletedBinding implements ViewBinding {
  /**
   * This holds the view given to bind, cast to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatImageView blink;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView doubleScore;

  @NonNull
  public final AppCompatImageView ivBlink;

  @NonNull
  public final AppCompatImageView ivBox;

  @NonNull
  public final RoundCornerImageView ivDressReward;

  @NonNull
  public final AppCompatImageView ivReceived;

  @NonNull
  public final AppCompatImageView ivReward;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LottieAnimationView lottieFlag;

  /**
   * Despite its name, this field is declared as a CardView, and bind looks it up with that type.
   */
  @NonNull
  public final CardView lottieVip;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ConstraintLayout serialContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView tvSerialTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The constructor copies the arguments into the fields without checks, because bind has already
   * rejected every null before calling it.
   */
  private DialogSignInCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background,
      @NonNull AppCompatImageView blink,
      @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout content,
      @NonNull AppCompatImageView doubleScore,
      @NonNull AppCompatImageView ivBlink,
      @NonNull AppCompatImageView ivBox,
      @NonNull RoundCornerImageView ivDressReward,
      @NonNull AppCompatImageView ivReceived,
      @NonNull AppCompatImageView ivReward,
      @NonNull LottieAnimationView lottie,
      @NonNull LottieAnimationView lottieFlag,
      @NonNull CardView lottieVip, @NonNull ProgressBar pb,
      @NonNull ConstraintLayout serialContainer,
      @NonNull Space space, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView tvSerialTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.background = background;
    this.blink = blink;
    this.container = container;
    this.content = content;
    this.doubleScore = doubleScore;
    this.ivBlink = ivBlink;
    this.ivBox = ivBox;
    this.ivDressReward = ivDressReward;
    this.ivReceived = ivReceived;
    this.ivReward = ivReward;
    this.lottie = lottie;
    this.lottieFlag = lottieFlag;
    this.lottieVip = lottieVip;
    this.pb = pb;
    this.serialContainer = serialContainer;
    this.space = space;
    this.tvConfirm = tvConfirm;
    this.tvDesc = tvDesc;
    this.tvProgress = tvProgress;
    this.tvSerialTitle = tvSerialTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This delegates with a null parent and no attach, so the inflated root has no container layout
   * params.
   */
  @NonNull
  public static DialogSignInCompletedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInCompletedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches here, because the third argument is false. parent, when given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_sign_in_completed, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and the detached result go through bind, so the required-view check is the
    // same either way.
    return bind(root);
  }

  /**
   * The lookups run in the order written, from background down to tv_title, and the first absent
   * view decides the error. For example, if lottie and tv_title are both missing, only lottie is
   * reported. A view found under an ID but of another class than the local variable's type throws
   * ClassCastException at the assignment, because findChildViewById returns a generic type.
   */
  @NonNull
  public static DialogSignInCompletedBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds the missing view's ID.
    int id;
    // A break leaves this block before the return and goes to the exception code, and id keeps the
    // ID of the view not found.
    missingId: {
      id = R.id.background;
      // findChildViewById checks only rootView's children, not rootView itself. If rootView is not
      // a ViewGroup, this first lookup returns null and background is the ID reported.
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.blink;
      AppCompatImageView blink = ViewBindings.findChildViewById(rootView, id);
      if (blink == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.double_score;
      AppCompatImageView doubleScore = ViewBindings.findChildViewById(rootView, id);
      if (doubleScore == null) {
        break missingId;
      }

      id = R.id.iv_blink;
      AppCompatImageView ivBlink = ViewBindings.findChildViewById(rootView, id);
      if (ivBlink == null) {
        break missingId;
      }

      id = R.id.iv_box;
      AppCompatImageView ivBox = ViewBindings.findChildViewById(rootView, id);
      if (ivBox == null) {
        break missingId;
      }

      id = R.id.iv_dress_reward;
      RoundCornerImageView ivDressReward = ViewBindings.findChildViewById(rootView, id);
      if (ivDressReward == null) {
        break missingId;
      }

      id = R.id.iv_received;
      AppCompatImageView ivReceived = ViewBindings.findChildViewById(rootView, id);
      if (ivReceived == null) {
        break missingId;
      }

      id = R.id.iv_reward;
      AppCompatImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.lottie_flag;
      LottieAnimationView lottieFlag = ViewBindings.findChildViewById(rootView, id);
      if (lottieFlag == null) {
        break missingId;
      }

      id = R.id.lottie_vip;
      CardView lottieVip = ViewBindings.findChildViewById(rootView, id);
      if (lottieVip == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.serial_container;
      ConstraintLayout serialContainer = ViewBindings.findChildViewById(rootView, id);
      if (serialContainer == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_serial_title;
      AppCompatTextView tvSerialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root is a ConstraintLayout. Any other root throws
      // ClassCastException here, even though every child was found.
      return new DialogSignInCompletedBinding((ConstraintLayout) rootView, background, blink,
          container, content, doubleScore, ivBlink, ivBox, ivDressReward, ivReceived, ivReward,
          lottie, lottieFlag, lottieVip, pb, serialContainer, space, tvConfirm, tvDesc, tvProgress,
          tvSerialTitle, tvTitle);
    }
    // getResourceName gives the full resource name, for example a package:id/entry string, so the
    // message names the XML ID instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of returning null, which keeps this @NonNull method from
    // handing out a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
