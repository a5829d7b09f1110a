/*
 * Binds the dialog_purchase_room_seat_success layout, whose root must be a NestedScrollView, to
 * nineteen typed child views. Among them are five LottieAnimationView instances, a
 * RoundCornerImageView from the app's widget package, a RelativeLayout and a Space. Both inflate
 * overloads load that layout and pass its root to bind, which resolves each ID in field order and
 * constructs the binding only if all nineteen exist. On the first missing ID, bind throws a
 * NullPointerException carrying the resource name, so no partly filled binding is ever returned.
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

/**
 * Field names are camel-case forms of the layout IDs used in bind, such as contentToast for
 * R.id.content_toast.
 */
public final class DialogPurchaseRoomSeatSuccessBinding implements ViewBinding {
  /**
   * The root is a scrolling container, and getRoot exposes it as a NestedScrollView.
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
   * A Space is a layout-only placeholder that draws nothing, yet it is still a required lookup,
   * and bind fails without it.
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
   * Called only from bind. The nineteen parameters must stay in the same order as bind's argument
   * list, because many share the ImageView, TextView or LottieAnimationView type and a swap would
   * compile silently.
   */
  private DialogPurchaseRoomSeatSuccessBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView close, @NonNull ConstraintLayout content,
      @NonNull LinearLayoutCompat contentToast, @NonNull TextView desc,
      @NonNull AppCompatImageView doubleScore,
      @NonNull LottieAnimationView duckTop,
      @NonNull RoundCornerImageView image,
      @NonNull LottieAnimationView left,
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
  public static DialogPurchaseRoomSeatSuccessBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the code after the block knows which view was
    // missing.
    int id;
    // Each lookup below breaks out of this block on null and skips the constructor; with nineteen
    // lookups in order, only the first missing view is ever reported.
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

      // Layout IDs use snake_case, so this one is spelled differently from the field it fills.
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
      // The found view must be a LottieAnimationView; the assignment casts it and fails with
      // ClassCastException otherwise.
      LottieAnimationView duckTop = ViewBindings.findChildViewById(rootView, id);
      if (duckTop == null) {
        break missingId;
      }

      id = R.id.image;
      // RoundCornerImageView comes from the app's own widget package; the lookup only requires
      // that the view under this ID be of that type.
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

      // The root cast fails with ClassCastException if the layout's top-level view is not a
      // NestedScrollView.
      return new DialogPurchaseRoomSeatSuccessBinding((NestedScrollView) rootView, close, content,
          contentToast, desc, doubleScore, duckTop, image, left, lottieDouble, lottieVip, rewardBg,
          right, rlTurn, score, space, takeIt, title, titleBottom, turnImage);
    }
    // When take_it is missing, for example, id equals R.id.take_it here, and the message gives its
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogPurchaseRoomSeatSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the returned root unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseRoomSeatSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the NestedScrollView root itself, which bind
    // requires for its cast; attaching here would return parent instead.
    View root = inflater.inflate(R.layout.dialog_purchase_room_seat_success, parent, false);
    if (attachToParent) {
      // Attached manually only when requested; parent must then be non-null, or this call on it
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
