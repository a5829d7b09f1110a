/*
 * Binds the rv_item_collection_box_category layout: a FrameLayout root with four required
 * children. The inflate overloads inflate without attaching, add the root to the parent only when
 * asked, and delegate to bind. bind resolves the children in a fixed order and either builds the
 * binding or throws naming the first missing id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemCollectionBoxCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final LinearLayoutCompat ctn;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView text;

  private RvItemCollectionBoxCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull View bg, @NonNull LinearLayoutCompat ctn,
      @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.bg = bg;
    this.ctn = ctn;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCollectionBoxCategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCollectionBoxCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept out of LayoutInflater, so the item root rather than the parent reaches
    // bind.
    View root = inflater.inflate(R.layout.rv_item_collection_box_category, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemCollectionBoxCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.ctn;
      LinearLayoutCompat ctn = ViewBindings.findChildViewById(rootView, id);
      if (ctn == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Needs a FrameLayout root; another root type throws ClassCastException after the four
      // lookups succeed.
      return new RvItemCollectionBoxCategoryBinding((FrameLayout) rootView, bg, ctn, icon, text);
    }
    // For example, with bg and ctn present but icon absent, id is R.id.icon when the break lands
    // here, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
