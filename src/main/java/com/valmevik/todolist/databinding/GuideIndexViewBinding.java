/*
 * Binds the guide_index_view layout, holding sixteen typed child views and its ConstraintLayout
 * root. Its view ids include every one bound by GuideIndexView3Binding plus duck1, ok, pop1 and
 * popText1. A binding comes from inflate, which creates the layout and then delegates to bind, or
 * from bind on an existing root. bind checks the ids in field order and stops at the first one it
 * cannot find. When that happens it throws a NullPointerException carrying that id's resource
 * name, so no binding ever holds a null field. getRoot hands back the root for callers that add or
 * show the whole layout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.obscuration.guidance.FakeAddPlanDialogView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideIndexViewBinding implements ViewBinding {
  /**
   * Set once from bind's argument and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView duck1;

  @NonNull
  public final ImageView duck2;

  @NonNull
  public final FakeAddPlanDialogView fakeaddtodo3;

  @NonNull
  public final ImageView hand2;

  @NonNull
  public final ImageView hand3;

  @NonNull
  public final ImageView hands4;

  @NonNull
  public final TextView ok;

  @NonNull
  public final FrameLayout pop1;

  @NonNull
  public final FrameLayout pop2;

  @NonNull
  public final FrameLayout pop3;

  @NonNull
  public final TextView popText1;

  @NonNull
  public final TextView popText2;

  @NonNull
  public final TextView popText3;

  @NonNull
  public final TextView skip;

  @NonNull
  public final FrameLayout type2;

  @NonNull
  public final View viewCover;

  /**
   * Reachable only from bind; argument order must match the field assignments below, and swapping
   * two views of the same type would still compile.
   */
  private GuideIndexViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView duck1, @NonNull ImageView duck2,
      @NonNull FakeAddPlanDialogView fakeaddtodo3,
      @NonNull ImageView hand2, @NonNull ImageView hand3,
      @NonNull ImageView hands4, @NonNull TextView ok,
      @NonNull FrameLayout pop1, @NonNull FrameLayout pop2,
      @NonNull FrameLayout pop3, @NonNull TextView popText1,
      @NonNull TextView popText2, @NonNull TextView popText3,
      @NonNull TextView skip, @NonNull FrameLayout type2,
      @NonNull View viewCover) {
    this.rootView = rootView;
    this.duck1 = duck1;
    this.duck2 = duck2;
    this.fakeaddtodo3 = fakeaddtodo3;
    this.hand2 = hand2;
    this.hand3 = hand3;
    this.hands4 = hands4;
    this.ok = ok;
    this.pop1 = pop1;
    this.pop2 = pop2;
    this.pop3 = pop3;
    this.popText1 = popText1;
    this.popText2 = popText2;
    this.popText3 = popText3;
    this.skip = skip;
    this.type2 = type2;
    this.viewCover = viewCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideIndexViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideIndexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false builds the root's layout parameters for that
    // parent but leaves attaching to the next step. inflate then returns the layout root itself,
    // which bind needs.
    View root = inflater.inflate(R.layout.guide_index_view, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, so the same root view is both added to parent and
      // bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideIndexViewBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress; the throw after the block reads it to name the
    // missing view.
    int id;
    // Labeled block: a null result at any step exits it early, and only a complete pass reaches
    // the return inside.
    missingId: {
      id = R.id.duck1;
      // findChildViewById searches the views under rootView; the cast assumes the view with this
      // id is an ImageView.
      ImageView duck1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (duck1 == null) {
        break missingId;
      }

      id = R.id.duck2;
      ImageView duck2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (duck2 == null) {
        break missingId;
      }

      id = R.id.fakeaddtodo3;
      FakeAddPlanDialogView fakeaddtodo3 = (FakeAddPlanDialogView) ViewBindings.findChildViewById(rootView, id);
      if (fakeaddtodo3 == null) {
        break missingId;
      }

      id = R.id.hand2;
      ImageView hand2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hand2 == null) {
        break missingId;
      }

      id = R.id.hand3;
      ImageView hand3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hand3 == null) {
        break missingId;
      }

      id = R.id.hands4;
      ImageView hands4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hands4 == null) {
        break missingId;
      }

      id = R.id.ok;
      // ok is cast to TextView, so a layout change that turns it into another widget class fails
      // here with ClassCastException.
      TextView ok = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.pop1;
      FrameLayout pop1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pop1 == null) {
        break missingId;
      }

      id = R.id.pop2;
      FrameLayout pop2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pop2 == null) {
        break missingId;
      }

      id = R.id.pop3;
      FrameLayout pop3 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pop3 == null) {
        break missingId;
      }

      id = R.id.popText1;
      TextView popText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popText1 == null) {
        break missingId;
      }

      id = R.id.popText2;
      TextView popText2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popText2 == null) {
        break missingId;
      }

      id = R.id.popText3;
      TextView popText3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (popText3 == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.type2;
      FrameLayout type2 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.viewCover;
      // Left uncast as View, so only its presence is checked.
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // All sixteen views are non-null at this point; the root is cast to ConstraintLayout, which
      // throws for any other root class.
      return new GuideIndexViewBinding((ConstraintLayout) rootView, duck1, duck2, fakeaddtodo3,
          hand2, hand3, hands4, ok, pop1, pop2, pop3, popText1, popText2, popText3, skip, type2,
          viewCover);
    }
    // Runs only after a break; getResourceName resolves the numeric id so the exception message
    // reads as a name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
