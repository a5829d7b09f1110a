/*
 * Binds the fuck_duck_view layout, whose root is a FrameLayout, to a typed reference to its only
 * LottieAnimationView, shen. The inflate overloads pass the new root to bind, which looks up shen
 * and only then builds the binding, so the field is never null. If shen is absent, bind throws a
 * NullPointerException naming its id.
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

public final class FuckDuckViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView shen;

  private FuckDuckViewBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView shen) {
    this.rootView = rootView;
    this.shen = shen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuckDuckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuckDuckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the new root and not parent. If attachToParent is
    // true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.fuck_duck_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuckDuckViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.shen;
      LottieAnimationView shen = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (shen == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FuckDuckViewBinding((FrameLayout) rootView, shen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
