package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.obscuration.guidance.FakeAddPlanDialogView;

import k.O_2;
import k.Q_2;

/**
 * Holds the root and twelve child views of the guide_index_view3 layout. Every field is non-null
 * once bind returns.
 */
public final class GuideIndexView3Binding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final ImageView duck2;

  @O_2
  public final FakeAddPlanDialogView fakeaddtodo3;

  @O_2
  public final ImageView hand2;

  @O_2
  public final ImageView hand3;

  @O_2
  public final ImageView hands4;

  @O_2
  public final FrameLayout pop2;

  @O_2
  public final FrameLayout pop3;

  @O_2
  public final TextView popText2;

  @O_2
  public final TextView popText3;

  @O_2
  public final TextView skip;

  @O_2
  public final FrameLayout type2;

  @O_2
  public final View viewCover;

  private GuideIndexView3Binding(@O_2 ConstraintLayout rootView,
      @O_2 ImageView duck2,
      @O_2 FakeAddPlanDialogView fakeaddtodo3,
      @O_2 ImageView hand2, @O_2 ImageView hand3,
      @O_2 ImageView hands4, @O_2 FrameLayout pop2,
      @O_2 FrameLayout pop3, @O_2 TextView popText2,
      @O_2 TextView popText3, @O_2 TextView skip,
      @O_2 FrameLayout type2, @O_2 View viewCover) {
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
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static GuideIndexView3Binding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached and only added to the parent afterwards, so the binding
   * wraps the inflated layout and not the parent. A non-null parent still supplies layout
   * parameters to the root.
   */
  @O_2
  public static GuideIndexView3Binding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_index_view3, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static GuideIndexView3Binding bind(@O_2 View rootView) {
    int id;
    // Each lookup stores its id before checking the result. On a null result the block is left
    // with id naming the first view not found, and later views are not looked up.
    missingId: {
      id = R.id.duck2;
      ImageView duck2 = (ImageView) c_2.a(rootView, id);
      if (duck2 == null) {
        break missingId;
      }

      id = R.id.fakeaddtodo3;
      FakeAddPlanDialogView fakeaddtodo3 = (FakeAddPlanDialogView) c_2.a(rootView, id);
      if (fakeaddtodo3 == null) {
        break missingId;
      }

      id = R.id.hand2;
      ImageView hand2 = (ImageView) c_2.a(rootView, id);
      if (hand2 == null) {
        break missingId;
      }

      id = R.id.hand3;
      ImageView hand3 = (ImageView) c_2.a(rootView, id);
      if (hand3 == null) {
        break missingId;
      }

      id = R.id.hands4;
      ImageView hands4 = (ImageView) c_2.a(rootView, id);
      if (hands4 == null) {
        break missingId;
      }

      id = R.id.pop2;
      FrameLayout pop2 = (FrameLayout) c_2.a(rootView, id);
      if (pop2 == null) {
        break missingId;
      }

      id = R.id.pop3;
      FrameLayout pop3 = (FrameLayout) c_2.a(rootView, id);
      if (pop3 == null) {
        break missingId;
      }

      id = R.id.popText2;
      TextView popText2 = (TextView) c_2.a(rootView, id);
      if (popText2 == null) {
        break missingId;
      }

      id = R.id.popText3;
      TextView popText3 = (TextView) c_2.a(rootView, id);
      if (popText3 == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = (TextView) c_2.a(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.type2;
      FrameLayout type2 = (FrameLayout) c_2.a(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.viewCover;
      // There is no cast here, so a view of any type under this id is accepted.
      View viewCover = c_2.a(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout. The casts above do
      // the same for a child of another type.
      return new GuideIndexView3Binding((ConstraintLayout) rootView, duck2, fakeaddtodo3, hand2,
          hand3, hands4, pop2, pop3, popText2, popText3, skip, type2, viewCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
