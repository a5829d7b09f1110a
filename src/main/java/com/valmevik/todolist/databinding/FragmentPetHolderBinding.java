package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.pet.feature.activity.InterceptScrollEventViewGroup;

import k.O_2;
import k.Q_2;

/**
 * Binding for fragment_pet_holder with fifteen required views. bind throws on the first one it
 * cannot find, so every layout variant must keep all fifteen ids.
 */
public final class FragmentPetHolderBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view type under bg passes bind. The same holds for close.
   */
  @O_2
  public final View bg;

  @O_2
  public final AppCompatImageView board;

  @O_2
  public final View close;

  @O_2
  public final InterceptScrollEventViewGroup content;

  @O_2
  public final AppCompatImageView duck;

  @O_2
  public final FrameLayout floor;

  @O_2
  public final AppCompatTextView floorText;

  @O_2
  public final FrameLayout fragmentContainer;

  @O_2
  public final AppCompatButton gotit;

  @O_2
  public final ConstraintLayout guide;

  @O_2
  public final LottieAnimationView lottie;

  @O_2
  public final AppCompatButton neverRemind;

  @O_2
  public final FrameLayout popup;

  @O_2
  public final ConstraintLayout pull;

  @O_2
  public final AppCompatTextView text;

  private FragmentPetHolderBinding(@O_2 ConstraintLayout rootView,
      @O_2 View bg, @O_2 AppCompatImageView board,
      @O_2 View close,
      @O_2 InterceptScrollEventViewGroup content,
      @O_2 AppCompatImageView duck, @O_2 FrameLayout floor,
      @O_2 AppCompatTextView floorText,
      @O_2 FrameLayout fragmentContainer,
      @O_2 AppCompatButton gotit, @O_2 ConstraintLayout guide,
      @O_2 LottieAnimationView lottie,
      @O_2 AppCompatButton neverRemind,
      @O_2 FrameLayout popup, @O_2 ConstraintLayout pull,
      @O_2 AppCompatTextView text) {
    this.rootView = rootView;
    this.bg = bg;
    this.board = board;
    this.close = close;
    this.content = content;
    this.duck = duck;
    this.floor = floor;
    this.floorText = floorText;
    this.fragmentContainer = fragmentContainer;
    this.gotit = gotit;
    this.guide = guide;
    this.lottie = lottie;
    this.neverRemind = neverRemind;
    this.popup = popup;
    this.pull = pull;
    this.text = text;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static FragmentPetHolderBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static FragmentPetHolderBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, with parent's layout params
    // applied. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_pet_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static FragmentPetHolderBinding bind(@O_2 View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      // Lookups run in constructor-argument order, from bg through text. When several ids are
      // absent, only the first in this order is named in the exception, so fixing one may reveal
      // the next.
      id = R.id.bg;
      View bg = c_2.a(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.board;
      AppCompatImageView board = c_2.a(rootView, id);
      if (board == null) {
        break missingId;
      }

      id = R.id.close;
      View close = c_2.a(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      InterceptScrollEventViewGroup content = c_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.duck;
      AppCompatImageView duck = c_2.a(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.floor;
      FrameLayout floor = c_2.a(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.floor_text;
      AppCompatTextView floorText = c_2.a(rootView, id);
      if (floorText == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = c_2.a(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.gotit;
      AppCompatButton gotit = c_2.a(rootView, id);
      if (gotit == null) {
        break missingId;
      }

      id = R.id.guide;
      ConstraintLayout guide = c_2.a(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = c_2.a(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.never_remind;
      AppCompatButton neverRemind = c_2.a(rootView, id);
      if (neverRemind == null) {
        break missingId;
      }

      id = R.id.popup;
      FrameLayout popup = c_2.a(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.pull;
      ConstraintLayout pull = c_2.a(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = c_2.a(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of fragment_pet_holder is not a
      // ConstraintLayout. The arguments must stay in the same order as the constructor parameters,
      // because several share a type and would swap without a compile error.
      return new FragmentPetHolderBinding((ConstraintLayout) rootView, bg, board, close, content,
          duck, floor, floorText, fragmentContainer, gotit, guide, lottie, neverRemind, popup, pull,
          text);
    }
    // id holds the first view that was not found, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
