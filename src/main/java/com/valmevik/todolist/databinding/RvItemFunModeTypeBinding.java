/*
 * Binds a ConstraintLayout row containing two plain views, two AppCompatImageViews, a libpag
 * PAGView and a text view, each exposed as a public final field. Both inflate overloads hand the
 * inflated root to bind, which resolves the six children by id in declaration order. The binding
 * is built only after every lookup succeeds. The first null lookup ends the search and raises an
 * exception naming that id.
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

import org.libpag.PAGView;

public final class RvItemFunModeTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View crown;

  @NonNull
  public final View frame;

  @NonNull
  public final AppCompatImageView imageview;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final PAGView pagview;

  @NonNull
  public final AppCompatTextView tv;

  private RvItemFunModeTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View crown, @NonNull View frame,
      @NonNull AppCompatImageView imageview, @NonNull AppCompatImageView ivRight,
      @NonNull PAGView pagview, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.crown = crown;
    this.frame = frame;
    this.imageview = imageview;
    this.ivRight = ivRight;
    this.pagview = pagview;
    this.tv = tv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFunModeTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFunModeTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here, so the parent only supplies layout params. A requested attach
    // is done by addView below.
    View root = inflater.inflate(R.layout.rv_item_fun_mode_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFunModeTypeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so its value after a break identifies the missing
    // child.
    int id;
    missingId: {
      id = R.id.crown;
      View crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imageview;
      AppCompatImageView imageview = ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.pagview;
      // findChildViewById is generic, so its result is assigned straight to PAGView. A child of
      // another type carrying this id would throw ClassCastException at this assignment.
      PAGView pagview = ViewBindings.findChildViewById(rootView, id);
      if (pagview == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // This is reached only when all six children are non-null, and the root itself is cast to
      // ConstraintLayout.
      return new RvItemFunModeTypeBinding((ConstraintLayout) rootView, crown, frame, imageview,
          ivRight, pagview, tv);
    }
    // getResourceName gives the full package:type/entry name, so the message pinpoints the missing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
