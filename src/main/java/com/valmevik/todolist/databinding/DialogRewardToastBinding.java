/*
 * Binds the dialog_reward_toast layout, whose root is a NestedScrollView, to nineteen typed child
 * references, several of them Lottie animation views and one a RoundCornerImageView. inflate
 * builds the tree with LayoutInflater and forwards the root to bind. bind resolves each child by
 * id in a fixed order and stops at the first one that is absent. The private constructor runs only
 * when all nineteen are present, so every public field of an instance is non-null. The object only
 * holds the views; it does not configure, show or animate them.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogRewardToastBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LinearLayoutCompat contentToast;

  @NonNull
  public final TextView desc;

  @NonNull
  public final AppCompatImageView doubleScore;

  /**
   * Lottie views such as this one are held like any other field; nothing in this class starts or
   * configures their playback.
   */
  @NonNull
  public final LottieAnimationView duckTop;

  @NonNull
  public final RoundCornerImageView image;

  @NonNull
  public final LottieAnimationView left;

  @NonNull
  public final LottieAnimationView lottieDouble;

  @NonNull
  public final LottieAnimationView lottieVip;

  @NonNull
  public final ImageView rewardBg;

  @NonNull
  public final LottieAnimationView right;

  @NonNull
  public final RelativeLayout rlTurn;

  @NonNull
  public final ImageView score;

  /**
   * A Space widget only reserves room in the layout, yet bind still requires it, so removing it
   * from the XML makes binding throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView takeIt;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBottom;

  @NonNull
  public final ImageView turnImage;

  /**
   * Argument order must match the call at the end of bind. Most parameters share types such as
   * ImageView, TextView or LottieAnimationView, so swapping two of them would still compile and
   * silently put the wrong view in a field.
   */
  private DialogRewardToastBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout content,
      @NonNull LinearLayoutCompat contentToast,
      @NonNull TextView desc, @NonNull AppCompatImageView doubleScore,
      @NonNull LottieAnimationView duckTop,
      @NonNull RoundCornerImageView image, @NonNull LottieAnimationView left,
      @NonNull LottieAnimationView lottieDouble,
      @NonNull LottieAnimationView lottieVip,
      @NonNull ImageView rewardBg, @NonNull LottieAnimationView right,
      @NonNull RelativeLayout rlTurn, @NonNull ImageView score,
      @NonNull Space space, @NonNull TextView takeIt,
      @NonNull TextView title, @NonNull TextView titleBottom,
      @NonNull ImageView turnImage) {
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
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root rather than the parent, and
    // bind receives the right view. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_reward_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater has none to derive layout params from, and the root is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardToastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Lookups run in the same order as the fields; when several children are missing, only the
    // first in this order is reported.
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
      // The lookup is typed by the local variable, so a view with this id that is not a
      // RoundCornerImageView fails with ClassCastException instead of the missing-view error.
      RoundCornerImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.left;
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

      // Reached only after all nineteen checks pass; the cast requires the root passed to bind to
      // be a NestedScrollView.
      return new DialogRewardToastBinding((NestedScrollView) rootView, close, content, contentToast,
          desc, doubleScore, duckTop, image, left, lottieDouble, lottieVip, rewardBg, right, rlTurn,
          score, space, takeIt, title, titleBottom, turnImage);
    }
    // Example: if close through image are all found but left is absent, id was last set to
    // R.id.left. getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
