/*
 * Binds the dialog_full_screen_mask layout: a FrameLayout root and one LottieAnimationView found
 * by id under it. Each inflate overload ends in bind, which either returns a binding holding both
 * or throws with the missing id's resource name.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogFullScreenMaskBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout object as rootView, because bind passes the root for both
   * arguments.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView lottieView;

  private DialogFullScreenMaskBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container,
      @NonNull LottieAnimationView lottieView) {
    this.rootView = rootView;
    this.container = container;
    this.lottieView = lottieView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the view is not in any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The branch below adds the view only on request, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_full_screen_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenMaskBinding bind(@NonNull View rootView) {
    // The root view itself serves as the container
    FrameLayout container = (FrameLayout) rootView;

    // The FrameLayout cast above runs before any lookup, so a root of another type throws
    // ClassCastException even if lottie_view is present.
    int id;
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      return new DialogFullScreenMaskBinding((FrameLayout) rootView, container, lottieView);
    }
    // Reached only when lottie_view is absent; id still holds R.id.lottie_view for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
