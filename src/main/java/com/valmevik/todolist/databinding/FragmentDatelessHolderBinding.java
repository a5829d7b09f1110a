/*
 * Wraps the fragment_dateless_holder layout: a ConstraintLayout root with eight id-bearing views,
 * among them the app's SlideCategoryView, a FragmentContainerView, a RecyclerView and three
 * AppCompatImageViews. Inflating always creates the tree detached, adds it to a parent only when
 * asked, then hands it to bind. bind resolves the eight views in order and throws on the first one
 * missing.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.SlideCategoryView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDatelessHolderBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlideCategoryView category;

  @NonNull
  public final AppCompatTextView datelessToday;

  /**
   * This binding holds the container view only and adds no fragment to it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final AppCompatImageView head;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final AppCompatTextView tvType;

  private FragmentDatelessHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlideCategoryView category,
      @NonNull AppCompatTextView datelessToday,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull AppCompatImageView head,
      @NonNull AppCompatImageView ivType,
      @NonNull RecyclerView rv,
      @NonNull AppCompatImageView share,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.category = category;
    this.datelessToday = datelessToday;
    this.fragmentContainer = fragmentContainer;
    this.head = head;
    this.ivType = ivType;
    this.rv = rv;
    this.share = share;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatelessHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the root with no parent, so it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatelessHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is left to addView, so
    // bind gets the layout's own ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_dateless_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatelessHolderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.category;
      // Typed as the app's SlideCategoryView. A layout element of another type under this id fails
      // with ClassCastException at this assignment, not with the missing-view error.
      SlideCategoryView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.dateless_today;
      AppCompatTextView datelessToday = ViewBindings.findChildViewById(rootView, id);
      if (datelessToday == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.head;
      AppCompatImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached once all eight views are found; requires the root to be a ConstraintLayout.
      return new FragmentDatelessHolderBinding((ConstraintLayout) rootView, category, datelessToday,
          fragmentContainer, head, ivType, rv, share, tvType);
    }
    // With share and tv_type both absent, share is checked first, so the message ends with
    // id/share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
