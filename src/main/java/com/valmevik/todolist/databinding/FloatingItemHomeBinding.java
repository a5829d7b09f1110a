package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import k.ExperimentalAnnotation;
import k.Nullable;

/**
 * Binding for floating_item_home: a FrameLayout root holding one required animation view.
 */
public final class FloatingItemHomeBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final FrameLayout rootView;

  @ExperimentalAnnotation
  public final LottieAnimationView lottieShow;

  private FloatingItemHomeBinding(@ExperimentalAnnotation FrameLayout rootView,
      @ExperimentalAnnotation LottieAnimationView lottieShow) {
    this.rootView = rootView;
    this.lottieShow = lottieShow;
  }

  @Override
  @ExperimentalAnnotation
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a single required child no labeled block is needed. The id is looked up once and a miss
   * throws NullPointerException naming that resource; the root cast happens only after the lookup
   * succeeds.
   */
  @ExperimentalAnnotation
  public static FloatingItemHomeBinding bind(@ExperimentalAnnotation View rootView) {
    int id = 2131363966;
    LottieAnimationView lottieShow = ViewBindings.findChildViewById(rootView, id);
    if (lottieShow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FloatingItemHomeBinding((FrameLayout) rootView, lottieShow);
  }

  @ExperimentalAnnotation
  public static FloatingItemHomeBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to produce LayoutParams during inflation; attachToParent true requires
   * a non-null parent.
   */
  @ExperimentalAnnotation
  public static FloatingItemHomeBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
