/*
 * Binds the secondary review row, a ConstraintLayout holding a delete icon, a plain View dot and
 * an editable text field. inflate builds the row and hands it to bind, which looks up delete, dot
 * and edit in that order and builds the holder only if all three are found.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

public final class RvItemReviewSecondaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView delete;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final AppCompatEditText edit;

  private RvItemReviewSecondaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView delete, @NonNull View dot,
      @NonNull AppCompatEditText edit) {
    this.rootView = rootView;
    this.delete = delete;
    this.dot = dot;
    this.edit = edit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemReviewSecondaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so root is the row itself; the optional addView below then attaches it.
    View root = inflater.inflate(R.layout.rv_item_review_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemReviewSecondaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemReviewSecondaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.delete;
      AppCompatImageView delete = ViewBindings.findChildViewById(rootView, R.id.delete);
      if (delete == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, R.id.dot);
      if (dot == null) {
        break missingId;
      }

      id = R.id.edit;
      // edit is typed AppCompatEditText, so the view with this id must be that class or a
      // subclass, or the assignment fails with ClassCastException.
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, R.id.edit);
      if (edit == null) {
        break missingId;
      }

      return new RvItemReviewSecondaryBinding((ConstraintLayout) rootView, delete, dot, edit);
    }
    // A row with delete and dot but no edit reaches here with id set to R.id.edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
