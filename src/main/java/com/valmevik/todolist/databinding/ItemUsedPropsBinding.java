/*
 * Gives typed access to the two required child views of the item_used_props layout: an
 * AppCompatImageView and a StrokeTextView from the app's focus.common package. The inflate
 * overloads inflate the layout without letting the inflater attach it, and pass the root to bind.
 * bind finds both views by id and builds the binding, or throws naming the first id it could not
 * find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.focus.common.StrokeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemUsedPropsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final StrokeTextView tvNum;

  private ItemUsedPropsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPoster, @NonNull StrokeTextView tvNum) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedPropsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedPropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the result, so bind receives it; parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_used_props, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedPropsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.tv_num;
      // Checked after iv_poster, so if both views are absent the error names iv_poster.
      StrokeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new ItemUsedPropsBinding((ConstraintLayout) rootView, ivPoster, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
