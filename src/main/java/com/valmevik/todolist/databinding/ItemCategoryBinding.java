/*
 * Inflates or wraps the item_category layout and holds six children of its ConstraintLayout root.
 * These are the text views aimMark and text, the image views check and icon, the FrameLayout
 * iconGroup and the texticon text view. Both inflate overloads end in bind, which finds them by id
 * in sequence. It then either builds the holder or throws a NullPointerException naming the first
 * id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.valmevik.todolist.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aimMark;

  @NonNull
  public final AppCompatImageView check;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * iconGroup is typed FrameLayout, and the generic lookup casts on assignment, so a view of
   * another class under icon_group would throw ClassCastException.
   */
  @NonNull
  public final FrameLayout iconGroup;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatTextView texticon;

  private ItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aimMark,
      @NonNull AppCompatImageView check,
      @NonNull AppCompatImageView icon,
      @NonNull FrameLayout iconGroup,
      @NonNull AppCompatTextView text,
      @NonNull AppCompatTextView texticon) {
    this.rootView = rootView;
    this.aimMark = aimMark;
    this.check = check;
    this.icon = icon;
    this.iconGroup = iconGroup;
    this.text = text;
    this.texticon = texticon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards lets parent supply layout params
    // even when the caller does not want the view attached.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in place so the first missing view can be reported by name.
    int id;
    missingId: {
      // Six lookups run in field order, and each break leaves id at the failed one. With check and
      // icon both missing, the message names check.
      id = R.id.aim_mark;
      AppCompatTextView aimMark = ViewBindings.findChildViewById(rootView, id);
      if (aimMark == null) {
        break missingId;
      }

      id = R.id.check;
      AppCompatImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_group;
      FrameLayout iconGroup = ViewBindings.findChildViewById(rootView, id);
      if (iconGroup == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.texticon;
      AppCompatTextView texticon = ViewBindings.findChildViewById(rootView, id);
      if (texticon == null) {
        break missingId;
      }

      // Reached only with all six references non-null. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemCategoryBinding((ConstraintLayout) rootView, aimMark, check, icon, iconGroup,
          text, texticon);
    }
    // Converts the id to its resource name so the message shows the entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
