/*
 * Gives typed access to the views of the dialog_daily_task_reward layout. Both inflate overloads
 * inflate that layout and hand its root to bind, which finds nine child views by id in a fixed
 * order. bind then either builds one holder for them all or throws a NullPointerException naming
 * the first id it could not find. The root is cast to ConstraintLayout and returned by getRoot.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * All fields are final and set only in the private constructor, so a holder comes only from bind
 * and always refers to the same views.
 */
public final class DialogDailyTaskRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivRvBg;

  @NonNull
  public final LottieAnimationView laBackpack;

  @NonNull
  public final LottieAnimationView laColoredRibbon;

  @NonNull
  public final LottieAnimationView laDuck;

  @NonNull
  public final ConstraintLayout llAnimationContainer;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final FrameLayout tvOk;

  @NonNull
  public final TextView tvUse;

  private DialogDailyTaskRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFlag, @NonNull ImageView ivRvBg,
      @NonNull LottieAnimationView laBackpack,
      @NonNull LottieAnimationView laColoredRibbon,
      @NonNull LottieAnimationView laDuck,
      @NonNull ConstraintLayout llAnimationContainer,
      @NonNull RecyclerView rv, @NonNull FrameLayout tvOk,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivRvBg = ivRvBg;
    this.laBackpack = laBackpack;
    this.laColoredRibbon = laColoredRibbon;
    this.laDuck = laDuck;
    this.llAnimationContainer = llAnimationContainer;
    this.rv = rv;
    this.tvOk = tvOk;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and does not attach, so the root comes back detached and its layout_
   * attributes have no parent to build params from.
   */
  @NonNull
  public static DialogDailyTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDailyTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so the inflater returns the root itself rather
    // than the parent; the parent still lets it build layout params for the root.
    View root = inflater.inflate(R.layout.dialog_daily_task_reward, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDailyTaskRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, so control reaches the throw with
    // id set to the missing view, and later lookups never run.
    missingId: {
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_rv_bg;
      ImageView ivRvBg = ViewBindings.findChildViewById(rootView, id);
      if (ivRvBg == null) {
        break missingId;
      }

      id = R.id.la_backpack;
      LottieAnimationView laBackpack = ViewBindings.findChildViewById(rootView, id);
      if (laBackpack == null) {
        break missingId;
      }

      id = R.id.la_colored_ribbon;
      LottieAnimationView laColoredRibbon = ViewBindings.findChildViewById(rootView, id);
      if (laColoredRibbon == null) {
        break missingId;
      }

      id = R.id.la_duck;
      LottieAnimationView laDuck = ViewBindings.findChildViewById(rootView, id);
      if (laDuck == null) {
        break missingId;
      }

      id = R.id.ll_animation_container;
      ConstraintLayout llAnimationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAnimationContainer == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      FrameLayout tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // with the missing-view message.
      return new DialogDailyTaskRewardBinding((ConstraintLayout) rootView, ivFlag, ivRvBg,
          laBackpack, laColoredRibbon, laDuck, llAnimationContainer, rv, tvOk, tvUse);
    }
    // Example: if iv_flag is found but iv_rv_bg is not, id is R.id.iv_rv_bg and the message ends
    // with its full resource name, of the form package:id/iv_rv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
