/*
 * Wraps the rv_item_experience_layout layout, exposing a divider, a RecyclerView and three text
 * views as typed fields. Either inflate overload produces the view tree and hands it to bind. bind
 * searches for the five children in the order divider, recyclerview, tvContent, tvEdit, tvShare,
 * and the first one missing causes a NullPointerException with its resource name. When all are
 * present, the private constructor stores them with the ConstraintLayout root that getRoot
 * returns.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemExperienceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvShare;

  private RvItemExperienceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatTextView tvContent,
      @NonNull AppCompatTextView tvEdit,
      @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.divider = divider;
    this.recyclerview = recyclerview;
    this.tvContent = tvContent;
    this.tvEdit = tvEdit;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemExperienceLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root is left unattached and lacks container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemExperienceLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only, and the addView below performs any attachment;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.rv_item_experience_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemExperienceLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order and stop at the first miss; with divider and recyclerview
    // present but tvContent absent, id is R.id.tvContent and tvEdit and tvShare are not searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvShare;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws a ClassCastException.
      return new RvItemExperienceLayoutBinding((ConstraintLayout) rootView, divider, recyclerview,
          tvContent, tvEdit, tvShare);
    }
    // Maps the numeric id left at the miss to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
