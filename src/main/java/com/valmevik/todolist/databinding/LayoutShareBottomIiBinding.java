/*
 * Binds a second share footer layout with the same icon, QR, slogan image and slogan text children
 * as the first, plus a cover view. The inflate methods produce the root and pass it to bind, which
 * searches for each child by id, treats the ConstraintLayout root itself as layoutShareBottomRoot,
 * and builds the object only if all five lookups succeed. Otherwise it throws a
 * NullPointerException naming the first id that was absent.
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

public final class LayoutShareBottomIiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final AppCompatImageView ivSlogan;

  /**
   * Always the same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout layoutShareBottomRoot;

  @NonNull
  public final AppCompatTextView tvSlogan;

  /**
   * Typed as a plain View, so a widget of any type carrying id v_cover satisfies the lookup.
   */
  @NonNull
  public final View vCover;

  private LayoutShareBottomIiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatImageView ivQr,
      @NonNull AppCompatImageView ivSlogan,
      @NonNull ConstraintLayout layoutShareBottomRoot,
      @NonNull AppCompatTextView tvSlogan, @NonNull View vCover) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivQr = ivQr;
    this.ivSlogan = ivSlogan;
    this.layoutShareBottomRoot = layoutShareBottomRoot;
    this.tvSlogan = tvSlogan;
    this.vCover = vCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBottomIiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBottomIiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching so it returns the layout root; parent is still used
    // for layout params.
    View root = inflater.inflate(R.layout.layout_share_bottom_ii, parent, false);
    if (attachToParent) {
      // parent is annotated nullable but must be non-null on this branch, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBottomIiBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with its id on the first missing view.
    int id;
    // Each break carries the failing id out of this block to the error path.
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivQr;
      AppCompatImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ivSlogan;
      AppCompatImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivSlogan == null) {
        break missingId;
      }

      // Cast of the root itself, done between lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here only if the three image views were found.
      ConstraintLayout layoutShareBottomRoot = (ConstraintLayout) rootView;

      id = R.id.tvSlogan;
      AppCompatTextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // Checked last, so a layout missing only v_cover fails after the other four lookups have
      // succeeded.
      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      return new LayoutShareBottomIiBinding((ConstraintLayout) rootView, ivIcon, ivQr, ivSlogan,
          layoutShareBottomRoot, tvSlogan, vCover);
    }
    // The id is looked up as a resource name so the message reads as a name such as one ending in
    // id/v_cover instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
