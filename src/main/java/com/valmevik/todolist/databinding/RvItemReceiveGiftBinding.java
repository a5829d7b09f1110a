/*
 * Gives typed access to six child views of an inflated rv_item_receive_gift row, including a
 * nested ConstraintLayout, two images, a Lottie animation view and two text views. inflate builds
 * the tree and hands it to bind. bind can also be called directly on a root that is already
 * inflated. bind resolves the children in a fixed order and calls the private constructor only
 * when all six are present. Otherwise it throws, naming the first id that could not be found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.focus.common.StrokeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemReceiveGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root ConstraintLayout. It is a separate view from
   * rootView and is found by id like the other children.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivDouble;

  @NonNull
  public final ImageView ivPoster;

  /**
   * Typed as LottieAnimationView, so the view found under la_double must be of that class.
   */
  @NonNull
  public final LottieAnimationView laDouble;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final StrokeTextView tvNum;

  /**
   * Private, so bind is the only way to create an instance; the constructor stores each argument
   * with no checks of its own.
   */
  private RvItemReceiveGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer,
      @NonNull ImageView ivDouble, @NonNull ImageView ivPoster,
      @NonNull LottieAnimationView laDouble,
      @NonNull AppCompatTextView tvName,
      @NonNull StrokeTextView tvNum) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivDouble = ivDouble;
    this.ivPoster = ivPoster;
    this.laDouble = laDouble;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemReceiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemReceiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attach is forced off so the call returns the row
    // root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.rv_item_receive_gift, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemReceiveGiftBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in the order cl_container, iv_double, iv_poster, la_double, tv_name, tv_num. For
    // example, if la_double is missing, the three views before it have already been found, and id
    // is left holding R.id.la_double.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_double;
      ImageView ivDouble = ViewBindings.findChildViewById(rootView, id);
      if (ivDouble == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.la_double;
      LottieAnimationView laDouble = ViewBindings.findChildViewById(rootView, id);
      if (laDouble == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      StrokeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, which is checked only
      // after all six children were found.
      return new RvItemReceiveGiftBinding((ConstraintLayout) rootView, clContainer, ivDouble,
          ivPoster, laDouble, tvName, tvNum);
    }
    // Reached only through a break. getResourceName turns the stored id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
