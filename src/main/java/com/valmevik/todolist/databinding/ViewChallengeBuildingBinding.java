/*
 * Binds the view_challenge_building layout, a ConstraintLayout root with ten required children.
 * These are a LottieAnimationView ivBuilding, four image views ivUser1 to ivUser3 and ivWarning,
 * four text views tvAdd, tvExtra, tvStar and tvTitle, and a LinearLayoutCompat users. Both inflate
 * overloads funnel into bind, which looks the children up one by one in that order and throws on
 * the first one missing. An instance exists only when every child was found. Each field is final
 * and assigned once by the private constructor.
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

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewChallengeBuildingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivBuilding;

  @NonNull
  public final AppCompatImageView ivUser1;

  @NonNull
  public final AppCompatImageView ivUser2;

  @NonNull
  public final AppCompatImageView ivUser3;

  @NonNull
  public final AppCompatImageView ivWarning;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvExtra;

  @NonNull
  public final AppCompatTextView tvStar;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayoutCompat users;

  private ViewChallengeBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivBuilding,
      @NonNull AppCompatImageView ivUser1, @NonNull AppCompatImageView ivUser2,
      @NonNull AppCompatImageView ivUser3, @NonNull AppCompatImageView ivWarning,
      @NonNull AppCompatTextView tvAdd, @NonNull AppCompatTextView tvExtra,
      @NonNull AppCompatTextView tvStar, @NonNull AppCompatTextView tvTitle,
      @NonNull LinearLayoutCompat users) {
    this.rootView = rootView;
    this.ivBuilding = ivBuilding;
    this.ivUser1 = ivUser1;
    this.ivUser2 = ivUser2;
    this.ivUser3 = ivUser3;
    this.ivWarning = ivWarning;
    this.tvAdd = tvAdd;
    this.tvExtra = tvExtra;
    this.tvStar = tvStar;
    this.tvTitle = tvTitle;
    this.users = users;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChallengeBuildingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without container layout params; the caller is responsible for
    // adding it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChallengeBuildingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's ConstraintLayout, which bind casts;
    // the optional attach happens separately below.
    View root = inflater.inflate(R.layout.view_challenge_building, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChallengeBuildingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ten lookups run strictly in sequence, and id always holds the id being tried. If the
    // first four succeed but iv_warning is absent, the break leaves id equal to R.id.iv_warning,
    // the message names it, and the remaining five lookups never run.
    missingId: {
      id = R.id.iv_building;
      LottieAnimationView ivBuilding = ViewBindings.findChildViewById(rootView, id);
      if (ivBuilding == null) {
        break missingId;
      }

      // The three user image views are looked up separately by iv_user_1, iv_user_2 and iv_user_3;
      // each one is required, so a layout with fewer of them fails at the first gap.
      id = R.id.iv_user_1;
      AppCompatImageView ivUser1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser1 == null) {
        break missingId;
      }

      id = R.id.iv_user_2;
      AppCompatImageView ivUser2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser2 == null) {
        break missingId;
      }

      id = R.id.iv_user_3;
      AppCompatImageView ivUser3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser3 == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_extra;
      AppCompatTextView tvExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvExtra == null) {
        break missingId;
      }

      id = R.id.tv_star;
      AppCompatTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // users is the last lookup, so it is reached only after the other nine children are found.
      id = R.id.users;
      LinearLayoutCompat users = ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ViewChallengeBuildingBinding((ConstraintLayout) rootView, ivBuilding, ivUser1,
          ivUser2, ivUser3, ivWarning, tvAdd, tvExtra, tvStar, tvTitle, users);
    }
    // The id left by the break is turned into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
