/*
 * Wraps the dialog_expedition_completed layout so callers get typed handles to its views.
 * Inflation goes through the inflate overloads into bind. bind checks fifteen required children
 * under a ConstraintLayout root, including two Lottie animation views, four numbered text views
 * and two phase groups. It then builds the holder through the private constructor, or throws
 * naming the first view it could not find. Callers work on the public fields and show the tree
 * through getRoot.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class DialogExpeditionCompletedBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and exposed only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView curtain;

  @NonNull
  public final AppCompatImageView decor1;

  /**
   * LottieAnimationView from the Lottie library; nothing here starts or configures playback, so
   * callers drive it.
   */
  @NonNull
  public final LottieAnimationView flag;

  @NonNull
  public final AppCompatTextView nickname;

  @NonNull
  public final AppCompatTextView number;

  @NonNull
  public final ConstraintLayout phase1;

  @NonNull
  public final ConstraintLayout phase2;

  /**
   * The second Lottie view; it is bound exactly like flag and shares no state with it.
   */
  @NonNull
  public final LottieAnimationView sailing;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView text4;

  /**
   * Kept as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View underline;

  /**
   * Private; bind is the only caller, and it passes a view only after that view's null check, so
   * no field is null.
   */
  private DialogExpeditionCompletedBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView confirm, @NonNull ConstraintLayout content, @NonNull AppCompatImageView curtain, @NonNull AppCompatImageView decor1, @NonNull LottieAnimationView flag, @NonNull AppCompatTextView nickname, @NonNull AppCompatTextView number, @NonNull ConstraintLayout phase1, @NonNull ConstraintLayout phase2, @NonNull LottieAnimationView sailing, @NonNull AppCompatTextView text1, @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3, @NonNull AppCompatTextView text4, @NonNull View underline) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.content = content;
    this.curtain = curtain;
    this.decor1 = decor1;
    this.flag = flag;
    this.nickname = nickname;
    this.number = number;
    this.phase1 = phase1;
    this.phase2 = phase2;
    this.sailing = sailing;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.underline = underline;
  }

  /**
   * Finds each child in a fixed order, nesting one null check per view, and returns only when all
   * fifteen are found. i always holds the id of the lookup in progress. Example: if every view
   * through text2 is found but text3 is missing, i is R.id.text3 and the exception names text3.
   */
  @NonNull
  public static DialogExpeditionCompletedBinding bind(@NonNull View rootView) {
    // Set before the lookup so a failure here reports confirm; each later step updates i the same
    // way.
    int i = R.id.confirm;
    AppCompatTextView appCompatTextView1 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.confirm);
    if (appCompatTextView1 != null) {
      i = R.id.content;
      ConstraintLayout constraintLayout1 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.content);
      if (constraintLayout1 != null) {
        i = R.id.curtain;
        AppCompatImageView appCompatImageView1 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.curtain);
        if (appCompatImageView1 != null) {
          i = R.id.decor1;
          AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.decor1);
          if (appCompatImageView2 != null) {
            i = R.id.flag;
            // A found view of another type throws ClassCastException here, not the
            // NullPointerException below.
            LottieAnimationView lottieAnimationView1 = (LottieAnimationView)ViewBindings.findChildViewById(rootView, R.id.flag);
            if (lottieAnimationView1 != null) {
              i = R.id.nickname;
              AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.nickname);
              if (appCompatTextView2 != null) {
                i = R.id.number;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.number);
                if (appCompatTextView3 != null) {
                  i = R.id.phase1;
                  ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.phase1);
                  if (constraintLayout2 != null) {
                    i = R.id.phase2;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.phase2);
                    if (constraintLayout3 != null) {
                      i = R.id.sailing;
                      LottieAnimationView lottieAnimationView2 = (LottieAnimationView)ViewBindings.findChildViewById(rootView, R.id.sailing);
                      if (lottieAnimationView2 != null) {
                        i = R.id.text1;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.text1);
                        if (appCompatTextView4 != null) {
                          i = R.id.text2;
                          AppCompatTextView appCompatTextView5 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.text2);
                          if (appCompatTextView5 != null) {
                            i = R.id.text3;
                            AppCompatTextView appCompatTextView6 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.text3);
                            if (appCompatTextView6 != null) {
                              i = R.id.text4;
                              AppCompatTextView appCompatTextView7 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.text4);
                              if (appCompatTextView7 != null) {
                                i = R.id.underline;
                                View view = ViewBindings.findChildViewById(rootView, R.id.underline);
                                // Last check; the cast of rootView requires the layout's top
                                // element to be a ConstraintLayout.
                                if (view != null)
                                  return new DialogExpeditionCompletedBinding((ConstraintLayout)rootView, appCompatTextView1, constraintLayout1, appCompatImageView1, appCompatImageView2, lottieAnimationView1, appCompatTextView2, appCompatTextView3, constraintLayout2, constraintLayout3, lottieAnimationView2, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, view); 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Only reached after a failed lookup; the resource name makes the message identify the view,
    // not just its number.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static DialogExpeditionCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root-level layout parameters in the XML are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpeditionCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; with true it would
    // return the parent. Passing the parent still gives the root matching layout parameters.
    View view = inflater.inflate(R.layout.dialog_expedition_completed, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same instance on every call.
    return this.rootView;
  }
}
