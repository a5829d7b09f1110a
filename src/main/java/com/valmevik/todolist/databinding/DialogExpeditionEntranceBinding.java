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

/**
 * Holds the four required child views of the expedition entrance dialog plus its ConstraintLayout
 * root.
 */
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

  private DialogExpeditionEntranceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView close, @NonNull ConstraintLayout content, @NonNull AppCompatImageView go, @NonNull LottieAnimationView lottie) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.go = go;
    this.lottie = lottie;
  }

  /**
   * Fails on the first of close, content, go and lottie that the root does not contain, checked in
   * that order.
   */
  @NonNull
  public static DialogExpeditionEntranceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the exception reports the view that was missing.
    int i = 2131362577;
    AppCompatImageView appCompatImageView1 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131362577);
    if (appCompatImageView1 != null) {
      i = 2131362756;
      ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362756);
      if (constraintLayout != null) {
        i = 2131363310;
        AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131363310);
        if (appCompatImageView2 != null) {
          i = 2131363954;
          LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewBindings.findChildViewById(rootView, 2131363954);
          if (lottieAnimationView != null)
            return new DialogExpeditionEntranceBinding((ConstraintLayout)rootView, appCompatImageView1, constraintLayout, appCompatImageView2, lottieAnimationView); 
        } 
      } 
    } 
    // The resource name, not the number, goes into the message.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static DialogExpeditionEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpeditionEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the new root, not parent, is handed to bind.
    View view = inflater.inflate(2131558696, parent, false);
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
