/*
 * Binds the dialog_challenge_sign_in_success layout. Its root is a FrameLayout, unlike the
 * ConstraintLayout roots of the other bindings here. inflate creates the view tree, and bind
 * resolves ten required children: five text views, four image views and a Lottie animation view.
 * bind either returns a complete binding or throws on the first missing view, so code using the
 * fields never needs null checks.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogChallengeSignInSuccessBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the cast in bind; getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView blink;

  @NonNull
  public final AppCompatTextView cheerUp;

  @NonNull
  public final AppCompatTextView cheerUpHistory;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatImageView flag;

  /**
   * The only animation view in this layout; the other nine children are plain AppCompat image or
   * text views, apart from the content container.
   */
  @NonNull
  public final LottieAnimationView lottieHeart;

  @NonNull
  public final AppCompatImageView reward;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Receives the ten children in the same order bind finds them; bind is its only caller.
   */
  private DialogChallengeSignInSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView blink,
      @NonNull AppCompatTextView cheerUp,
      @NonNull AppCompatTextView cheerUpHistory,
      @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView desc, @NonNull AppCompatImageView flag,
      @NonNull LottieAnimationView lottieHeart,
      @NonNull AppCompatImageView reward,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.blink = blink;
    this.cheerUp = cheerUp;
    this.cheerUpHistory = cheerUpHistory;
    this.close = close;
    this.content = content;
    this.desc = desc;
    this.flag = flag;
    this.lottieHeart = lottieHeart;
    this.reward = reward;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChallengeSignInSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChallengeSignInSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params for the root. attachToRoot
    // is false so the returned view is the root itself, and attaching is done below if requested.
    View root = inflater.inflate(R.layout.dialog_challenge_sign_in_success, parent, false);
    // attachToParent true assumes a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChallengeSignInSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in order from blink to title, and each stores its id in id first. A break
    // therefore leaves id pointing at the first view not found.
    missingId: {
      id = R.id.blink;
      AppCompatImageView blink = ViewBindings.findChildViewById(rootView, id);
      if (blink == null) {
        break missingId;
      }

      id = R.id.cheer_up;
      AppCompatTextView cheerUp = ViewBindings.findChildViewById(rootView, id);
      if (cheerUp == null) {
        break missingId;
      }

      id = R.id.cheer_up_history;
      AppCompatTextView cheerUpHistory = ViewBindings.findChildViewById(rootView, id);
      if (cheerUpHistory == null) {
        break missingId;
      }

      // The ids close and content also appear in other layouts of this package. The lookup
      // searches only under rootView, so the same id in another layout does not clash.
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.flag;
      AppCompatImageView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.lottie_heart;
      LottieAnimationView lottieHeart = ViewBindings.findChildViewById(rootView, id);
      if (lottieHeart == null) {
        break missingId;
      }

      id = R.id.reward;
      AppCompatImageView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new DialogChallengeSignInSuccessBinding((FrameLayout) rootView, blink, cheerUp,
          cheerUpHistory, close, content, desc, flag, lottieHeart, reward, title);
    }
    // Example: if the first nine views exist but title is missing, id equals R.id.title and the
    // message ends with title's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
