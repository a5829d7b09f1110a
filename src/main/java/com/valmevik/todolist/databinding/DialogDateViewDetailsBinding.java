/*
 * Gives typed access to the views of the dialog_date_view_details layout. inflate builds the
 * layout and passes its root to bind. bind looks up ten child views by id, four of them Space and
 * two typed only as View, and either returns one holder or throws a NullPointerException naming
 * the first id not found. getRoot returns the root cast to ConstraintLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances come only from bind through the private constructor, and all view fields are final.
 */
public final class DialogDateViewDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies bind, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final Space bottom;

  @NonNull
  public final View close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Space left;

  @NonNull
  public final Space right;

  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final Space top;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvNoData;

  private DialogDateViewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull Space bottom,
      @NonNull View close, @NonNull ConstraintLayout container,
      @NonNull Space left, @NonNull Space right,
      @NonNull SwipeRecyclerView rv, @NonNull Space top,
      @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvNoData) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottom = bottom;
    this.close = close;
    this.container = container;
    this.left = left;
    this.right = right;
    this.rv = rv;
    this.top = top;
    this.tvDate = tvDate;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root; with no parent, the root's layout_ attributes are not turned into
   * layout params at inflation.
   */
  @NonNull
  public static DialogDateViewDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateViewDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the root comes back rather than the parent; attaching, if asked
    // for, is done with addView below.
    View root = inflater.inflate(R.layout.dialog_date_view_details, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateViewDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any lookup that finds nothing breaks out here and skips the return, leaving id set to the
    // missing view for the error below.
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.bottom;
      Space bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.left;
      Space left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.right;
      Space right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.rv;
      SwipeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.top;
      Space top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all ten
      // lookups have passed.
      return new DialogDateViewDetailsBinding((ConstraintLayout) rootView, bg, bottom, close,
          container, left, right, rv, top, tvDate, tvNoData);
    }
    // Example: if tv_no_data is the only absent view, every earlier lookup passes, id is
    // R.id.tv_no_data, and its full resource name, of the form package:id/tv_no_data, ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
