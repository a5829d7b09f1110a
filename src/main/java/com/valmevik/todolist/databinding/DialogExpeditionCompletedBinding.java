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

/**
 * Holds the views of the expedition-completed dialog. All are found by bind and are never null
 * after construction.
 */
public final class DialogExpeditionCompletedBinding implements ViewBinding {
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
   * flag and sailing are Lottie animation views, and the cast fails if the layout swaps either for
   * another widget type.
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
   * Plain View type, so any widget declared under this id binds without a cast.
   */
  @NonNull
  public final View underline;

  /**
   * Only bind calls this, after each argument has passed its null check.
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
   * Checks the fifteen required children in declaration order. The first absent one stops the
   * chain and is reported, and the children after it are not examined.
   */
  @NonNull
  public static DialogExpeditionCompletedBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, i identifies exactly the view that was not
    // found.
    int i = 2131362613;
    AppCompatTextView appCompatTextView1 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131362613);
    if (appCompatTextView1 != null) {
      i = 2131362756;
      ConstraintLayout constraintLayout1 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131362756);
      if (constraintLayout1 != null) {
        i = 2131362855;
        AppCompatImageView appCompatImageView1 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131362855);
        if (appCompatImageView1 != null) {
          i = 2131362895;
          AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131362895);
          if (appCompatImageView2 != null) {
            i = 2131363220;
            LottieAnimationView lottieAnimationView1 = (LottieAnimationView)ViewBindings.findChildViewById(rootView, 2131363220);
            if (lottieAnimationView1 != null) {
              i = 2131364144;
              AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131364144);
              if (appCompatTextView2 != null) {
                i = 2131364182;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131364182);
                if (appCompatTextView3 != null) {
                  i = 2131364299;
                  ConstraintLayout constraintLayout2 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131364299);
                  if (constraintLayout2 != null) {
                    i = 2131364300;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131364300);
                    if (constraintLayout3 != null) {
                      i = 2131364602;
                      LottieAnimationView lottieAnimationView2 = (LottieAnimationView)ViewBindings.findChildViewById(rootView, 2131364602);
                      if (lottieAnimationView2 != null) {
                        i = 2131364927;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131364927);
                        if (appCompatTextView4 != null) {
                          i = 2131364928;
                          AppCompatTextView appCompatTextView5 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131364928);
                          if (appCompatTextView5 != null) {
                            i = 2131364929;
                            AppCompatTextView appCompatTextView6 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131364929);
                            if (appCompatTextView6 != null) {
                              i = 2131364930;
                              AppCompatTextView appCompatTextView7 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131364930);
                              if (appCompatTextView7 != null) {
                                i = 2131365549;
                                View view = ViewBindings.findChildViewById(rootView, 2131365549);
                                // The ConstraintLayout cast on rootView happens only once every
                                // child lookup has succeeded.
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
    // Only reached through a failed lookup. The NullPointerException message names the missing
    // view by its resource name rather than its numeric id.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static DialogExpeditionCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpeditionCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the new root, which bind needs. Attaching is
    // done separately below.
    View view = inflater.inflate(2131558695, parent, false);
    // With attachToParent true, parent must not be null.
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
