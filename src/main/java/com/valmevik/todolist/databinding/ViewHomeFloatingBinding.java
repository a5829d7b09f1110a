/*
 * Binds the view_home_floating layout: a ConstraintLayout root with a close image, a content
 * ConstraintLayout, and two LottieAnimationView children, lottieHide and lottieShow. The inflate
 * overloads create the tree and pass it to bind, which fetches the four children in the order
 * close, content, lottie_hide, lottie_show. A complete set yields a binding whose fields are all
 * non-null. Any gap throws before a binding is constructed.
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

public final class ViewHomeFloatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final LottieAnimationView lottieHide;

  @NonNull
  public final LottieAnimationView lottieShow;

  private ViewHomeFloatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout content,
      @NonNull LottieAnimationView lottieHide,
      @NonNull LottieAnimationView lottieShow) {
    this.rootView = rootView;
    this.close = close;
    this.content = content;
    this.lottieHide = lottieHide;
    this.lottieShow = lottieShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFloatingBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ViewHomeFloatingBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent) {
    // viewGroup lends only layout params during inflation. The view joins it below only if
    // attachToParent is true.
    View inflate = layoutInflater.inflate(R.layout.view_home_floating, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ViewHomeFloatingBinding bind(@NonNull View rootView) {
    // Records the ID being looked up so the failure message can name it. For example, if
    // lottie_hide is absent, this holds R.id.lottie_hide and lottie_show is never searched.
    int refreshTaskNewTag;
    AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 
        (refreshTaskNewTag = R.id.close));
    if (close != null) {
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 
          (refreshTaskNewTag = R.id.content));
      if (content != null) {
        LottieAnimationView lottieHide = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 
            (refreshTaskNewTag = R.id.lottie_hide));
        if (lottieHide != null) {
          LottieAnimationView lottieShow = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 
              (refreshTaskNewTag = R.id.lottie_show));
          if (lottieShow != null) {
            // The root cast requires the view to be a ConstraintLayout. Any other type fails here
            // with ClassCastException, even when all four children were found.
            return new ViewHomeFloatingBinding((ConstraintLayout) rootView, close, content, lottieHide, lottieShow);
          }
        }
      }
    }
    // Reached only when a lookup returned null. The message is this prefix plus the resource's
    // full name, thrown as a NullPointerException.
    String str = "Missing required view with ID: ";
    str = str.concat(rootView.getResources().getResourceName(refreshTaskNewTag));
    throw new NullPointerException(str);
  }
}
