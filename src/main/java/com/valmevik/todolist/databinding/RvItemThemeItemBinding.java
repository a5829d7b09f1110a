/*
 * Binds rv_item_theme_item, a ConstraintLayout root with two required children under the ids iv
 * and selected. Both inflate methods delegate to bind. bind finds each child in order and either
 * builds an instance with all three views set or throws naming the first id it could not find.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemThemeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  /**
   * Typed as plain View, so any view class under R.id.selected satisfies the lookup.
   */
  @NonNull
  public final View selected;

  private RvItemThemeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView iv, @NonNull View selected) {
    this.rootView = rootView;
    this.iv = iv;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated item, not the parent, as root for bind. The attach, if
    // wanted, follows by hand.
    View root = inflater.inflate(R.layout.rv_item_theme_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemThemeItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so the exception after the block names the view that was
    // missing. If iv is found but selected is not, the message carries selected's resource name.
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.selected;
      View selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new RvItemThemeItemBinding((ConstraintLayout) rootView, iv, selected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
