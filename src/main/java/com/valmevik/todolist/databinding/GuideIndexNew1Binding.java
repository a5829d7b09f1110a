/*
 * Gives typed access to the nine id-bearing views of the guide_index_new1 layout: paired student
 * and teacher images, popups and texts, a tap target, an animated hand and a skip text. inflate
 * builds the layout and passes it to bind, and bind can also wrap a view already inflated from
 * that layout. bind looks up all nine ids before constructing, so every public field is non-null.
 * The first missing id ends in a NullPointerException that names it.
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
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideIndexNew1Binding implements ViewBinding {
  /**
   * The same object passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * click is a plain View, so any view class under that id satisfies bind.
   */
  @NonNull
  public final View click;

  @NonNull
  public final AppCompatImageView duckStudent;

  @NonNull
  public final AppCompatImageView duckTeacher;

  /**
   * hand is a Lottie animation view; nothing in this class starts or stops it, so playback is left
   * to the caller.
   */
  @NonNull
  public final LottieAnimationView hand;

  @NonNull
  public final AppCompatImageView popStudent;

  @NonNull
  public final AppCompatImageView popTeacher;

  /**
   * skip is an AppCompatTextView here, a narrower type than in the function guide binding, so a
   * view under this id that is not an AppCompatTextView fails the cast in bind.
   */
  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final AppCompatTextView textStudent;

  @NonNull
  public final AppCompatTextView textTeacher;

  private GuideIndexNew1Binding(@NonNull ConstraintLayout rootView,
      @NonNull View click,
      @NonNull AppCompatImageView duckStudent,
      @NonNull AppCompatImageView duckTeacher,
      @NonNull LottieAnimationView hand,
      @NonNull AppCompatImageView popStudent,
      @NonNull AppCompatImageView popTeacher,
      @NonNull AppCompatTextView skip,
      @NonNull AppCompatTextView textStudent,
      @NonNull AppCompatTextView textTeacher) {
    this.rootView = rootView;
    this.click = click;
    this.duckStudent = duckStudent;
    this.duckTeacher = duckTeacher;
    this.hand = hand;
    this.popStudent = popStudent;
    this.popTeacher = popTeacher;
    this.skip = skip;
    this.textStudent = textStudent;
    this.textTeacher = textTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideIndexNew1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideIndexNew1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params come from parent while the
    // root stays detached. Calling with attachToParent true and a null parent throws from addView.
    View root = inflater.inflate(R.layout.guide_index_new1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideIndexNew1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing ends the lookup with its id.
    int id;
    missingId: {
      id = R.id.click;
      // Each local's declared type is what the found view is cast to, so a type mismatch throws
      // ClassCastException rather than reaching the missing-id path.
      View click = ViewBindings.findChildViewById(rootView, id);
      if (click == null) {
        break missingId;
      }

      id = R.id.duck_student;
      AppCompatImageView duckStudent = ViewBindings.findChildViewById(rootView, id);
      if (duckStudent == null) {
        break missingId;
      }

      id = R.id.duck_teacher;
      AppCompatImageView duckTeacher = ViewBindings.findChildViewById(rootView, id);
      if (duckTeacher == null) {
        break missingId;
      }

      id = R.id.hand;
      LottieAnimationView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.pop_student;
      AppCompatImageView popStudent = ViewBindings.findChildViewById(rootView, id);
      if (popStudent == null) {
        break missingId;
      }

      id = R.id.pop_teacher;
      AppCompatImageView popTeacher = ViewBindings.findChildViewById(rootView, id);
      if (popTeacher == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.text_student;
      AppCompatTextView textStudent = ViewBindings.findChildViewById(rootView, id);
      if (textStudent == null) {
        break missingId;
      }

      id = R.id.text_teacher;
      AppCompatTextView textTeacher = ViewBindings.findChildViewById(rootView, id);
      if (textTeacher == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView must itself be a ConstraintLayout or
      // this cast throws.
      return new GuideIndexNew1Binding((ConstraintLayout) rootView, click, duckStudent, duckTeacher,
          hand, popStudent, popTeacher, skip, textStudent, textTeacher);
    }
    // If only hand is absent, id still holds R.id.hand here, and its resource name is what the
    // exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
