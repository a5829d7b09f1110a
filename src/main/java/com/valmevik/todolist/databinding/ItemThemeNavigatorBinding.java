/*
 * Binds the item_theme_navigator layout, a ConstraintLayout root with a badge text view and a
 * label text view. inflate builds and optionally attaches the tree; bind looks both children up by
 * id and either returns the binding or throws naming the missing id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemThemeNavigatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.tab_badge; the field name is the camel-case form of that id.
   */
  @NonNull
  public final AppCompatTextView tabBadge;

  @NonNull
  public final TextView tabText;

  private ItemThemeNavigatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tabBadge,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabBadge = tabBadge;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied; use the three-argument
    // form when the view goes into a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_theme_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeNavigatorBinding bind(@NonNull View rootView) {
    int id;
    // tab_badge is checked before tab_text, so when both are missing the message names tab_badge.
    missingId: {
      id = R.id.tab_badge;
      AppCompatTextView tabBadge = ViewBindings.findChildViewById(rootView, id);
      if (tabBadge == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new ItemThemeNavigatorBinding((ConstraintLayout) rootView, tabBadge, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
