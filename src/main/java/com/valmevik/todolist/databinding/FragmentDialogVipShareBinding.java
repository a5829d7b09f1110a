/*
 * Binds the views of the fragment_dialog_vip_share layout to typed final fields. Either inflate
 * overload produces the tree from that layout and passes its root to bind. bind resolves thirteen
 * required descendants in declaration order, and the first absent one aborts the whole bind with
 * an exception naming its id. On success the caller gets one holder whose fields and getRoot reach
 * the tree without further lookups.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDialogVipShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backTv;

  @NonNull
  public final AppCompatImageView bottomBg;

  @NonNull
  public final AppCompatImageView bottomCar;

  /**
   * Typed as plain View, so any view class placed under bottom_margin_1 is accepted, while the
   * typed fields reject a mismatched class.
   */
  @NonNull
  public final View bottomMargin1;

  @NonNull
  public final View bottomMargin2;

  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * Typed as LottieAnimationView from the Lottie library, so the layout must declare that class or
   * a subclass under content_anim for bind to accept it.
   */
  @NonNull
  public final LottieAnimationView contentAnim;

  @NonNull
  public final AppCompatTextView giveTv;

  @NonNull
  public final AppCompatTextView goToGiveTv;

  @NonNull
  public final LottieAnimationView petalAnim;

  @NonNull
  public final AppCompatImageView shareFinishIv;

  @NonNull
  public final LinearLayoutCompat shareLayout;

  @NonNull
  public final AppCompatTextView waitThinkTv;

  /**
   * Thirteen views bound by position; the four AppCompatTextView, four AppCompatImageView, two
   * View and two LottieAnimationView arguments can each be reordered among themselves without a
   * compile error, silently swapping fields.
   */
  private FragmentDialogVipShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backTv,
      @NonNull AppCompatImageView bottomBg,
      @NonNull AppCompatImageView bottomCar, @NonNull View bottomMargin1,
      @NonNull View bottomMargin2,
      @NonNull AppCompatImageView closeIv,
      @NonNull LottieAnimationView contentAnim,
      @NonNull AppCompatTextView giveTv,
      @NonNull AppCompatTextView goToGiveTv,
      @NonNull LottieAnimationView petalAnim,
      @NonNull AppCompatImageView shareFinishIv,
      @NonNull LinearLayoutCompat shareLayout,
      @NonNull AppCompatTextView waitThinkTv) {
    this.rootView = rootView;
    this.backTv = backTv;
    this.bottomBg = bottomBg;
    this.bottomCar = bottomCar;
    this.bottomMargin1 = bottomMargin1;
    this.bottomMargin2 = bottomMargin2;
    this.closeIv = closeIv;
    this.contentAnim = contentAnim;
    this.giveTv = giveTv;
    this.goToGiveTv = goToGiveTv;
    this.petalAnim = petalAnim;
    this.shareFinishIv = shareFinishIv;
    this.shareLayout = shareLayout;
    this.waitThinkTv = waitThinkTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogVipShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back_tv;
      AppCompatTextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.bottom_bg;
      AppCompatImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = R.id.bottom_car;
      AppCompatImageView bottomCar = ViewBindings.findChildViewById(rootView, id);
      if (bottomCar == null) {
        break missingId;
      }

      id = R.id.bottom_margin_1;
      // findChildViewById returns a generic type, so assigning it to View performs no narrowing
      // cast, and only a missing id can fail this step.
      View bottomMargin1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin1 == null) {
        break missingId;
      }

      id = R.id.bottom_margin_2;
      View bottomMargin2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin2 == null) {
        break missingId;
      }

      id = R.id.close_iv;
      AppCompatImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.content_anim;
      // Here the assignment casts to LottieAnimationView, so a different class under content_anim
      // throws ClassCastException before the null check.
      LottieAnimationView contentAnim = ViewBindings.findChildViewById(rootView, id);
      if (contentAnim == null) {
        break missingId;
      }

      id = R.id.give_tv;
      AppCompatTextView giveTv = ViewBindings.findChildViewById(rootView, id);
      if (giveTv == null) {
        break missingId;
      }

      id = R.id.go_to_give_tv;
      AppCompatTextView goToGiveTv = ViewBindings.findChildViewById(rootView, id);
      if (goToGiveTv == null) {
        break missingId;
      }

      id = R.id.petal_anim;
      LottieAnimationView petalAnim = ViewBindings.findChildViewById(rootView, id);
      if (petalAnim == null) {
        break missingId;
      }

      id = R.id.share_finish_iv;
      AppCompatImageView shareFinishIv = ViewBindings.findChildViewById(rootView, id);
      if (shareFinishIv == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayoutCompat shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.wait_think_tv;
      AppCompatTextView waitThinkTv = ViewBindings.findChildViewById(rootView, id);
      if (waitThinkTv == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups return non-null, and the cast requires the root to be
      // a ConstraintLayout.
      return new FragmentDialogVipShareBinding((ConstraintLayout) rootView, backTv, bottomBg,
          bottomCar, bottomMargin1, bottomMargin2, closeIv, contentAnim, giveTv, goToGiveTv,
          petalAnim, shareFinishIv, shareLayout, waitThinkTv);
    }
    // Example: if back_tv through give_tv are found but go_to_give_tv is missing, id holds
    // R.id.go_to_give_tv and the message ends in id/go_to_give_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDialogVipShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into LayoutParams until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogVipShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent so the LayoutParams match it, but attaches by hand afterwards so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_dialog_vip_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
