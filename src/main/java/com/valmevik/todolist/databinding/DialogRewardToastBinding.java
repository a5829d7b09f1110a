package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Holds typed references to the nineteen child views of the dialog_reward_toast layout, with a
 * NestedScrollView as root. All fields are final and set only by bind.
 */
public final class DialogRewardToastBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final NestedScrollView rootView;

  @ExperimentalAnnotation
  public final ImageView close;

  @ExperimentalAnnotation
  public final ConstraintLayout content;

  @ExperimentalAnnotation
  public final LinearLayoutCompat contentToast;

  @ExperimentalAnnotation
  public final TextView desc;

  @ExperimentalAnnotation
  public final AppCompatImageView doubleScore;

  @ExperimentalAnnotation
  public final LottieAnimationView duckTop;

  @ExperimentalAnnotation
  public final RoundCornerImageView image;

  @ExperimentalAnnotation
  public final LottieAnimationView left;

  @ExperimentalAnnotation
  public final LottieAnimationView lottieDouble;

  @ExperimentalAnnotation
  public final LottieAnimationView lottieVip;

  @ExperimentalAnnotation
  public final ImageView rewardBg;

  @ExperimentalAnnotation
  public final LottieAnimationView right;

  @ExperimentalAnnotation
  public final RelativeLayout rlTurn;

  @ExperimentalAnnotation
  public final ImageView score;

  @ExperimentalAnnotation
  public final Space space;

  @ExperimentalAnnotation
  public final TextView takeIt;

  @ExperimentalAnnotation
  public final TextView title;

  @ExperimentalAnnotation
  public final TextView titleBottom;

  @ExperimentalAnnotation
  public final ImageView turnImage;

  private DialogRewardToastBinding(@ExperimentalAnnotation NestedScrollView rootView,
      @ExperimentalAnnotation ImageView close, @ExperimentalAnnotation ConstraintLayout content,
      @ExperimentalAnnotation LinearLayoutCompat contentToast,
      @ExperimentalAnnotation TextView desc, @ExperimentalAnnotation AppCompatImageView doubleScore,
      @ExperimentalAnnotation LottieAnimationView duckTop,
      @ExperimentalAnnotation RoundCornerImageView image, @ExperimentalAnnotation LottieAnimationView left,
      @ExperimentalAnnotation LottieAnimationView lottieDouble,
      @ExperimentalAnnotation LottieAnimationView lottieVip,
      @ExperimentalAnnotation ImageView rewardBg, @ExperimentalAnnotation LottieAnimationView right,
      @ExperimentalAnnotation RelativeLayout rlTurn, @ExperimentalAnnotation ImageView score,
      @ExperimentalAnnotation Space space, @ExperimentalAnnotation TextView takeIt,
      @ExperimentalAnnotation TextView title, @ExperimentalAnnotation TextView titleBottom,
      @ExperimentalAnnotation ImageView turnImage) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.contentToast = contentToast;
    this.desc = desc;
    this.doubleScore = doubleScore;
    this.duckTop = duckTop;
    this.image = image;
    this.left = left;
    this.lottieDouble = lottieDouble;
    this.lottieVip = lottieVip;
    this.rewardBg = rewardBg;
    this.right = right;
    this.rlTurn = rlTurn;
    this.score = score;
    this.space = space;
    this.takeIt = takeIt;
    this.title = title;
    this.titleBottom = titleBottom;
    this.turnImage = turnImage;
  }

  @Override
  @ExperimentalAnnotation
  public NestedScrollView getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogRewardToastBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still applies the parent's layout params. It also
    // keeps the returned root as the inflated view, so bind searches the right tree.
    View root = inflater.inflate(R.layout.dialog_reward_toast, parent, false);
    // With attachToParent true, a null parent fails here with NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static DialogRewardToastBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogRewardToastBinding bind(@ExperimentalAnnotation View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each lookup stores its id before searching, so on a break the id still names the view that
    // failed. Views are checked in field order, close first and turn_image last, and only the
    // first missing one is reported.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_toast;
      LinearLayoutCompat contentToast = ViewBindings.findChildViewById(rootView, id);
      if (contentToast == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.double_score;
      AppCompatImageView doubleScore = ViewBindings.findChildViewById(rootView, id);
      if (doubleScore == null) {
        break missingId;
      }

      id = R.id.duck_top;
      LottieAnimationView duckTop = ViewBindings.findChildViewById(rootView, id);
      if (duckTop == null) {
        break missingId;
      }

      id = R.id.image;
      // The lookup result is assigned to the declared field type. If the layout puts a different
      // view class under this id, the assignment throws ClassCastException rather than breaking
      // out as missing.
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.left;
      // The left, right, duck_top, lottie_double and lottie_vip lookups must all resolve to
      // LottieAnimationView instances for the assignments to succeed.
      LottieAnimationView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.lottie_double;
      LottieAnimationView lottieDouble = ViewBindings.findChildViewById(rootView, id);
      if (lottieDouble == null) {
        break missingId;
      }

      id = R.id.lottie_vip;
      LottieAnimationView lottieVip = ViewBindings.findChildViewById(rootView, id);
      if (lottieVip == null) {
        break missingId;
      }

      id = R.id.reward_bg;
      ImageView rewardBg = ViewBindings.findChildViewById(rootView, id);
      if (rewardBg == null) {
        break missingId;
      }

      id = R.id.right;
      LottieAnimationView right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rl_turn;
      RelativeLayout rlTurn = ViewBindings.findChildViewById(rootView, id);
      if (rlTurn == null) {
        break missingId;
      }

      id = R.id.score;
      ImageView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.take_it;
      TextView takeIt = ViewBindings.findChildViewById(rootView, id);
      if (takeIt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bottom;
      TextView titleBottom = ViewBindings.findChildViewById(rootView, id);
      if (titleBottom == null) {
        break missingId;
      }

      id = R.id.turn_image;
      ImageView turnImage = ViewBindings.findChildViewById(rootView, id);
      if (turnImage == null) {
        break missingId;
      }

      // This is reached only when all nineteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a NestedScrollView.
      return new DialogRewardToastBinding((NestedScrollView) rootView, close, content, contentToast,
          desc, doubleScore, duckTop, image, left, lottieDouble, lottieVip, rewardBg, right, rlTurn,
          score, space, takeIt, title, titleBottom, turnImage);
    }
    // The label missingId and this local share a name legally, because Java keeps labels in their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the resource name, not as a null field
    // left in the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
