/*
 * Inflates or wraps the item_category_add layout and holds its two text children, addAim and
 * addCategory, under a LinearLayoutCompat root. Both inflate overloads end in bind. It finds the
 * children by id in that order and throws a NullPointerException naming the first missing one;
 * otherwise it builds the holder.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.R;

public final class ItemCategoryAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView addAim;

  @NonNull
  public final AppCompatTextView addCategory;

  private ItemCategoryAddBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView addAim,
      @NonNull AppCompatTextView addCategory) {
    this.rootView = rootView;
    this.addAim = addAim;
    this.addCategory = addCategory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent serves only for layout params. Attaching, when
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryAddBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in place so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_aim;
      AppCompatTextView addAim = ViewBindings.findChildViewById(rootView, id);
      if (addAim == null) {
        break missingId;
      }

      id = R.id.add_category;
      AppCompatTextView addCategory = ViewBindings.findChildViewById(rootView, id);
      if (addCategory == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat, which throws ClassCastException for another root
      // type.
      return new ItemCategoryAddBinding((LinearLayoutCompat) rootView, addAim, addCategory);
    }
    // If add_aim is missing, add_category is never looked up and only add_aim is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
