/*
 * Binds a layout rooted at a ShapeConstraintLayout to nine children: text views, an image view, a
 * nested ConstraintLayout and several plain Views. The inflate overloads inflate the layout and
 * pass the root to bind. bind resolves the nine IDs in declaration order and throws on the first
 * absent one. Any returned instance therefore holds a non-null reference for every field.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyberia.douying.common.widget.shapeview.ShapeConstraintLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDialogLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Declared as a plain View, so whatever widget the layout places under this ID is accepted
   * without a type check.
   */
  @NonNull
  public final View bgProgress;

  @NonNull
  public final AppCompatImageView duck;

  @NonNull
  public final View frame;

  /**
   * A ConstraintLayout nested inside the root; its own children such as tv_progress are still
   * found by searching from the root, not from this view.
   */
  @NonNull
  public final ConstraintLayout progressLayout;

  @NonNull
  public final View stub;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final View viewProgress;

  /**
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked.
   */
  private FragmentDialogLoadingProgressBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull View bgProgress,
      @NonNull AppCompatImageView duck,
      @NonNull View frame,
      @NonNull ConstraintLayout progressLayout, @NonNull View stub,
      @NonNull TextView subTitleTv, @NonNull TextView titleTv,
      @NonNull AppCompatTextView tvProgress,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.bgProgress = bgProgress;
    this.duck = duck;
    this.frame = frame;
    this.progressLayout = progressLayout;
    this.stub = stub;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
    this.tvProgress = tvProgress;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogLoadingProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root has no parent-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogLoadingProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater call never attaches; the addView below does so only on request, and it needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dialog_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogLoadingProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.bg_progress;
      View bgProgress = ViewBindings.findChildViewById(rootView, id);
      if (bgProgress == null) {
        break missingId;
      }

      id = R.id.duck;
      // The generic lookup result is cast implicitly to AppCompatImageView; a view of another type
      // under this ID throws ClassCastException.
      AppCompatImageView duck = ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.stub;
      View stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root cast requires a ShapeConstraintLayout, so binding a different root type fails
      // here.
      return new FragmentDialogLoadingProgressBinding((ShapeConstraintLayout) rootView, bgProgress,
          duck, frame, progressLayout, stub, subTitleTv, titleTv, tvProgress, viewProgress);
    }
    // For example, if the first seven lookups succeed but tv_progress is absent, view_progress is
    // never searched for and the message names tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
