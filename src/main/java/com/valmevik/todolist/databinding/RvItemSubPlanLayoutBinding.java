/*
 * Inflates the rv_item_sub_plan_layout layout and binds its three child views to typed final
 * fields: an editable text view, an image view and a plain view. The path is always inflate, then
 * bind, then the private constructor. bind gives up at the first id it cannot find and throws a
 * NullPointerException naming it, so a returned binding always has every view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemSubPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatEditText, so this binding exposes editable text under the tv_title id.
   */
  @NonNull
  public final AppCompatEditText tvTitle;

  @NonNull
  public final AppCompatImageView viewDelete;

  @NonNull
  public final View viewIcon;

  private RvItemSubPlanLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText tvTitle,
      @NonNull AppCompatImageView viewDelete,
      @NonNull View viewIcon) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewDelete = viewDelete;
    this.viewIcon = viewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemSubPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemSubPlanLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only lends layout params here; addView attaches the root when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.rv_item_sub_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemSubPlanLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_title;
      AppCompatEditText tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_delete;
      AppCompatImageView viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_icon;
      // Held as a plain View, so any view class under this id passes the lookup.
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RvItemSubPlanLayoutBinding((ConstraintLayout) rootView, tvTitle, viewDelete,
          viewIcon);
    }
    // id holds the last id tried, which is the missing one, resolved to its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
