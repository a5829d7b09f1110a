/*
 * Gives typed access to the fifteen named children of fragment_pet_holder, including image views,
 * text views, two buttons, a LottieAnimationView, several FrameLayout and ConstraintLayout
 * containers, and an InterceptScrollEventViewGroup. Both inflate overloads inflate without
 * attaching, add the root to the parent when asked, and hand it to bind. bind resolves the ids in
 * alphabetical order from bg to text. It builds the instance only once all fifteen are present, so
 * a returned binding has no null field.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentPetHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bg and close are typed as plain View, so a view of any class with those ids passes the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final AppCompatImageView board;

  @NonNull
  public final View close;

  @NonNull
  public final InterceptScrollEventViewGroup content;

  @NonNull
  public final AppCompatImageView duck;

  @NonNull
  public final FrameLayout floor;

  @NonNull
  public final AppCompatTextView floorText;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AppCompatButton gotit;

  /**
   * guide is a ConstraintLayout nested under the root; only its own id is checked here, not its
   * children.
   */
  @NonNull
  public final ConstraintLayout guide;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatButton neverRemind;

  @NonNull
  public final FrameLayout popup;

  @NonNull
  public final ConstraintLayout pull;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Only bind calls this, after finding each argument non-null, which is what backs the NonNull
   * annotations on the fields.
   */
  private FragmentPetHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull AppCompatImageView board,
      @NonNull View close,
      @NonNull InterceptScrollEventViewGroup content,
      @NonNull AppCompatImageView duck, @NonNull FrameLayout floor,
      @NonNull AppCompatTextView floorText,
      @NonNull FrameLayout fragmentContainer,
      @NonNull AppCompatButton gotit, @NonNull ConstraintLayout guide,
      @NonNull LottieAnimationView lottie,
      @NonNull AppCompatButton neverRemind,
      @NonNull FrameLayout popup, @NonNull ConstraintLayout pull,
      @NonNull AppCompatTextView text) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPetHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPetHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater, so parent only supplies layout
    // parameters. A true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_pet_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPetHolderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view is reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.board;
      AppCompatImageView board = ViewBindings.findChildViewById(rootView, id);
      if (board == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      // In this layout, content must be an InterceptScrollEventViewGroup, while fragment_mood_list
      // uses the same id name for a LinearLayoutCompat. A view of the wrong class throws
      // ClassCastException at this assignment.
      InterceptScrollEventViewGroup content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.duck;
      AppCompatImageView duck = ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.floor;
      FrameLayout floor = ViewBindings.findChildViewById(rootView, id);
      if (floor == null) {
        break missingId;
      }

      id = R.id.floor_text;
      AppCompatTextView floorText = ViewBindings.findChildViewById(rootView, id);
      if (floorText == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.gotit;
      AppCompatButton gotit = ViewBindings.findChildViewById(rootView, id);
      if (gotit == null) {
        break missingId;
      }

      id = R.id.guide;
      ConstraintLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.lottie;
      // The layout must declare a LottieAnimationView, or a subclass of it, under the lottie id
      // for this assignment to succeed.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.never_remind;
      AppCompatButton neverRemind = ViewBindings.findChildViewById(rootView, id);
      if (neverRemind == null) {
        break missingId;
      }

      id = R.id.popup;
      FrameLayout popup = ViewBindings.findChildViewById(rootView, id);
      if (popup == null) {
        break missingId;
      }

      id = R.id.pull;
      ConstraintLayout pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though all fifteen children were found.
      return new FragmentPetHolderBinding((ConstraintLayout) rootView, bg, board, close, content,
          duck, floor, floorText, fragmentContainer, gotit, guide, lottie, neverRemind, popup, pull,
          text);
    }
    // For example, if neither gotit nor popup exists, the lookups stop at gotit, the ninth, and
    // only its name appears in the message. Later ids such as popup are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
