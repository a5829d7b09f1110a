/*
 * Ties the dialog_vip_gift layout to typed references for its root and ten child views: three
 * ConstraintLayouts, three ImageViews, a Lottie animation view, a RecyclerView and two TextViews.
 * inflate builds the tree from the layout and passes the root to bind. bind resolves each child by
 * id in a fixed order and stops at the first one it cannot find, throwing an exception that
 * carries that id's resource name. After a successful bind, all eleven fields are final and
 * non-null, so callers can use them without checking.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogVipGiftBinding implements ViewBinding {
  /**
   * The view bind received, returned by getRoot. It is kept apart from the public child fields,
   * including clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clOk;

  /**
   * Found by its own id, cl_root, through the child lookup in bind.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final ImageView ivSubTitle;

  @NonNull
  public final ImageView ivTitle;

  /**
   * A Lottie library view. Like the others, it is required: bind fails if the layout has no
   * la_coloredRibbon.
   */
  @NonNull
  public final LottieAnimationView laColoredRibbon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTimer;

  /**
   * Parameter order matches the single call in bind: root first, then the ten children in lookup
   * order.
   */
  private DialogVipGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clOk, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivOk, @NonNull ImageView ivSubTitle,
      @NonNull ImageView ivTitle, @NonNull LottieAnimationView laColoredRibbon,
      @NonNull RecyclerView rv, @NonNull TextView tvCancel,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clOk = clOk;
    this.clRoot = clRoot;
    this.ivOk = ivOk;
    this.ivSubTitle = ivSubTitle;
    this.ivTitle = ivTitle;
    this.laColoredRibbon = laColoredRibbon;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Both inflate overloads end in bind, so a layout missing a required id fails here as well.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind then
    // casts. Passing the parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.dialog_vip_gift, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipGiftBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in the order listed. If both iv_title and tv_timer were missing, only
      // iv_title would be reported, because the block is left at the first failure.
      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_ok;
      ConstraintLayout clOk = ViewBindings.findChildViewById(rootView, id);
      if (clOk == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_ok;
      // A view with this id of an unrelated type fails at this assignment with ClassCastException,
      // since the lookup's result type comes from the variable it is assigned to.
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.iv_sub_title;
      ImageView ivSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSubTitle == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.la_coloredRibbon;
      LottieAnimationView laColoredRibbon = ViewBindings.findChildViewById(rootView, id);
      if (laColoredRibbon == null) {
        break missingId;
      }

      id = R.id.rv;
      // If the first seven lookups succeed and rv is absent, id equals R.id.rv when the break
      // happens, and the message names rv.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. rootView must be a ConstraintLayout, or the
      // cast throws.
      return new DialogVipGiftBinding((ConstraintLayout) rootView, clContainer, clOk, clRoot, ivOk,
          ivSubTitle, ivTitle, laColoredRibbon, rv, tvCancel, tvTimer);
    }
    // Only reached by a break, so id always holds one of the ten child ids. getResourceName turns
    // it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
