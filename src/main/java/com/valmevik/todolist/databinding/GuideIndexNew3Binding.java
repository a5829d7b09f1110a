/*
 * Holds typed references to the views of the guide_index_new_3 layout so callers reach each one
 * through a final field instead of repeated ID lookups. Both inflate overloads inflate
 * R.layout.guide_index_new_3 and hand the root to bind. bind looks up thirty-five child views by
 * ID in a fixed order and passes them, with the root cast to ConstraintLayout, to the private
 * constructor. The first ID that is not found stops the lookups and raises a NullPointerException
 * naming it, so no instance is ever built with a null field. After construction the object only
 * hands out these references and keeps no other state.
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

/**
 * Instances come only from bind, because the constructor is private, so every field below has
 * passed bind's null check before an object exists.
 */
public final class GuideIndexNew3Binding implements ViewBinding {
  /**
   * The layout's top-level view, the same object bind received; it is private and exposed only
   * through getRoot as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bannerPhase41;

  @NonNull
  public final AppCompatImageView bannerPhase42;

  /**
   * drag and drop are typed as plain View, so any widget class with these IDs satisfies bind, and
   * callers can use only View methods without casting.
   */
  @NonNull
  public final View drag;

  @NonNull
  public final View drop;

  @NonNull
  public final AppCompatImageView duck0;

  @NonNull
  public final AppCompatImageView duck3;

  @NonNull
  public final AppCompatImageView duckPhase41;

  @NonNull
  public final AppCompatImageView duckPhase42;

  @NonNull
  public final AppCompatImageView duckQuadrant;

  @NonNull
  public final AppCompatImageView guideHandPhase41;

  @NonNull
  public final AppCompatImageView guideHandPhase42;

  /**
   * hand is the only Lottie animation view here; every other image slot is a static
   * AppCompatImageView.
   */
  @NonNull
  public final LottieAnimationView hand;

  @NonNull
  public final AppCompatImageView ivQuadrant1;

  @NonNull
  public final AppCompatImageView ivQuadrant2;

  @NonNull
  public final AppCompatImageView ivQuadrant3;

  @NonNull
  public final AppCompatImageView ivQuadrant4;

  @NonNull
  public final AppCompatImageView pop0;

  @NonNull
  public final AppCompatImageView pop3;

  @NonNull
  public final AppCompatImageView popPhase41;

  @NonNull
  public final AppCompatImageView popPhase42;

  @NonNull
  public final AppCompatImageView popQuadrant;

  /**
   * The four quadrant containers are ConstraintLayouts, so bind fails with a ClassCastException if
   * a view with one of these IDs has any other class.
   */
  @NonNull
  public final ConstraintLayout quadrant1;

  @NonNull
  public final ConstraintLayout quadrant2;

  @NonNull
  public final ConstraintLayout quadrant3;

  @NonNull
  public final ConstraintLayout quadrant4;

  @NonNull
  public final AppCompatTextView skip;

  @NonNull
  public final AppCompatTextView text0;

  @NonNull
  public final AppCompatTextView text3;

  @NonNull
  public final AppCompatTextView textPhase41;

  @NonNull
  public final AppCompatTextView textPhase42;

  @NonNull
  public final AppCompatTextView textQuadrant;

  @NonNull
  public final AppCompatTextView tvQuadrant1;

  @NonNull
  public final AppCompatTextView tvQuadrant2;

  @NonNull
  public final AppCompatTextView tvQuadrant3;

  @NonNull
  public final AppCompatTextView tvQuadrant4;

