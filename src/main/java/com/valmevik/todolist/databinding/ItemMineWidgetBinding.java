/*
 * Holds typed references to the views of the item_mine_widget layout so callers reach them without
 * repeated id lookups. Callers either inflate the layout through one of the inflate overloads,
 * which end in bind, or pass an already inflated root straight to bind. bind resolves the eight
 * child ids in a fixed order and hands them to the private constructor. Because the fields are
 * final, a binding always points at the view tree it was built from. A missing child stops
 * construction with a NullPointerException naming that id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemMineWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerHosts;

  @NonNull
  public final AppCompatImageView hostLarge;

  @NonNull
  public final AppCompatImageView hostMiddle;

  @NonNull
  public final AppCompatImageView hostSmall;

  @NonNull
  public final AppCompatTextView install;

  @NonNull
  public final ImageView line;

  @NonNull
  public final AppCompatTextView tvWidgetTag;

  @NonNull
  public final AppCompatImageView uninstall;

  private ItemMineWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerHosts,
      @NonNull AppCompatImageView hostLarge,
      @NonNull AppCompatImageView hostMiddle,
      @NonNull AppCompatImageView hostSmall,
      @NonNull AppCompatTextView install, @NonNull ImageView line,
      @NonNull AppCompatTextView tvWidgetTag,
      @NonNull AppCompatImageView uninstall) {
    this.rootView = rootView;
    this.containerHosts = containerHosts;
    this.hostLarge = hostLarge;
    this.hostMiddle = hostMiddle;
    this.hostSmall = hostSmall;
    this.install = install;
    this.line = line;
    this.tvWidgetTag = tvWidgetTag;
    this.uninstall = uninstall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent. The parent, when given, still supplies layout params, and attaching is done by hand
    // below. A true attachToParent needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.item_mine_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineWidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.container_hosts;
      FrameLayout containerHosts = ViewBindings.findChildViewById(rootView, id);
      if (containerHosts == null) {
        break missingId;
      }

      id = R.id.host_large;
      AppCompatImageView hostLarge = ViewBindings.findChildViewById(rootView, id);
      if (hostLarge == null) {
        break missingId;
      }

      id = R.id.host_middle;
      AppCompatImageView hostMiddle = ViewBindings.findChildViewById(rootView, id);
      if (hostMiddle == null) {
        break missingId;
      }

      id = R.id.host_small;
      AppCompatImageView hostSmall = ViewBindings.findChildViewById(rootView, id);
      if (hostSmall == null) {
        break missingId;
      }

      id = R.id.install;
      AppCompatTextView install = ViewBindings.findChildViewById(rootView, id);
      if (install == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_widget_tag;
      AppCompatTextView tvWidgetTag = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetTag == null) {
        break missingId;
      }

      id = R.id.uninstall;
      AppCompatImageView uninstall = ViewBindings.findChildViewById(rootView, id);
      if (uninstall == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemMineWidgetBinding((ConstraintLayout) rootView, containerHosts, hostLarge,
          hostMiddle, hostSmall, install, line, tvWidgetTag, uninstall);
    }
    // Reached only through a break, so id holds the first missing id in lookup order. For example,
    // with container_hosts present but host_large absent, the message names host_large and the
    // later ids are never checked. getResourceName turns the int into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
