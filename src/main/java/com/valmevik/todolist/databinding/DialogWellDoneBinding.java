/*
 * Binds the dialog_well_done layout and exposes its nine required children, including two
 * LottieAnimationView instances and the containers around the text and buttons, as public final
 * fields. inflate turns the XML into a view tree and passes it to bind. bind walks the children in
 * a fixed order and either returns a fully populated binding or throws a NullPointerException
 * naming the first absent id. Callers reach the root through getRoot, typed as ConstraintLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogWellDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView action;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final FrameLayout lottieContainer;

  /**
   * lottieLoop and lottieShow have separate ids and bind requires both, so a layout that keeps
   * only one of them fails to bind.
   */
  @NonNull
  public final LottieAnimationView lottieLoop;

  @NonNull
  public final LottieAnimationView lottieShow;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final LinearLayoutCompat textContainer;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so every instance comes from bind with all nine references found. Three parameters
   * are AppCompatTextView and two are LottieAnimationView, so argument order matters beyond what
   * the types enforce.
   */
  private DialogWellDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView action,
      @NonNull LinearLayoutCompat buttonContainer,
      @NonNull AppCompatTextView cancel,
      @NonNull FrameLayout lottieContainer,
      @NonNull LottieAnimationView lottieLoop,
      @NonNull LottieAnimationView lottieShow,
      @NonNull AppCompatTextView subtitle,
      @NonNull LinearLayoutCompat textContainer,
      @NonNull AppCompatTextView title) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWellDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWellDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attachment, if requested, happens through addView before
    // bind, so bind runs on a root that may already have a parent.
    View root = inflater.inflate(R.layout.dialog_well_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWellDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // If lottie_loop exists but lottie_show does not, the five views from action through
    // lottie_loop are found, then id becomes R.id.lottie_show and the message names it. subtitle,
    // text_container and title are never searched.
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

      // Reached only when all nine lookups returned views. The root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new DialogWellDoneBinding((ConstraintLayout) rootView, action, buttonContainer, cancel,
          lottieContainer, lottieLoop, lottieShow, subtitle, textContainer, title);
    }
    // The lookup exception only ever carries a name taken from an R.id constant checked above. The
    // message is the fixed prefix followed by that package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
