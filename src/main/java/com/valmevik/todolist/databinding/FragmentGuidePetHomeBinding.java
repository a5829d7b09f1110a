/*
 * Holds typed references to the root of the fragment_guide_pet_home layout and 36 of its views,
 * found by id, so callers reach them without their own lookups. The inflate overloads create the
 * tree from that layout and pass its root to bind. bind checks for each required view in a fixed
 * order and returns one instance only if all of them are present. Each field is assigned once in
 * the constructor and never changes, and the instance holds no other state.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentGuidePetHomeBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; the public field root refers to the same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six tip containers, numbered i to vi in their resource ids; the description images, duck
   * images and description texts also come in sixes, while the star images and next labels come in
   * fives.
   */
  @NonNull
  public final ConstraintLayout clTipsI;

  @NonNull
  public final ConstraintLayout clTipsIi;

  @NonNull
  public final ConstraintLayout clTipsIii;

  @NonNull
  public final ConstraintLayout clTipsIv;

  @NonNull
  public final ConstraintLayout clTipsV;

  @NonNull
  public final ConstraintLayout clTipsVi;

  /**
   * If the view found under R.id.hand is not a LottieAnimationView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView hand;

  @NonNull
  public final ImageView ivDescI;

  @NonNull
  public final ImageView ivDescIi;

  @NonNull
  public final ImageView ivDescIii;

  @NonNull
  public final ImageView ivDescIv;

  @NonNull
  public final ImageView ivDescV;

  @NonNull
  public final ImageView ivDescVi;

  @NonNull
  public final ImageView ivDuckI;

  @NonNull
  public final ImageView ivDuckIi;

  @NonNull
  public final ImageView ivDuckIii;

  @NonNull
  public final ImageView ivDuckIv;

  @NonNull
  public final ImageView ivDuckV;

  @NonNull
  public final ImageView ivDuckVi;

  @NonNull
  public final ImageView ivStarI;

  @NonNull
  public final ImageView ivStarIi;

  @NonNull
  public final ImageView ivStarIii;

  @NonNull
  public final ImageView ivStarIv;

  @NonNull
  public final ImageView ivStarV;

  /**
   * The single target image, looked up after the stars and before the root cast.
   */
  @NonNull
  public final ImageView ivTarget;

  /**
   * Not found by id: bind sets it by casting rootView itself, so it is always the same object as
   * the private rootView and the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvDescI;

  @NonNull
  public final TextView tvDescIi;

  @NonNull
  public final TextView tvDescIii;

  @NonNull
  public final TextView tvDescIv;

  @NonNull
  public final TextView tvDescV;

  @NonNull
  public final TextView tvDescVi;

  @NonNull
  public final TextView tvNextI;

  @NonNull
  public final TextView tvNextIi;

  @NonNull
  public final TextView tvNextIii;

  @NonNull
  public final TextView tvNextIv;

  @NonNull
  public final TextView tvNextV;

  /**
   * Takes the root and then every view in field order, 38 arguments in all; only bind calls it,
   * after each lookup has succeeded, so no argument is null.
   */
  private FragmentGuidePetHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTipsI,
      @NonNull ConstraintLayout clTipsIi,
      @NonNull ConstraintLayout clTipsIii,
      @NonNull ConstraintLayout clTipsIv,
      @NonNull ConstraintLayout clTipsV,
      @NonNull ConstraintLayout clTipsVi,
      @NonNull LottieAnimationView hand, @NonNull ImageView ivDescI,
      @NonNull ImageView ivDescIi, @NonNull ImageView ivDescIii,
      @NonNull ImageView ivDescIv, @NonNull ImageView ivDescV,
      @NonNull ImageView ivDescVi, @NonNull ImageView ivDuckI,
      @NonNull ImageView ivDuckIi, @NonNull ImageView ivDuckIii,
      @NonNull ImageView ivDuckIv, @NonNull ImageView ivDuckV,
      @NonNull ImageView ivDuckVi, @NonNull ImageView ivStarI,
      @NonNull ImageView ivStarIi, @NonNull ImageView ivStarIii,
      @NonNull ImageView ivStarIv, @NonNull ImageView ivStarV,
      @NonNull ImageView ivTarget,
      @NonNull ConstraintLayout root, @NonNull TextView tvDescI,
      @NonNull TextView tvDescIi, @NonNull TextView tvDescIii,
      @NonNull TextView tvDescIv, @NonNull TextView tvDescV,
      @NonNull TextView tvDescVi, @NonNull TextView tvNextI,
      @NonNull TextView tvNextIi, @NonNull TextView tvNextIii,
      @NonNull TextView tvNextIv, @NonNull TextView tvNextV) {
    this.rootView = rootView;
    this.clTipsI = clTipsI;
    this.clTipsIi = clTipsIi;
    this.clTipsIii = clTipsIii;
    this.clTipsIv = clTipsIv;
    this.clTipsV = clTipsV;
    this.clTipsVi = clTipsVi;
    this.hand = hand;
    this.ivDescI = ivDescI;
    this.ivDescIi = ivDescIi;
    this.ivDescIii = ivDescIii;
    this.ivDescIv = ivDescIv;
    this.ivDescV = ivDescV;
    this.ivDescVi = ivDescVi;
    this.ivDuckI = ivDuckI;
    this.ivDuckIi = ivDuckIi;
    this.ivDuckIii = ivDuckIii;
    this.ivDuckIv = ivDuckIv;
    this.ivDuckV = ivDuckV;
    this.ivDuckVi = ivDuckVi;
    this.ivStarI = ivStarI;
    this.ivStarIi = ivStarIi;
    this.ivStarIii = ivStarIii;
    this.ivStarIv = ivStarIv;
    this.ivStarV = ivStarV;
    this.ivTarget = ivTarget;
    // Same object as rootView, which was stored first.
    this.root = root;
    this.tvDescI = tvDescI;
    this.tvDescIi = tvDescIi;
    this.tvDescIii = tvDescIii;
    this.tvDescIv = tvDescIv;
    this.tvDescV = tvDescV;
    this.tvDescVi = tvDescVi;
    this.tvNextI = tvNextI;
    this.tvNextIi = tvNextIi;
    this.tvNextIii = tvNextIii;
    this.tvNextIv = tvNextIv;
    this.tvNextV = tvNextV;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers need no cast to use the
   * root as a layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a tree with no parent and no layout params derived
    // from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving the root unattached.
    View root = inflater.inflate(R.layout.fragment_guide_pet_home, parent, false);
    // Attaching happens here instead of in inflate so that bind receives the layout's own root
    // rather than the parent; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so this method either returns a complete binding or
    // throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere, as long as its root is a ConstraintLayout
   * containing all 36 ids.
   */
  @NonNull
  public static FragmentGuidePetHomeBinding bind(@NonNull View rootView) {
    // Fails with the name of the first required view that cannot be found.
    int id;
    // Every failed lookup breaks out of this labelled block with id still holding the id being
    // looked up; the code after the block is reached only that way, because the block ends in a
    // return.
    missingId: {
      // Lookups run in the order below and stop at the first miss, so a layout missing several
      // views reports only the earliest one in this sequence.
      id = R.id.cl_tips_i;
      ConstraintLayout clTipsI = ViewBindings.findChildViewById(rootView, id);
      if (clTipsI == null) {
        break missingId;
      }

      id = R.id.cl_tips_ii;
      ConstraintLayout clTipsIi = ViewBindings.findChildViewById(rootView, id);
      if (clTipsIi == null) {
        break missingId;
      }

      id = R.id.cl_tips_iii;
      ConstraintLayout clTipsIii = ViewBindings.findChildViewById(rootView, id);
      if (clTipsIii == null) {
        break missingId;
      }

      id = R.id.cl_tips_iv;
      ConstraintLayout clTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (clTipsIv == null) {
        break missingId;
      }

      id = R.id.cl_tips_v;
      ConstraintLayout clTipsV = ViewBindings.findChildViewById(rootView, id);
      if (clTipsV == null) {
        break missingId;
      }

      id = R.id.cl_tips_vi;
      ConstraintLayout clTipsVi = ViewBindings.findChildViewById(rootView, id);
      if (clTipsVi == null) {
        break missingId;
      }

      id = R.id.hand;
      LottieAnimationView hand = ViewBindings.findChildViewById(rootView, id);
      if (hand == null) {
        break missingId;
      }

      id = R.id.iv_desc_i;
      ImageView ivDescI = ViewBindings.findChildViewById(rootView, id);
      if (ivDescI == null) {
        break missingId;
      }

      id = R.id.iv_desc_ii;
      ImageView ivDescIi = ViewBindings.findChildViewById(rootView, id);
      if (ivDescIi == null) {
        break missingId;
      }

      id = R.id.iv_desc_iii;
      ImageView ivDescIii = ViewBindings.findChildViewById(rootView, id);
      if (ivDescIii == null) {
        break missingId;
      }

      id = R.id.iv_desc_iv;
      ImageView ivDescIv = ViewBindings.findChildViewById(rootView, id);
      if (ivDescIv == null) {
        break missingId;
      }

      id = R.id.iv_desc_v;
      ImageView ivDescV = ViewBindings.findChildViewById(rootView, id);
      if (ivDescV == null) {
        break missingId;
      }

      id = R.id.iv_desc_vi;
      ImageView ivDescVi = ViewBindings.findChildViewById(rootView, id);
      if (ivDescVi == null) {
        break missingId;
      }

      id = R.id.iv_duck_i;
      ImageView ivDuckI = ViewBindings.findChildViewById(rootView, id);
      if (ivDuckI == null) {
        break missingId;
      }

      id = R.id.iv_duck_ii;
      ImageView ivDuckIi = ViewBindings.findChildViewById(rootView, id);
      if (ivDuckIi == null) {
        break missingId;
      }

      id = R.id.iv_duck_iii;
      ImageView ivDuckIii = ViewBindings.findChildViewById(rootView, id);
      if (ivDuckIii == null) {
        break missingId;
      }

      id = R.id.iv_duck_iv;
      ImageView ivDuckIv = ViewBindings.findChildViewById(rootView, id);
      if (ivDuckIv == null) {
        break missingId;
      }

      id = R.id.iv_duck_v;
      ImageView ivDuckV = ViewBindings.findChildViewById(rootView, id);
      if (ivDuckV == null) {
        break missingId;
      }

      id = R.id.iv_duck_vi;
      ImageView ivDuckVi = ViewBindings.findChildViewById(rootView, id);
      if (ivDuckVi == null) {
        break missingId;
      }

      id = R.id.iv_star_i;
      ImageView ivStarI = ViewBindings.findChildViewById(rootView, id);
      if (ivStarI == null) {
        break missingId;
      }

      id = R.id.iv_star_ii;
      ImageView ivStarIi = ViewBindings.findChildViewById(rootView, id);
      if (ivStarIi == null) {
        break missingId;
      }

      // For example, if iv_star_iii were absent, the 21 lookups before it succeed, id is left as
      // R.id.iv_star_iii, and the exception message ends in id/iv_star_iii.
      id = R.id.iv_star_iii;
      ImageView ivStarIii = ViewBindings.findChildViewById(rootView, id);
      if (ivStarIii == null) {
        break missingId;
      }

      id = R.id.iv_star_iv;
      ImageView ivStarIv = ViewBindings.findChildViewById(rootView, id);
      if (ivStarIv == null) {
        break missingId;
      }

      id = R.id.iv_star_v;
      ImageView ivStarV = ViewBindings.findChildViewById(rootView, id);
      if (ivStarV == null) {
        break missingId;
      }

      id = R.id.iv_target;
      ImageView ivTarget = ViewBindings.findChildViewById(rootView, id);
      if (ivTarget == null) {
        break missingId;
      }

      // The root field needs no lookup; this cast throws ClassCastException if rootView is not a
      // ConstraintLayout, and it runs before the text views are searched for.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The remaining eleven lookups cover the text views: six tv_desc ids, then five tv_next ids.
      id = R.id.tv_desc_i;
      TextView tvDescI = ViewBindings.findChildViewById(rootView, id);
      if (tvDescI == null) {
        break missingId;
      }

      id = R.id.tv_desc_ii;
      TextView tvDescIi = ViewBindings.findChildViewById(rootView, id);
      if (tvDescIi == null) {
        break missingId;
      }

      id = R.id.tv_desc_iii;
      TextView tvDescIii = ViewBindings.findChildViewById(rootView, id);
      if (tvDescIii == null) {
        break missingId;
      }

      id = R.id.tv_desc_iv;
      TextView tvDescIv = ViewBindings.findChildViewById(rootView, id);
      if (tvDescIv == null) {
        break missingId;
      }

      id = R.id.tv_desc_v;
      TextView tvDescV = ViewBindings.findChildViewById(rootView, id);
      if (tvDescV == null) {
        break missingId;
      }

      id = R.id.tv_desc_vi;
      TextView tvDescVi = ViewBindings.findChildViewById(rootView, id);
      if (tvDescVi == null) {
        break missingId;
      }

      id = R.id.tv_next_i;
      TextView tvNextI = ViewBindings.findChildViewById(rootView, id);
      if (tvNextI == null) {
        break missingId;
      }

      id = R.id.tv_next_ii;
      TextView tvNextIi = ViewBindings.findChildViewById(rootView, id);
      if (tvNextIi == null) {
        break missingId;
      }

      id = R.id.tv_next_iii;
      TextView tvNextIii = ViewBindings.findChildViewById(rootView, id);
      if (tvNextIii == null) {
        break missingId;
      }

      id = R.id.tv_next_iv;
      TextView tvNextIv = ViewBindings.findChildViewById(rootView, id);
      if (tvNextIv == null) {
        break missingId;
      }

      id = R.id.tv_next_v;
      TextView tvNextV = ViewBindings.findChildViewById(rootView, id);
      if (tvNextV == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded; rootView is cast again here, and the same
      // object is passed twice, as rootView and as root.
      return new FragmentGuidePetHomeBinding((ConstraintLayout) rootView, clTipsI, clTipsIi,
          clTipsIii, clTipsIv, clTipsV, clTipsVi, hand, ivDescI, ivDescIi, ivDescIii, ivDescIv,
          ivDescV, ivDescVi, ivDuckI, ivDuckIi, ivDuckIii, ivDuckIv, ivDuckV, ivDuckVi, ivStarI,
          ivStarIi, ivStarIii, ivStarIv, ivStarV, ivTarget, root, tvDescI, tvDescIi, tvDescIii,
          tvDescIv, tvDescV, tvDescVi, tvNextI, tvNextIi, tvNextIii, tvNextIv, tvNextV);
    }
    // getResourceName turns the int id back into its package:type/entry name, which makes the
    // message readable; it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used for a missing view, so callers that catch it see the resource
    // name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
