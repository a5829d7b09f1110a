/*
 * Binds the guide_aim_detail layout, rooted at a ConstraintLayout, to nine descendant views in
 * three numbered sets: arrow, duck and text, each numbered 1 to 3. Either inflate overload builds
 * the tree and hands its root to bind. bind looks up every id and builds the binding through the
 * private constructor only when all nine exist. No partly filled object is left behind: the first
 * missing id ends bind with a NullPointerException whose message carries that id's resource name.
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

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class GuideAimDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow1;

  @NonNull
  public final AppCompatImageView arrow2;

  @NonNull
  public final AppCompatImageView arrow3;

  @NonNull
  public final AppCompatImageView duck1;

  @NonNull
  public final AppCompatImageView duck2;

  @NonNull
  public final AppCompatImageView duck3;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  /**
   * Only bind calls this, after every view has been found, so each public field is non-null for
   * the life of the object.
   */
  private GuideAimDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow1,
      @NonNull AppCompatImageView arrow2,
      @NonNull AppCompatImageView arrow3,
      @NonNull AppCompatImageView duck1,
      @NonNull AppCompatImageView duck2,
      @NonNull AppCompatImageView duck3, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.duck1 = duck1;
    this.duck2 = duck2;
    this.duck3 = duck3;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static GuideAimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and no LayoutParams are
    // generated for it until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideAimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_aim_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideAimDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run arrow1 to arrow3, then duck1 to duck3, then text1 to text3. With both duck2 and
      // text1 missing, the exception names duck2, because the block is left at the first null.
      id = R.id.arrow1;
      // A view of the wrong type under this id throws ClassCastException here, not the
      // NullPointerException below.
      AppCompatImageView arrow1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      AppCompatImageView arrow2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow3;
      AppCompatImageView arrow3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.duck1;
      AppCompatImageView duck1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (duck1 == null) {
        break missingId;
      }

      id = R.id.duck2;
      AppCompatImageView duck2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (duck2 == null) {
        break missingId;
      }

      id = R.id.duck3;
      AppCompatImageView duck3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (duck3 == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      return new GuideAimDetailBinding((ConstraintLayout) rootView, arrow1, arrow2, arrow3, duck1,
          duck2, duck3, text1, text2, text3);
    }
    // id still holds the last id tried, which is the one that came back null, so getResourceName
    // reports exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
