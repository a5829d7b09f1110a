/*
 * Wraps the floating_item_home layout, a FrameLayout root holding one LottieAnimationView found
 * under id lottie_show. bind checks for that single child and throws NullPointerException with its
 * resource name if it is absent. inflate creates the layout detached, optionally adds it to a
 * parent, and then binds it.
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

public final class FloatingItemHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieShow;

  private FloatingItemHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieShow) {
    this.rootView = rootView;
    this.lottieShow = lottieShow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingItemHomeBinding bind(@NonNull View rootView) {
    // With only one required view, the failure is handled in place and no labeled block is needed.
    int id = R.id.lottie_show;
    LottieAnimationView lottieShow = ViewBindings.findChildViewById(rootView, id);
    if (lottieShow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the inflated root is not a FrameLayout.
    return new FloatingItemHomeBinding((FrameLayout) rootView, lottieShow);
  }

  @NonNull
  public static FloatingItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not parent, is returned; parent only supplies the
    // type of the root's layout params.
    View root = inflater.inflate(R.layout.floating_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
