/*
 * Binds the views of the fragment_diary_category_chosen layout to typed final fields. The inflate
 * overloads build the tree and hand its root to bind, which finds five required descendants. bind
 * then returns a holder whose references never change, or throws for the first missing id. getRoot
 * returns the top ConstraintLayout.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDiaryCategoryChosenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ab;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView rvHeader;

  @NonNull
  public final RecyclerView rvPanel;

  @NonNull
  public final AppCompatTextView tvSave;

  /**
   * rvHeader and rvPanel are both RecyclerView, so swapping them here or in bind compiles yet
   * binds each field to the other list.
   */
  private FragmentDiaryCategoryChosenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ab, @NonNull ImageView back,
      @NonNull RecyclerView rvHeader, @NonNull RecyclerView rvPanel,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.ab = ab;
    this.back = back;
    this.rvHeader = rvHeader;
    this.rvPanel = rvPanel;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryCategoryChosenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order sets which id is reported: with both back and rv_panel missing, the message names back
    // because it is checked first.
    missingId: {
      id = R.id.ab;
      ConstraintLayout ab = ViewBindings.findChildViewById(rootView, id);
      if (ab == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rv_header;
      RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.rv_panel;
      RecyclerView rvPanel = ViewBindings.findChildViewById(rootView, id);
      if (rvPanel == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout and runs after all five lookups succeed.
      return new FragmentDiaryCategoryChosenBinding((ConstraintLayout) rootView, ab, back, rvHeader,
          rvPanel, tvSave);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_save yields a
    // message ending in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDiaryCategoryChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryCategoryChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent, which is what
    // bind searches.
    View root = inflater.inflate(R.layout.fragment_diary_category_chosen, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
