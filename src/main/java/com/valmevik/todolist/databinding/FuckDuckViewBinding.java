package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Binding for fuck_duck_view. shen is the only required child, and the root must be a FrameLayout.
 */
public final class FuckDuckViewBinding implements b_2 {
  @O_2
  private final FrameLayout rootView;

  @O_2
  public final LottieAnimationView shen;

  private FuckDuckViewBinding(@O_2 FrameLayout rootView,
      @O_2 LottieAnimationView shen) {
    this.rootView = rootView;
    this.shen = shen;
  }

  @Override
  @O_2
  public FrameLayout getRoot() {
    return rootView;
  }

  @O_2
  public static FuckDuckViewBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static FuckDuckViewBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // The flag is false so bind receives the inflated root, not the parent. Passing true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fuck_duck_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static FuckDuckViewBinding bind(@O_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.shen;
      LottieAnimationView shen = (LottieAnimationView) c_2.a(rootView, id);
      if (shen == null) {
        break missingId;
      }

      // The root cast runs only after shen has been found.
      return new FuckDuckViewBinding((FrameLayout) rootView, shen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
