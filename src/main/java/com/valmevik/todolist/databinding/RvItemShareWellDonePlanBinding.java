/*
 * Binds the rv_item_share_well_done_plan layout to an image view and two text views under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks the three IDs up in
 * order. It returns a holder when all are found and otherwise throws with the missing ID. The
 * holder has no state beyond these views.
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

/**
 * Final fields only, filled once by bind.
 */
public final class RvItemShareWellDonePlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView cb;

  @NonNull
  public final AppCompatTextView more;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; bind passes only views it has checked are non-null.
   */
  private RvItemShareWellDonePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView cb,
      @NonNull AppCompatTextView more,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cb = cb;
    this.more = more;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemShareWellDonePlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemShareWellDonePlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false as attachToRoot, the return value is the item root, and the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.rv_item_share_well_done_plan, parent, false);
    // Attaching by hand needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemShareWellDonePlanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // If cb is found but more is not, id is R.id.more at the break and title is skipped.
    missingId: {
      id = R.id.cb;
      AppCompatImageView cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatTextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException if the root is not a ConstraintLayout.
      return new RvItemShareWellDonePlanBinding((ConstraintLayout) rootView, cb, more, title);
    }
    // Turns the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
