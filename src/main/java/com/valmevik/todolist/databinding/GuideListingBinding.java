package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Holds the root and six child views of the guide_listing layout. All fields are non-null after
 * bind.
 */
public final class GuideListingBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final AppCompatImageView duck;

  @O_2
  public final AppCompatImageView hand;

  @O_2
  public final ConstraintLayout step4ContainerPop;

  @O_2
  public final AppCompatImageView step4IvPop;

  @O_2
  public final AppCompatTextView step4Tv2;

  @O_2
  public final View viewMask;

  private GuideListingBinding(@O_2 ConstraintLayout rootView,
      @O_2 AppCompatImageView duck, @O_2 AppCompatImageView hand,
      @O_2 ConstraintLayout step4ContainerPop,
      @O_2 AppCompatImageView step4IvPop,
      @O_2 AppCompatTextView step4Tv2, @O_2 View viewMask) {
    this.rootView = rootView;
    this.duck = duck;
    this.hand = hand;
    this.step4ContainerPop = step4ContainerPop;
    this.step4IvPop = step4IvPop;
    this.step4Tv2 = step4Tv2;
    this.viewMask = viewMask;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static GuideListingBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and is added to the parent only when asked, so getRoot
   * is always the inflated layout.
   */
  @O_2
  public static GuideListingBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_listing, parent, false);
    // A null parent together with true here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static GuideListingBinding bind(@O_2 View rootView) {
    int id;
    // Leaving this block early means the view under the current id was not found. The code after
    // it reports that id.
    missingId: {
      id = R.id.duck;
      AppCompatImageView duck = (AppCompatImageView) c_2.a(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.hand;
      AppCompatImageView hand = (AppCompatImageView) c_2.a(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.step4ContainerPop;
      ConstraintLayout step4ContainerPop = (ConstraintLayout) c_2.a(rootView, id);
      if (step4ContainerPop == null) {
        break missingId;
      }

      id = R.id.step4IvPop;
      AppCompatImageView step4IvPop = (AppCompatImageView) c_2.a(rootView, id);
      if (step4IvPop == null) {
        break missingId;
      }

      id = R.id.step4Tv2;
      AppCompatTextView step4Tv2 = (AppCompatTextView) c_2.a(rootView, id);
      if (step4Tv2 == null) {
        break missingId;
      }

      id = R.id.viewMask;
      // viewMask has no cast and accepts any view type.
      View viewMask = c_2.a(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a ConstraintLayout.
      return new GuideListingBinding((ConstraintLayout) rootView, duck, hand, step4ContainerPop,
          step4IvPop, step4Tv2, viewMask);
    }
    // This throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
