/*
 * Gives typed access to the five required child views of the dialog_sign_in_patch layout. The
 * inflate methods inflate the layout and always hand the root to bind. bind finds each child by ID
 * and builds the binding through the private constructor, or throws naming the first ID it can't
 * find.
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

public final class DialogSignInPatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LottieAnimationView lottieFlag;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvConfirm;

  /**
   * The constructor is reached only from bind, after all five lookups have returned non-null
   * views.
   */
  private DialogSignInPatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView desc,
      @NonNull AppCompatImageView icon,
      @NonNull LottieAnimationView lottieFlag,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvConfirm) {
    this.rootView = rootView;
    this.desc = desc;
    this.icon = icon;
    this.lottieFlag = lottieFlag;
    this.title = title;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInPatchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInPatchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument keeps the inflater from attaching. Attaching happens only below, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_sign_in_patch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is desc, icon, lottie_flag, title, tv_confirm, so if both icon and title are
   * missing, icon is named. A view of the wrong class under an expected ID throws
   * ClassCastException at its assignment.
   */
  @NonNull
  public static DialogSignInPatchBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lottie_flag;
      LottieAnimationView lottieFlag = ViewBindings.findChildViewById(rootView, id);
      if (lottieFlag == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSignInPatchBinding((ConstraintLayout) rootView, desc, icon, lottieFlag,
          title, tvConfirm);
    }
    // The failing ID is turned into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