  /**
   * Only stores the references it is given and does no checks of its own; bind has already
   * rejected nulls before calling it.
   */
  private GuideIndexNew3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bannerPhase41,
      @NonNull AppCompatImageView bannerPhase42, @NonNull View drag,
      @NonNull View drop, @NonNull AppCompatImageView duck0,
      @NonNull AppCompatImageView duck3,
      @NonNull AppCompatImageView duckPhase41,
      @NonNull AppCompatImageView duckPhase42,
      @NonNull AppCompatImageView duckQuadrant,
      @NonNull AppCompatImageView guideHandPhase41,
      @NonNull AppCompatImageView guideHandPhase42,
      @NonNull LottieAnimationView hand,
      @NonNull AppCompatImageView ivQuadrant1,
      @NonNull AppCompatImageView ivQuadrant2,
      @NonNull AppCompatImageView ivQuadrant3,
      @NonNull AppCompatImageView ivQuadrant4,
      @NonNull AppCompatImageView pop0,
      @NonNull AppCompatImageView pop3,
      @NonNull AppCompatImageView popPhase41,
      @NonNull AppCompatImageView popPhase42,
      @NonNull AppCompatImageView popQuadrant,
      @NonNull ConstraintLayout quadrant1,
      @NonNull ConstraintLayout quadrant2,
      @NonNull ConstraintLayout quadrant3,
      @NonNull ConstraintLayout quadrant4, @NonNull AppCompatTextView skip,
      @NonNull AppCompatTextView text0,
      @NonNull AppCompatTextView text3,
      @NonNull AppCompatTextView textPhase41,
      @NonNull AppCompatTextView textPhase42,
      @NonNull AppCompatTextView textQuadrant,
      @NonNull AppCompatTextView tvQuadrant1,
      @NonNull AppCompatTextView tvQuadrant2,
      @NonNull AppCompatTextView tvQuadrant3,
      @NonNull AppCompatTextView tvQuadrant4) {
    this.rootView = rootView;
    this.bannerPhase41 = bannerPhase41;
    this.bannerPhase42 = bannerPhase42;
    this.drag = drag;
    this.drop = drop;
    this.duck0 = duck0;
    this.duck3 = duck3;
    this.duckPhase41 = duckPhase41;
    this.duckPhase42 = duckPhase42;
    this.duckQuadrant = duckQuadrant;
    this.guideHandPhase41 = guideHandPhase41;
    this.guideHandPhase42 = guideHandPhase42;
    this.hand = hand;
    this.ivQuadrant1 = ivQuadrant1;
    this.ivQuadrant2 = ivQuadrant2;
    this.ivQuadrant3 = ivQuadrant3;
    this.ivQuadrant4 = ivQuadrant4;
    this.pop0 = pop0;
    this.pop3 = pop3;
    this.popPhase41 = popPhase41;
    this.popPhase42 = popPhase42;
    this.popQuadrant = popQuadrant;
    this.quadrant1 = quadrant1;
    this.quadrant2 = quadrant2;
    this.quadrant3 = quadrant3;
    this.quadrant4 = quadrant4;
    this.skip = skip;
    this.text0 = text0;
    this.text3 = text3;
    this.textPhase41 = textPhase41;
    this.textPhase42 = textPhase42;
    this.textQuadrant = textQuadrant;
    this.tvQuadrant1 = tvQuadrant1;
    this.tvQuadrant2 = tvQuadrant2;
    this.tvQuadrant3 = tvQuadrant3;
    this.tvQuadrant4 = tvQuadrant4;
  }

  /**
   * Returns the root that was passed to bind, which is what callers pass to setContentView or
   * return from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached view: no parent is given, so the root gets no layout params from a
   * container until someone adds it to one.
   */
  @NonNull
  public static GuideIndexNew3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the attach step calls
   * parent.addView and would throw a NullPointerException.
   */
  @NonNull
  public static GuideIndexNew3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from the parent
    // type, but attaching is always false here so that the inflated root, not the parent, is
    // returned and bound.
    View root = inflater.inflate(R.layout.guide_index_new_3, parent, false);
    // Attaching is done by hand after inflation so that bind always receives the layout root
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all thirty-five IDs, for example a root inflated
   * elsewhere, and the root itself must be a ConstraintLayout or the final cast throws a
   * ClassCastException.
   */
  @NonNull
  public static GuideIndexNew3Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed and the error message can name it.
    int id;
    // The labeled block works as a single early exit: any failed lookup breaks out to the shared
    // error code below, and only a run in which every lookup succeeds reaches the return inside
    // it.
    missingId: {
      id = R.id.banner_phase_4_1;
      // findChildViewById is generic, so the result is cast to the declared variable type at this
      // assignment; a view with the right ID but a different class throws a ClassCastException
      // here rather than returning null.
      AppCompatImageView bannerPhase41 = ViewBindings.findChildViewById(rootView, id);
      if (bannerPhase41 == null) {
        break missingId;
      }

      id = R.id.banner_phase_4_2;
      AppCompatImageView bannerPhase42 = ViewBindings.findChildViewById(rootView, id);
      if (bannerPhase42 == null) {
        break missingId;
      }

      id = R.id.drag;
      View drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      // Lookups run in the order of the fields, so only the first missing ID is reported. For
      // example, if banner_phase_4_1, banner_phase_4_2 and drag are found but drop is not, id
      // holds R.id.drop at the break and the message names drop, even if later IDs are missing
      // too.
      id = R.id.drop;
      View drop = ViewBindings.findChildViewById(rootView, id);
      if (drop == null) {
        break missingId;
      }

      id = R.id.duck_0;
      AppCompatImageView duck0 = ViewBindings.findChildViewById(rootView, id);
      if (duck0 == null) {
        break missingId;
      }

      id = R.id.duck_3;
      AppCompatImageView duck3 = ViewBindings.findChildViewById(rootView, id);
      if (duck3 == null) {
        break missingId;
      }

      id = R.id.duck_phase_4_1;
      AppCompatImageView duckPhase41 = ViewBindings.findChildViewById(rootView, id);
      if (duckPhase41 == null) {
        break missingId;
      }

      id = R.id.duck_phase_4_2;
      AppCompatImageView duckPhase42 = ViewBindings.findChildViewById(rootView, id);
      if (duckPhase42 == null) {
        break missingId;
      }

      id = R.id.duck_quadrant;
      AppCompatImageView duckQuadrant = ViewBindings.findChildViewById(rootView, id);
      if (duckQuadrant == null) {
        break missingId;
      }

      id = R.id.guide_hand_phase_4_1;
      AppCompatImageView guideHandPhase41 = ViewBindings.findChildViewById(rootView, id);
      if (guideHandPhase41 == null) {
        break missingId;
      }

      id = R.id.guide_hand_phase_4_2;
      AppCompatImageView guideHandPhase42 = ViewBindings.findChildViewById(rootView, id);
      if (guideHandPhase42 == null) {
        break missingId;
      }

      id = R.id.hand;
      // A view with ID hand that is not a LottieAnimationView fails at this assignment with a
      // ClassCastException, not with the missing-view error.
      LottieAnimationView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.iv_quadrant_1;
      AppCompatImageView ivQuadrant1 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuadrant1 == null) {
        break missingId;
      }

      id = R.id.iv_quadrant_2;
      AppCompatImageView ivQuadrant2 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuadrant2 == null) {
        break missingId;
      }

      id = R.id.iv_quadrant_3;
      AppCompatImageView ivQuadrant3 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuadrant3 == null) {
        break missingId;
      }

      id = R.id.iv_quadrant_4;
      AppCompatImageView ivQuadrant4 = ViewBindings.findChildViewById(rootView, id);
      if (ivQuadrant4 == null) {
        break missingId;
      }

      id = R.id.pop_0;
      AppCompatImageView pop0 = ViewBindings.findChildViewById(rootView, id);
      if (pop0 == null) {
        break missingId;
      }

      id = R.id.pop_3;
      AppCompatImageView pop3 = ViewBindings.findChildViewById(rootView, id);
      if (pop3 == null) {
        break missingId;
      }

      id = R.id.pop_phase_4_1;
      AppCompatImageView popPhase41 = ViewBindings.findChildViewById(rootView, id);
      if (popPhase41 == null) {
        break missingId;
      }

      id = R.id.pop_phase_4_2;
      AppCompatImageView popPhase42 = ViewBindings.findChildViewById(rootView, id);
      if (popPhase42 == null) {
        break missingId;
      }

      id = R.id.pop_quadrant;
      AppCompatImageView popQuadrant = ViewBindings.findChildViewById(rootView, id);
      if (popQuadrant == null) {
        break missingId;
      }

      id = R.id.quadrant_1;
      ConstraintLayout quadrant1 = ViewBindings.findChildViewById(rootView, id);
      if (quadrant1 == null) {
        break missingId;
      }

      id = R.id.quadrant_2;
      ConstraintLayout quadrant2 = ViewBindings.findChildViewById(rootView, id);
      if (quadrant2 == null) {
        break missingId;
      }

      id = R.id.quadrant_3;
      ConstraintLayout quadrant3 = ViewBindings.findChildViewById(rootView, id);
      if (quadrant3 == null) {
        break missingId;
      }

      id = R.id.quadrant_4;
      ConstraintLayout quadrant4 = ViewBindings.findChildViewById(rootView, id);
      if (quadrant4 == null) {
        break missingId;
      }

      id = R.id.skip;
      AppCompatTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.text_0;
      AppCompatTextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text_3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_phase_4_1;
      AppCompatTextView textPhase41 = ViewBindings.findChildViewById(rootView, id);
      if (textPhase41 == null) {
        break missingId;
      }

      id = R.id.text_phase_4_2;
      AppCompatTextView textPhase42 = ViewBindings.findChildViewById(rootView, id);
      if (textPhase42 == null) {
        break missingId;
      }

      id = R.id.text_quadrant;
      AppCompatTextView textQuadrant = ViewBindings.findChildViewById(rootView, id);
      if (textQuadrant == null) {
        break missingId;
      }

      id = R.id.tv_quadrant_1;
      AppCompatTextView tvQuadrant1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuadrant1 == null) {
        break missingId;
      }

      id = R.id.tv_quadrant_2;
      AppCompatTextView tvQuadrant2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuadrant2 == null) {
        break missingId;
      }

      id = R.id.tv_quadrant_3;
      AppCompatTextView tvQuadrant3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuadrant3 == null) {
        break missingId;
      }

      id = R.id.tv_quadrant_4;
      AppCompatTextView tvQuadrant4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQuadrant4 == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups returned non-null views; the cast of rootView to
      // ConstraintLayout is the one type check on the root.
      return new GuideIndexNew3Binding((ConstraintLayout) rootView, bannerPhase41, bannerPhase42,
          drag, drop, duck0, duck3, duckPhase41, duckPhase42, duckQuadrant, guideHandPhase41,
          guideHandPhase42, hand, ivQuadrant1, ivQuadrant2, ivQuadrant3, ivQuadrant4, pop0, pop3,
          popPhase41, popPhase42, popQuadrant, quadrant1, quadrant2, quadrant3, quadrant4, skip,
          text0, text3, textPhase41, textPhase42, textQuadrant, tvQuadrant1, tvQuadrant2,
          tvQuadrant3, tvQuadrant4);
    }
    // getResourceName turns the numeric ID left in id into its full resource name, which makes the
    // message readable; it can itself throw Resources.NotFoundException if id is not a valid
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view is reported as a NullPointerException carrying that name, so the
    // failure shows up at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
