package com.valmevik.todolist.databinding;

import updateHealthProgress.ViewBinding;
import updateHealthProgress.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

/**
 * Holds the nine child views of dialog_well_done plus its root. Only bind constructs it, after
 * every lookup returns non-null, so no public field is null.
 */
public final class DialogWellDoneBinding implements ViewBinding {
  @ExperimentalAnnotation
  private final ConstraintLayout rootView;

  @ExperimentalAnnotation
  public final AppCompatTextView action;

  @ExperimentalAnnotation
  public final LinearLayoutCompat buttonContainer;

  @ExperimentalAnnotation
  public final AppCompatTextView cancel;

  @ExperimentalAnnotation
  public final FrameLayout lottieContainer;

  @ExperimentalAnnotation
  public final LottieAnimationView lottieLoop;

  @ExperimentalAnnotation
  public final LottieAnimationView lottieShow;

  @ExperimentalAnnotation
  public final AppCompatTextView subtitle;

  @ExperimentalAnnotation
  public final LinearLayoutCompat textContainer;

  @ExperimentalAnnotation
  public final AppCompatTextView title;

  /**
   * Parameters repeat types: four AppCompatTextView, two LinearLayoutCompat and two
   * LottieAnimationView. Argument order in bind must match, since a swapped pair of the same type
   * still compiles.
   */
  private DialogWellDoneBinding(@ExperimentalAnnotation ConstraintLayout rootView,
      @ExperimentalAnnotation AppCompatTextView action,
      @ExperimentalAnnotation LinearLayoutCompat buttonContainer,
      @ExperimentalAnnotation AppCompatTextView cancel,
      @ExperimentalAnnotation FrameLayout lottieContainer,
      @ExperimentalAnnotation LottieAnimationView lottieLoop,
      @ExperimentalAnnotation LottieAnimationView lottieShow,
      @ExperimentalAnnotation AppCompatTextView subtitle,
      @ExperimentalAnnotation LinearLayoutCompat textContainer,
      @ExperimentalAnnotation AppCompatTextView title) {
    this.rootView = rootView;
    this.action = action;
    this.buttonContainer = buttonContainer;
    this.cancel = cancel;
    this.lottieContainer = lottieContainer;
    this.lottieLoop = lottieLoop;
    this.lottieShow = lottieShow;
    this.subtitle = subtitle;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @ExperimentalAnnotation
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @ExperimentalAnnotation
  public static DialogWellDoneBinding inflate(@ExperimentalAnnotation LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @ExperimentalAnnotation
  public static DialogWellDoneBinding inflate(@ExperimentalAnnotation LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens below, so bind always gets the
    // inflated root.
    View root = inflater.inflate(R.layout.dialog_well_done, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @ExperimentalAnnotation
  public static DialogWellDoneBinding bind(@ExperimentalAnnotation View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Any break skips the return and falls to the throw. id is set before every break, so it holds
    // the id that just failed.
    missingId: {
      id = R.id.action;
      AppCompatTextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.lottie_container;
      FrameLayout lottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (lottieContainer == null) {
        break missingId;
      }

      id = R.id.lottie_loop;
      LottieAnimationView lottieLoop = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoop == null) {
        break missingId;
      }

      id = R.id.lottie_show;
      LottieAnimationView lottieShow = ViewBindings.findChildViewById(rootView, id);
      if (lottieShow == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayoutCompat textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogWellDoneBinding((ConstraintLayout) rootView, action, buttonContainer, cancel,
          lottieContainer, lottieLoop, lottieShow, subtitle, textContainer, title);
    }
    // Lookups stop at the first missing view, so the message names only that one even when several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
