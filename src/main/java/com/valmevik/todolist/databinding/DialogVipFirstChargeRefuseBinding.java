/*
 * Ties the dialog_vip_first_charge_refuse layout to typed references for its root, a nested
 * ConstraintLayout, two image views and one text view. inflate creates the tree and hands it to
 * bind. bind checks four child ids in a fixed order and either returns a fully populated binding
 * or throws for the first id it cannot find.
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

public final class DialogVipFirstChargeRefuseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintContent;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivJoinNow;

  @NonNull
  public final AppCompatTextView tvRefuse;

  /**
   * Private; bind is the only caller, and it passes the four children in the same order they were
   * looked up.
   */
  private DialogVipFirstChargeRefuseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintContent,
      @NonNull AppCompatImageView ivCover, @NonNull AppCompatImageView ivJoinNow,
      @NonNull AppCompatTextView tvRefuse) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.ivCover = ivCover;
    this.ivJoinNow = ivJoinNow;
    this.tvRefuse = tvRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipFirstChargeRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipFirstChargeRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root is the layout's own top view and not the
    // parent. Attachment, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.dialog_vip_first_charge_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipFirstChargeRefuseBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.constraint_content;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // ConstraintLayout fails with ClassCastException at this assignment, not with a null result.
      ConstraintLayout constraintContent = ViewBindings.findChildViewById(rootView, id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_join_now;
      AppCompatImageView ivJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinNow == null) {
        break missingId;
      }

      // Last lookup: if the first three were found but tv_refuse is missing, id still holds
      // tv_refuse when the block is left.
      id = R.id.tv_refuse;
      AppCompatTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast on rootView throws if the layout's
      // root is another view type.
      return new DialogVipFirstChargeRefuseBinding((ConstraintLayout) rootView, constraintContent,
          ivCover, ivJoinNow, tvRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
