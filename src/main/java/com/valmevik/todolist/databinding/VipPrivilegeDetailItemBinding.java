/*
 * Binds the vip_privilege_detail_item layout, a LinearLayout root containing a FrameLayout, an
 * icon, a label and a background view, to final fields. The inflate overloads differ only in
 * whether a parent is involved, and both hand the root to bind. bind checks the four children by
 * id in order, constraint_parent first, and throws on the first one absent.
 */
package com.valmevik.todolist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VipPrivilegeDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout constraintParent;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final View viewBackground;

  private VipPrivilegeDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout constraintParent, @NonNull ImageView ivIcon,
      @NonNull AppCompatTextView tvLabel,
      @NonNull View viewBackground) {
    this.rootView = rootView;
    this.constraintParent = constraintParent;
    this.ivIcon = ivIcon;
    this.tvLabel = tvLabel;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is built without container layout params and is not attached.
   */
  @NonNull
  public static VipPrivilegeDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipPrivilegeDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent serves only for layout params here; addView below attaches on request and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.vip_privilege_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipPrivilegeDetailItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets any missing view skip construction with id still set to it. For
    // example, if iv_icon is missing, constraint_parent has passed and the message names iv_icon.
    missingId: {
      id = R.id.constraint_parent;
      FrameLayout constraintParent = ViewBindings.findChildViewById(rootView, id);
      if (constraintParent == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a LinearLayout or the cast
      // throws.
      return new VipPrivilegeDetailItemBinding((LinearLayout) rootView, constraintParent, ivIcon,
          tvLabel, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
