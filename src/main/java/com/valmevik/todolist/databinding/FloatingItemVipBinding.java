/*
 * Wraps the floating_item_vip layout, a ConstraintLayout root with a CountDownView under id
 * countdown and a LottieAnimationView under id gift. bind looks up both in that order and builds
 * the binding only if both exist. Otherwise it throws NullPointerException naming the first
 * missing id. inflate creates the layout detached, adds it to parent on request, and then binds
 * it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.CountDownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FloatingItemVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CountDownView countdown;

  @NonNull
  public final LottieAnimationView gift;

  private FloatingItemVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CountDownView countdown,
      @NonNull LottieAnimationView gift) {
    this.rootView = rootView;
    this.countdown = countdown;
    this.gift = gift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingItemVipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. If both
    // are missing, countdown is reported, because it is checked first.
    missingId: {
      id = R.id.countdown;
      CountDownView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.gift;
      LottieAnimationView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      // Unlike the FrameLayout roots in the other files here, this cast expects a ConstraintLayout
      // and throws ClassCastException for any other root.
      return new FloatingItemVipBinding((ConstraintLayout) rootView, countdown, gift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FloatingItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingItemVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the layout root is returned; parent, if given, only
    // shapes its layout params until addView attaches it.
    View root = inflater.inflate(R.layout.floating_item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
