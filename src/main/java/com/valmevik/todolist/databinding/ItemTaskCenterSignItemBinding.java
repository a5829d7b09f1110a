/*
 * Binds the item_task_center_sign_item layout, whose root is a TaskCenterSignInItemFrameLayout
 * rather than a platform layout, so getRoot returns that type directly. bind looks up nine child
 * views, among them a ConstraintLayout container, several ImageViews and a RoundedImageView, and
 * constructs the binding only when all nine exist. inflate builds the tree, optionally attaches
 * it, and then runs that same bind.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valmevik.todolist.R;
import com.valmevik.todolist.jobs.ui.center.TaskCenterSignInItemFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTaskCenterSignItemBinding implements ViewBinding {
  /**
   * Typed as TaskCenterSignInItemFrameLayout so callers get that type from getRoot without
   * casting.
   */
  @NonNull
  private final TaskCenterSignInItemFrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView lost;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final ImageView received;

  /**
   * A RoundedImageView from the makeramen library rather than a platform ImageView.
   */
  @NonNull
  public final RoundedImageView sunshine;

  @NonNull
  public final TextView title;

  private ItemTaskCenterSignItemBinding(@NonNull TaskCenterSignInItemFrameLayout rootView,
      @NonNull ImageView background,
      @NonNull ConstraintLayout container, @NonNull TextView desc,
      @NonNull ImageView icon, @NonNull ImageView lost,
      @NonNull ImageView mask, @NonNull ImageView received,
      @NonNull RoundedImageView sunshine, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.container = container;
    this.desc = desc;
    this.icon = icon;
    this.lost = lost;
    this.mask = mask;
    this.received = received;
    this.sunshine = sunshine;
    this.title = title;
  }

  @Override
  @NonNull
  public TaskCenterSignInItemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCenterSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCenterSignItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; the returned view is the
    // TaskCenterSignInItemFrameLayout root, attached below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_center_sign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCenterSignItemBinding bind(@NonNull View rootView) {
    int id;
    // Nine checks in field order: background, container, desc, icon, lost, mask, received,
    // sunshine, title. If mask is absent, id still holds R.id.mask at the break and the message
    // names it, even when received or title are missing too.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lost;
      ImageView lost = ViewBindings.findChildViewById(rootView, id);
      if (lost == null) {
        break missingId;
      }

      id = R.id.mask;
      ImageView mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.received;
      ImageView received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      id = R.id.sunshine;
      RoundedImageView sunshine = ViewBindings.findChildViewById(rootView, id);
      if (sunshine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException when rootView is not a TaskCenterSignInItemFrameLayout, so
      // bind must receive the layout's root view.
      return new ItemTaskCenterSignItemBinding((TaskCenterSignInItemFrameLayout) rootView, background,
          container, desc, icon, lost, mask, received, sunshine, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName expands the numeric id into package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
