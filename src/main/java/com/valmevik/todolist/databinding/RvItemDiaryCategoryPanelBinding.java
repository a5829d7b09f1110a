/*
 * Wraps the rv_item_diary_category_panel layout so callers reach its five child views through
 * typed fields instead of repeated id lookups. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated view to bind. Both routes end in bind, which
 * finds each child by id and fails at the first one that is absent. The private constructor only
 * stores what bind found, and getRoot hands back the ConstraintLayout root so it can be placed in
 * a container or list item holder.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every field is final and set once, so a binding stays tied to the single view tree it was built
 * from; to bind another tree, call bind again.
 */
public final class RvItemDiaryCategoryPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivToggle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RvItemDiaryCategoryPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull AppCompatImageView ivToggle,
      @NonNull RecyclerView recyclerView, @NonNull Space space,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivToggle = ivToggle;
    this.recyclerView = recyclerView;
    this.space = space;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDiaryCategoryPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDiaryCategoryPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always passed as false to the inflater and handled by hand below, so the
    // parent only supplies layout params; when attachToParent is true the parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.rv_item_diary_category_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemDiaryCategoryPanelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its id into id before searching, so on the first miss id still holds the
    // absent view's id; for example, if divider is found but ivToggle is not, the exception names
    // ivToggle and the later ids are never checked.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivToggle;
      AppCompatImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a view of another type passed to
      // bind fails here with a ClassCastException.
      return new RvItemDiaryCategoryPanelBinding((ConstraintLayout) rootView, divider, ivToggle,
          recyclerView, space, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
