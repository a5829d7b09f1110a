/*
 * Collects the nine child views of the dialog_package_animation layout under a ConstraintLayout
 * root. They are three Lottie animation views, two AppCompat image views, a text view, a nested
 * ConstraintLayout, a RecyclerView and a plain View. inflate inflates the layout and passes the
 * root to bind. bind looks the children up one by one and builds the binding only when all are
 * found. Each field is final and set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogPackageAnimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView bag;

  @NonNull
  public final AppCompatTextView btn;

  /**
   * A second ConstraintLayout, separate from the root. The same content id names a
   * SuperRadiusCardView in the number picker layout, which works because each lookup searches only
   * its own root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LottieAnimationView lightRing;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatImageView shining;

  @NonNull
  public final LottieAnimationView star;

  @NonNull
  public final AppCompatImageView title;

  /**
   * Declared as a plain View, so the lookup accepts whatever class the layout places under
   * windowbackground.
   */
  @NonNull
  public final View windowbackground;

  private DialogPackageAnimationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView bag,
      @NonNull AppCompatTextView btn,
      @NonNull ConstraintLayout content,
      @NonNull LottieAnimationView lightRing,
      @NonNull RecyclerView rv,
      @NonNull AppCompatImageView shining,
      @NonNull LottieAnimationView star,
      @NonNull AppCompatImageView title, @NonNull View windowbackground) {
    this.rootView = rootView;
    this.bag = bag;
    this.btn = btn;
    this.content = content;
    this.lightRing = lightRing;
    this.rv = rv;
    this.shining = shining;
    this.star = star;
    this.title = title;
    this.windowbackground = windowbackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPackageAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps attaching under the explicit addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_package_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPackageAnimationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The order is bag, btn, content, light_ring, rv, shining, star, title, windowbackground.
    // Example: if star is absent, the first six succeed, id becomes R.id.star, and the break skips
    // the constructor. The message then ends in id/star, and title and windowbackground are never
    // looked up.
    missingId: {
      id = R.id.bag;
      LottieAnimationView bag = ViewBindings.findChildViewById(rootView, id);
      if (bag == null) {
        break missingId;
      }

      id = R.id.btn;
      AppCompatTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.light_ring;
      LottieAnimationView lightRing = ViewBindings.findChildViewById(rootView, id);
      if (lightRing == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shining;
      AppCompatImageView shining = ViewBindings.findChildViewById(rootView, id);
      if (shining == null) {
        break missingId;
      }

      id = R.id.star;
      LottieAnimationView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.title;
      // Here title is an image view, while the percentage discount layout uses the same id for a
      // text view. Each binding's declared type must match its own layout, or this assignment
      // throws ClassCastException.
      AppCompatImageView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.windowbackground;
      View windowbackground = ViewBindings.findChildViewById(rootView, id);
      if (windowbackground == null) {
        break missingId;
      }

      // Reached only with all nine children non-null. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new DialogPackageAnimationBinding((ConstraintLayout) rootView, bag, btn, content,
          lightRing, rv, shining, star, title, windowbackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
