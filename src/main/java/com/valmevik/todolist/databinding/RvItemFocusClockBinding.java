/*
 * Wraps the rv_item_focus_clock layout, exposing four plain views, an image and a text view as
 * typed fields. Both inflate overloads lead into bind, which checks six child ids in a fixed
 * order, raises an exception naming the first one absent, and otherwise builds an immutable
 * binding around the ConstraintLayout root.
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

public final class RvItemFocusClockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * crown, frame, landscape and portrait are typed only as View, so any view class under those ids
   * satisfies the lookup.
   */
  @NonNull
  public final View crown;

  @NonNull
  public final View frame;

  /**
   * Bound from the resource id iv_right; the field name is its camel-cased form.
   */
  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final View landscape;

  @NonNull
  public final View portrait;

  @NonNull
  public final AppCompatTextView tv;

  private RvItemFocusClockBinding(@NonNull ConstraintLayout rootView,
      @NonNull View crown, @NonNull View frame,
      @NonNull AppCompatImageView ivRight, @NonNull View landscape,
      @NonNull View portrait, @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.crown = crown;
    this.frame = frame;
    this.ivRight = ivRight;
    this.landscape = landscape;
    this.portrait = portrait;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemFocusClockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemFocusClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attachment is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_focus_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemFocusClockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The six ids are searched as crown, frame, iv_right, landscape, portrait, tv; if only
    // portrait is missing, id ends as R.id.portrait and tv is never searched.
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

      // The lookup uses iv_right even though the field is ivRight, so renaming the id in the
      // layout means updating this reference as well.
      id = R.id.iv_right;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.landscape;
      View landscape = ViewBindings.findChildViewById(rootView, id);
      if (landscape == null) {
        break missingId;
      }

      id = R.id.portrait;
      View portrait = ViewBindings.findChildViewById(rootView, id);
      if (portrait == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with a ClassCastException.
      return new RvItemFocusClockBinding((ConstraintLayout) rootView, crown, frame, ivRight,
          landscape, portrait, tv);
    }
    // Resolves the failing id to its package:type/entry name so the exception shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
