/*
 * Binds the views of the guide_index_view3 layout to typed final fields, so callers reach each one
 * without repeated lookups. Callers either use one of the two inflate overloads, which pass the
 * new root on to bind, or hand an already inflated root straight to bind. bind looks up twelve
 * child ids in a fixed order and casts each one to its declared type. It builds the binding only
 * when every view is found, and the first absent id ends the lookup with a NullPointerException
 * that names that resource. getRoot returns the root that bind cast to ConstraintLayout, so the
 * layout's top element must be one.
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

public final class GuideIndexView3Binding implements ViewBinding {
  /**
   * The layout's top view as given to bind; it stays private and is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final FrameLayout pop2;

  @NonNull
  public final FrameLayout pop3;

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
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private GuideIndexView3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView duck2,
      @NonNull FakeAddPlanDialogView fakeaddtodo3,
      @NonNull ImageView hand2, @NonNull ImageView hand3,
      @NonNull ImageView hands4, @NonNull FrameLayout pop2,
      @NonNull FrameLayout pop3, @NonNull TextView popText2,
      @NonNull TextView popText3, @NonNull TextView skip,
      @NonNull FrameLayout type2, @NonNull View viewCover) {
    this.rootView = rootView;
    this.duck2 = duck2;
    this.fakeaddtodo3 = fakeaddtodo3;
    this.hand2 = hand2;
    this.hand3 = hand3;
    this.hands4 = hands4;
    this.pop2 = pop2;
    this.pop3 = pop3;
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
  public static GuideIndexView3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters have no container to resolve against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideIndexView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, inflate would return the parent instead of the
    // layout root, and bind would search the wrong tree. The parent is still passed so that the
    // root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.guide_index_view3, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so calling with attachToParent true and a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideIndexView3Binding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds exactly the id that was not found.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.duck2;
      // A view that has this id but a different class fails this cast with ClassCastException, not
      // with the missing-view exception.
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
      // viewCover is kept as a plain View, so no cast is needed and any view class with this id is
      // accepted.
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new GuideIndexView3Binding((ConstraintLayout) rootView, duck2, fakeaddtodo3, hand2,
          hand3, hands4, pop2, pop3, popText2, popText3, skip, type2, viewCover);
    }
    // Converts the numeric id into its full resource name for the message; this line runs only
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
