/*
 * Binds the dialog_sync_loading layout, keeping its ConstraintLayout root and nine children in
 * final fields. frame, header, stub and viewProgress are typed only as View, so callers get just
 * the base View API on them without a cast. inflate creates the tree and calls bind, which
 * searches for each child in declaration order. bind builds the binding only when all nine are
 * present and otherwise throws with the name of the first absent ID.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSyncLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView duck;

  /**
   * Declared as plain View, so any view class under this ID in the layout will bind.
   */
  @NonNull
  public final View frame;

  @NonNull
  public final View header;

  @NonNull
  public final View stub;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewProgress;

  private DialogSyncLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView,
      @NonNull AppCompatImageView duck, @NonNull View frame,
      @NonNull View header, @NonNull View stub,
      @NonNull TextView tvDesc,
      @NonNull AppCompatTextView tvProgress,
      @NonNull TextView tvTitle,
      @NonNull View viewProgress) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.duck = duck;
    this.frame = frame;
    this.header = header;
    this.stub = stub;
    this.tvDesc = tvDesc;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSyncLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSyncLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach; parent only provides layout parameters, and a request to
    // attach needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sync_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSyncLoadingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is updated
    // before each search so the failure can be reported by name.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.duck;
      AppCompatImageView duck = ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.stub;
      View stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      // Example: with cardView through stub all found and tv_desc missing, the break leaves id as
      // R.id.tv_desc and the message names it.
      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      // The generic lookup result is cast at this assignment, so a view of another class under
      // this ID fails with ClassCastException here.
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root must be a ConstraintLayout or this cast throws
      // instead of the missing-view error.
      return new DialogSyncLoadingBinding((ConstraintLayout) rootView, cardView, duck, frame,
          header, stub, tvDesc, tvProgress, tvTitle, viewProgress);
    }
    // Converts the numeric ID to its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
