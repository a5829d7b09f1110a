/*
 * Wraps the dialog_expedition_entrance layout with typed references to its four required children,
 * two image views, a content group and a Lottie animation, under a ConstraintLayout root. inflate
 * produces the tree, and bind checks the children and fills the private constructor.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class DialogExpeditionEntranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView go;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private DialogExpeditionEntranceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close, @NonNull ConstraintLayout content, @NonNull AppCompatImageView go, @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.go = go;
    this.lottie = lottie;
  }

  /**
   * Nested null checks stop at the first missing view, and i then names it. Example: if close and
   * content are found but go is not, i is R.id.go and the message names go.
   */
  @NonNull
  public static DialogExpeditionEntranceBinding bind(@NonNull View rootView) {
    int i = R.id.close;
    AppCompatImageView appCompatImageView1 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.close);
    if (appCompatImageView1 != null) {
      i = R.id.content;
      ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.content);
      if (constraintLayout != null) {
        i = R.id.go;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.go);
        if (appCompatImageView2 != null) {
          i = R.id.lottie;
          LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewBindings.findChildViewById(rootView, R.id.lottie);
          // The cast of rootView requires the layout's root element to be a ConstraintLayout.
          if (lottieAnimationView != null)
            return new DialogExpeditionEntranceBinding((ConstraintLayout)rootView, appCompatImageView1, constraintLayout, appCompatImageView2, lottieAnimationView); 
        } 
      } 
    } 
    // Turns the missing view's id into its resource name for the message.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static DialogExpeditionEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpeditionEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root, not the parent; parent must be
    // non-null when attachToParent is true.
    View view = inflater.inflate(R.layout.dialog_expedition_entrance, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
