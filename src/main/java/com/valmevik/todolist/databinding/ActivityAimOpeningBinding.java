/*
 * Binds the twelve required child views of the activity_aim_opening layout, including a
 * FakeDanMuView, to typed final fields. inflate creates the tree from the layout and passes it to
 * bind. bind checks the IDs one by one in a fixed order and builds the binding through the private
 * constructor only when every one resolves. The first ID whose lookup returns null is named in a
 * NullPointerException, and a view of an unexpected class fails at its cast. getRoot returns the
 * ConstraintLayout root the views were found in.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.aim.ui.opening.FakeDanMuView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAimOpeningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child looked up by ID, separate from the private rootView, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FakeDanMuView danmu;

  @NonNull
  public final AppCompatImageView duck;

  @NonNull
  public final AppCompatImageView flag;

  @NonNull
  public final AppCompatImageView fringe;

  @NonNull
  public final AppCompatImageView ivSkip;

  /**
   * The field and the ID both use the spelling moutain, and bind searches R.id.moutain.
   */
  @NonNull
  public final AppCompatImageView moutain;

  /**
   * text1 and text2 are filled from the IDs text1_ and text2_, not from IDs matching the field
   * names.
   */
  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final LinearLayoutCompat textContainer1;

  @NonNull
  public final LinearLayoutCompat textContainer2;

  @NonNull
  public final AppCompatTextView tvSkip;

  /**
   * Stores the references without checks; only bind calls it, after all twelve have been checked
   * for null.
   */
  private ActivityAimOpeningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull FakeDanMuView danmu, @NonNull AppCompatImageView duck,
      @NonNull AppCompatImageView flag,
      @NonNull AppCompatImageView fringe,
      @NonNull AppCompatImageView ivSkip,
      @NonNull AppCompatImageView moutain,
      @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2,
      @NonNull LinearLayoutCompat textContainer1,
      @NonNull LinearLayoutCompat textContainer2,
      @NonNull AppCompatTextView tvSkip) {
    this.rootView = rootView;
    this.container = container;
    this.danmu = danmu;
    this.duck = duck;
    this.flag = flag;
    this.fringe = fringe;
    this.ivSkip = ivSkip;
    this.moutain = moutain;
    this.text1 = text1;
    this.text2 = text2;
    this.textContainer1 = textContainer1;
    this.textContainer2 = textContainer2;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAimOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), which gives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAimOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; the parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.activity_aim_opening, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAimOpeningBinding bind(@NonNull View rootView) {
    // The last ID tried is kept so that a missing view can be reported by name.
    int id;
    // The lookups run from container to tvSkip. If duck and tvSkip are both missing, the break
    // happens at duck and the message names duck.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.danmu;
      FakeDanMuView danmu = (FakeDanMuView) ViewBindings.findChildViewById(rootView, id);
      if (danmu == null) {
        break missingId;
      }

      id = R.id.duck;
      AppCompatImageView duck = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.flag;
      AppCompatImageView flag = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.fringe;
      AppCompatImageView fringe = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fringe == null) {
        break missingId;
      }

      id = R.id.ivSkip;
      AppCompatImageView ivSkip = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSkip == null) {
        break missingId;
      }

      id = R.id.moutain;
      AppCompatImageView moutain = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (moutain == null) {
        break missingId;
      }

      // The ID has a trailing underscore that the field name text1 does not.
      id = R.id.text1_;
      AppCompatTextView text1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2_;
      AppCompatTextView text2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textContainer1;
      LinearLayoutCompat textContainer1 =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (textContainer1 == null) {
        break missingId;
      }

      id = R.id.textContainer2;
      LinearLayoutCompat textContainer2 =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (textContainer2 == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      AppCompatTextView tvSkip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a root of another class throws
      // ClassCastException here.
      return new ActivityAimOpeningBinding((ConstraintLayout) rootView, container, danmu, duck,
          flag, fringe, ivSkip, moutain, text1, text2, textContainer1, textContainer2, tvSkip);
    }
    // id still holds the ID that broke the block, so getResourceName gives that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
